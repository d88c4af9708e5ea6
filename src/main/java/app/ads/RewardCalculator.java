/*
 * Computes a credit reward that shrinks as a pool amount grows. It picks a tier from a threshold
 * table, scales the base credit by that tier's ratio and doubles the result for type 1. Positive
 * bases have a floor of 1, or 2 for type 1.
 */
package app.ads;

public class RewardCalculator {
    public  RewardCalculator() {
    }

    public static Long calculateReward(long poolAmount, int type, long baseCredit) {
        // A zero base returns 0 and bypasses the minimum floor below.
        if (baseCredit == 0L) {
            return 0L;
        }
        // Pool amount thresholds and the reward ratio used for each tier
        Long[] thresholds;
        thresholds = new Long[]{0L, 800000L, 830000L, 850000L, 870000L, 890000L, 900000L, 910000L, 915000L, 920000L, 925000L, 930000L, 933000L, 936000L, 939000L, 941000L, 943000L, 945000L, 946000L, 100000000L};
        Double[] ratios = new Double[]{1.0D, 0.8D, 0.6D, 0.45D, 0.3D, 0.2D, 0.15D, 0.1D, 0.07D, 0.04D, 0.025D, 0.015D, 0.01D, 0.005D, 0.002D, 0.001D, 5.0E-4D, 3.0E-4D, 1.0E-4D, 0.0D};
        Integer tier = 0;
        // Zero or negative pools, and pools above the last threshold, leave tier 0 with ratio 1.0.
        if (poolAmount > 0L) {
            int index = 0;

            for (int count = thresholds.length; index < count; ++index) {
                if (poolAmount <= thresholds[index]) {
                    // The tier is one below the first threshold the pool does not exceed. For
                    // 820000, index 2 (830000) matches, giving tier 1 and ratio 0.8, so a base of
                    // 100 yields 80, or 160 for type 1.
                    tier = index - 1;
                    break;
                }
            }
        }

        double ratio = ratios[tier];
        // The cast truncates toward zero. With base 3 at ratio 0.2, credit is 0 and the floor
        // applies.
        long credit = (long) (baseCredit * ratio);
        if (credit <= 0L) {
            if (type == 1) {
                return 2L;
            }
            return 1L;
        }
        if (type == 1) {
            return credit * 2L;
        }
        return credit;
    }
}
