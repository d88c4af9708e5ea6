/*
 * Reward-ad callbacks for the GuaGua screen. Showing or closing the ad resets the GuaView. Only a
 * completed video sends the reward request, whose result goes to GuaGuaPlaySuccessConsumer or
 * GuaGuaNetworkErrorConsumer. Those consumers reach the activity through this listener's owner
 * field.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.GuaGuaActivity;
import com.jalrarix.walke.view.weight.GuaView;

import java.util.HashMap;

import ad.sdk.adapter.RewardAds;
import app.api.GuaGuaApi;

public final class GuaGuaRewardAdListener implements RewardAds.RewardListener {
   public final GuaGuaCountdownTouchListener owner;

   public GuaGuaRewardAdListener(GuaGuaCountdownTouchListener owner) {
      this.owner = owner;
   }

   @Override
   public void onAdClick() {
   }

   @Override
   public void onAdClose() {
      GuaView guaView = this.owner.activity.getGuaView();
      if(guaView != null) {
         guaView.reset();
      }

   }

   @Override
   public void onAdShow() {
      GuaView guaView = this.owner.activity.getGuaView();
      if(guaView != null) {
         guaView.reset();
      }

   }

   @Override
   public void onReward() {
   }

   @Override
   public void onVideoComplete() {
      // The request is sent with an empty parameter map; onReward is empty, so the request depends
      // solely on video completion.
      GuaGuaApi.INSTANCE.requestGuaGuaVideo(new HashMap<>()).subscribe(new GuaGuaPlaySuccessConsumer(this), new GuaGuaNetworkErrorConsumer(this));
   }
}
