/*
 * Round-trips strings through AesCipher under Robolectric. It checks that a short key acts as its
 * zero-left-padded 16-character form, and that long cipher text gets a newline after 76
 * characters.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AesCipherTest {

    @Test
    public void shortKeyIsLeftPaddedWithZeros() {
        String text = "{\"deviceId\":\"d-1\",\"step\":\"1200\"}";
        // "k3y" padded to 16 characters is thirteen zeros followed by k3y, so decrypting with
        // either form must give back the same text.
        String cipherText = AesCipher.encrypt(text, "k3y");
        assertEquals(text, AesCipher.decrypt(cipherText, "0000000000000k3y"));
        assertEquals(text, AesCipher.decrypt(cipherText, "k3y"));
    }

    @Test
    public void longCipherTextBreaksLinesEvery76Characters() {
        StringBuilder text = new StringBuilder();
        // Twenty pieces, step0 to step19, make 10 × 5 + 10 × 6 = 110 characters, enough for cipher
        // text longer than 76.
        for (int i = 0; i < 20; i++) {
            text.append("step").append(i);
        }
        String cipherText = AesCipher.encrypt(text.toString(), "1234567890abcdef");
        assertTrue(cipherText.length() > 76);
        assertEquals('\n', cipherText.charAt(76));
        assertEquals(text.toString(), AesCipher.decrypt(cipherText, "1234567890abcdef"));
    }
}
