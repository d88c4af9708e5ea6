// Stand-in for the Fox (Tuia) ad SDK (com.mediamain.android): the ad content of a loaded ad, of
// which the app reads only the URL of the ad's page.
package com.mediamain.android.view.bean;

public final class FoxResponseBean {
    private FoxResponseBean() {
    }

    public static final class DataBean {
        private final String activityUrl;

        public DataBean(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getActivityUrl() {
            return activityUrl;
        }
    }
}
