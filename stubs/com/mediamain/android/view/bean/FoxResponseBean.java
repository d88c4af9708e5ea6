// Stand-in for the Fox (Tuia) ad SDK (com.mediamain.android): the ad content of a loaded ad. The
// app's code only keeps it, so it carries nothing.
package com.mediamain.android.view.bean;

public final class FoxResponseBean {
    private FoxResponseBean() {
    }

    public static final class DataBean {
    }
}
