/*
 * Reward-ad listener for the storm double reward. When the video finishes, it sends the
 * double-point request with the secret from the originating click's gold bean. The result goes to
 * a GoldUpdateConsumer built around this listener.
 */
package app.earn.gold;

import ad.sdk.adapter.RewardAds;
import app.api.DoublePointApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * Doubles points once the reward video finishes. onReward and the other ad events do nothing.
 */
public final class StormDoubleVideoListener implements RewardAds.RewardListener {
   /**
    * The click listener whose goldBean supplies the secret. GoldUpdateConsumer also reaches it
    * through this listener.
    */
   public final DoublePointRewardClickListener rewardListener;

   public StormDoubleVideoListener(DoublePointRewardClickListener rewardListener) {
      this.rewardListener = rewardListener;
   }

   @Override
   public void onReward() {
   }

   @Override
   public void onVideoComplete() {
      // Success goes to GoldUpdateConsumer, and request errors are dropped silently. The secret
      // comes from the gold bean of the originating click.
      DoublePointApi api = DoublePointApi.INSTANCE;
      String doublePointSecret = this.rewardListener.goldBean.doublePointSecret;
      // A null secret throws here, before any request is sent.
      Intrinsics.checkExpressionValueIsNotNull(doublePointSecret, "getGoldBean.doublePointSecret");
      api.requestDoublePoint(doublePointSecret).subscribe(new GoldUpdateConsumer(this), StormDoubleErrorConsumer.INSTANCE);
   }

   @Override
   public void onAdShow() {
   }

   @Override
   public void onAdClick() {
   }

   @Override
   public void onAdClose() {
   }
}
