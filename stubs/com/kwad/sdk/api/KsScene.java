// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): an ad request; the stand-in keeps none of it.
package com.kwad.sdk.api;

public final class KsScene {
    private KsScene() {
    }

    public static final class Builder {
        /**
         * posId is ignored; every placement loads alike.
         */
        public Builder(long posId) {
        }

        public Builder width(int width) {
            return this;
        }

        public Builder height(int height) {
            return this;
        }

        public Builder adNum(int adNum) {
            return this;
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
