/*
 * Shows a normal interstitial ad for the fragment that owns the sign dialog's close listener. It
 * first stores a fresh random UUID as the fragment's insert request id and reads it back. It then
 * passes that id, the fragment's insert ad id and its activity to AdReporter, with an
 * EmptyInsertListener.
 */
package app.earn.gold;

import androidx.fragment.app.FragmentActivity;

import ad.sdk.adapter.AdReporter;

import com.jalrarix.walke.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class InsertAdRunnable implements Runnable {

    public final SignDialogCloseClickListener owner;

    public InsertAdRunnable(SignDialogCloseClickListener dialogCloseClickListener) {
        this.owner = dialogCloseClickListener;
    }

    @Override
    public final void run() {
        BaseFragment fragment = this.owner.owner;
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
        fragment.setAdNormalInsertRequestId(uuid);
        AdReporter adReporter = AdReporter.INSTANCE;
        String adId = String.valueOf(this.owner.owner.getNormalInsertAdId());
        String adNormalInsertRequestId = this.owner.owner.getAdNormalInsertRequestId();
        FragmentActivity activity = this.owner.owner.getActivity();
        // A detached fragment (null activity) throws a NullPointerException after the new request
        // id has already been stored.
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            adReporter.showInterstitial(adId, adNormalInsertRequestId, activity, new EmptyInsertListener());
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
