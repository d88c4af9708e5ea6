/*
 * Installs a reward video interaction listener into the static slot of KSRewardVideoActivityProxy
 * once that slot is empty, reading the listener from a shared Ref.ObjectRef.
 */
package app.ads;

public final class RewardListenerWaiter implements Runnable {

    // Spins until the proxy's listener slot is free, then installs the held listener.
    @Override public final void run() {
        boolean waiting = true;
        while((waiting)) {
            if(com.kwad.sdk.reward.KSRewardVideoActivityProxy.mInteractionListener == null) {
                // element is read at the moment the slot becomes free, so whatever was last stored
                // in the holder is what gets installed.
                com.kwad.sdk.reward.KSRewardVideoActivityProxy.mInteractionListener = ((com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener) this.holder.element);
                waiting = false;
            }
        }
    }

    public RewardListenerWaiter(kotlin.jvm.internal.Ref.ObjectRef holder) {
        super();
        this.holder = holder;
    }

    public final kotlin.jvm.internal.Ref.ObjectRef holder;
}
