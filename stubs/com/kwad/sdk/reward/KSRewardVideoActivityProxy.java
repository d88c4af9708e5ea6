// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): the SDK's reward video screen. The app's code
// only sets its static listener; the stand-in shows no screen and never reads it.
package com.kwad.sdk.reward;

import com.kwad.sdk.api.KsRewardVideoAd;

public final class KSRewardVideoActivityProxy {
    public static KsRewardVideoAd.RewardAdInteractionListener mInteractionListener;

    private KSRewardVideoActivityProxy() {
    }
}
