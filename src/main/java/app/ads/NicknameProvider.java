/*
 * Builds "1", a digit from 3 to 9, any digit, four asterisks and four zero-padded digits. For
 * example, draws of 5, 8 and 46 give "188****0046".
 */
package app.ads;

import java.util.Random;

/**
 * A made-up, masked user name for the winner marquees (lucky wheel, scratch card), such as
 * "138****2046". Each call gives a new one.
 */
public final class NicknameProvider {
    private static final Random random = new Random();

    public static String getNickname() {
        return "1" + (3 + random.nextInt(7)) + random.nextInt(10) + "****" + String.format("%04d", random.nextInt(10000));
    }
}
