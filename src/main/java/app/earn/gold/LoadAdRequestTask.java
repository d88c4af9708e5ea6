/*
 * Shows the normal interstitial ad for the fragment behind a storm-dialog close listener. Each run
 * gives the fragment a new random UUID request id. It then asks AdReporter to show the
 * interstitial with the fragment's normal insert ad id, that request id, its activity and an
 * InsertCloseListener.
 */
package app.earn.gold;

import androidx.fragment.app.FragmentActivity;

import com.jalrarix.walke.base.BaseFragment;

import ad.sdk.adapter.AdReporter;

import java.util.UUID;

public final class LoadAdRequestTask implements Runnable {
    public final StormDialogCloseClickListener owner;

    public LoadAdRequestTask(StormDialogCloseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BaseFragment fragment = owner.fragment;
        String newRequestId = UUID.randomUUID().toString();
        fragment.setAdNormalInsertRequestId(newRequestId);
        AdReporter reporter = AdReporter.INSTANCE;
        String adId = String.valueOf(owner.fragment.getNormalInsertAdId());
        String requestId = owner.fragment.getAdNormalInsertRequestId();
        FragmentActivity activity = owner.fragment.getActivity();
        // A fragment with no activity throws here instead of showing the ad.
        if (activity == null) {
            throw new NullPointerException();
        } else {
            reporter.showInterstitial(adId, requestId, activity, new InsertCloseListener());
        }
    }
}
