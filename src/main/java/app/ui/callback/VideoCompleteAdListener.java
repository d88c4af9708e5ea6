package app.ui.callback;

import ad.sdk.adapter.RewardAds;
import app.api.RedPacketRequest;

import java.util.HashMap;

/**
 * Callback for completing video ads to handle rewards.
 */
public final class VideoCompleteAdListener implements RewardAds.RewardListener{
    public final MainVideoClickListener parent;

    public VideoCompleteAdListener(MainVideoClickListener parent){
        this.parent = parent;
    }

    @Override
    public void onVideoComplete() {
        // Gold is requested only on video completion, with an empty parameter map; errors go to
        // SilentNewUserGoldErrorConsumer, whose handler is empty.
        RedPacketRequest.INSTANCE.receiveRedPacketPoint(new HashMap<>()).subscribe(new MainGoldResultCallback(this),SilentNewUserGoldErrorConsumer.INSTANCE);


    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdClick () {

    }

    @Override
    public void onAdShow () {

    }

    @Override
    public void onReward () {

    }


}
