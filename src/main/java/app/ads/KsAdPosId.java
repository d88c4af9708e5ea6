/*
 * Each constant's posId field holds the long position id for one ad use: feed type 1 or reward
 * video.
 */
package app.ads;

/**
 * Kuaishou ad positions (KsScene pos ids). The numbers are placeholders for the ids the
 * Kuaishou console gives.
 */
public enum KsAdPosId {
    POSID_FEED_TYPE_1(90010001L),
    POSID_REWARD(90010002L);

    public final long posId;

    KsAdPosId(long posId) {
        this.posId = posId;
    }
}
