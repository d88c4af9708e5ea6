// Stands in for the app's backend server: its transport cipher, the counterpart of the app's
// app.ads.AesCipher. AES/CBC/PKCS5Padding, the key left-padded with '0' to 16 characters and used as
// the IV too, Base64 as android.util.Base64.DEFAULT writes it (a line break every 76 characters).
package server;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Codec {
    private static final Base64.Encoder ENCODER = Base64.getMimeEncoder(76, new byte[]{'\n'});

    private Codec() {
    }

    static String encrypt(String plain, String key) {
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return ENCODER.encodeToString(bytes) + "\n";
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or null when the text is not a ciphertext of this key. */
    static String decrypt(String text, String key) {
        if (text == null || key == null) {
            return null;
        }
        try {
            byte[] bytes = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getMimeDecoder().decode(text));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        byte[] k = ("0".repeat(Math.max(0, 16 - key.length())) + key).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
        return cipher;
    }
}
