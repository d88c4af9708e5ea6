// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): video settings for a feed ad; the stand-in keeps
// none.
package com.kwad.sdk.api;

public final class KsAdVideoPlayConfig {
    private KsAdVideoPlayConfig() {
    }

    public static final class Builder {
        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public Builder dataFlowAutoStart(boolean autoStart) {
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
