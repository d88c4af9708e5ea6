// Stand-in for the Wannuosili ad SDK (com.wannuosili.sdk): the init settings; the stand-in keeps
// none.
package com.wannuosili.sdk;

import android.content.Context;

public final class WNAdConfig {
    private WNAdConfig() {
    }

    public static final class Builder {
        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setContext(Context context) {
            return this;
        }

        public WNAdConfig build() {
            return new WNAdConfig();
        }
    }
}
