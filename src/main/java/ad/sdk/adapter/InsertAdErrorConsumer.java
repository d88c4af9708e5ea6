/*
 * Rx error action for an insert-ad request that ends the insert: it clears the InsertAds inserting
 * flag, then calls onAdShow and onInsertClose.
 */
package ad.sdk.adapter;

public final class InsertAdErrorConsumer implements rx.functions.Action1<Throwable> {
    public final InsertAds.InsertListener insertListener;

    public InsertAdErrorConsumer(InsertAds.InsertListener insertListener) {
        this.insertListener = insertListener;
    }

    @Override
    public final void call(Throwable it) {
        InsertAds.instance.setInserting(false);
        insertListener.onAdShow();
        insertListener.onInsertClose();
    }
}
