/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and carries ciphertext as
 * Base64. Both directions derive the key and the IV the same way from the key string, so text only
 * round-trips when both sides pass the same key. buildKey takes its key string from the argument,
 * the AES_SYS_KEY environment variable or system property, or a built-in fallback, and derives a
 * generated AES key from it.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Base64;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    // The key is left-padded with '0' to 16 characters and also serves as the IV.
    public static final String decrypt(String cipherText, String skey) {
        // buildKey runs outside the try, so a RuntimeException from it leaves decrypt instead of
        // producing null.
        buildKey(skey);
        try {
            // Example: "abc" becomes thirteen zeros followed by "abc". Keys over 16 characters are
            // left as they are, and any byte length that AES or the 16-byte IV rejects ends in the
            // catch.
            if(skey.length() < 16) {
                int i = 16 - skey.length();
                StringBuffer st = new StringBuffer();
                for(int n = 0; n < i; ++n) {
                    st.append("0");
                }
                String values = st.toString();
                skey = values + skey;
            }
            IvParameterSpec iv = new IvParameterSpec(skey.getBytes());
            SecretKeySpec keyspec = new SecretKeySpec(skey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyspec, iv);
            // Any failure here, including a bad key length, bad Base64 or wrong padding, returns
            // null rather than throwing.
            byte[] result = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT));
            return new String(result);
        } catch(Exception e) {
            return null;
        }
    }

    public static String encrypt(String clearText, String skey) {
        // TextUtils.isEmpty also covers null, so null or empty input gives "" without touching the
        // key.
        if(TextUtils.isEmpty(clearText)) {
            return "";
        }
        // The padding runs outside the try, so a null key throws here instead of returning "".
        if(skey.length() < 16) {
            int i = 16 - skey.length();
            StringBuffer st = new StringBuffer();
            for(int n = 0; n < i; ++n) {
                st.append("0");
            }
            String values = st.toString();
            skey = values + skey;
        }
        try {
            IvParameterSpec iv = new IvParameterSpec(skey.getBytes());
            SecretKeySpec keyspec = new SecretKeySpec(skey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, iv);
            byte[] encrypted = cipher.doFinal(clearText.getBytes());
            // Base64.DEFAULT output wraps long lines and ends with a newline, and decrypt reads
            // that same form.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Key buildKey(String skey) {
        if(skey == null) {
            skey = System.getenv("AES_SYS_KEY");
        }
        if(skey == null) {
            skey = System.getProperty("AES_SYS_KEY");
        }
        // A blank argument also falls through to the built-in fallback, while a null one checks
        // the environment variable and the system property first.
        if(skey == null || skey.trim().length() == 0) {
            skey = "YOUR_DEFAULT_AES_KEY";
        }
        try {
            SecureRandom e = SecureRandom.getInstance("SHA1PRNG");
            e.setSeed(skey.getBytes());
            KeyGenerator mKeyGenerator = KeyGenerator.getInstance("AES");
            mKeyGenerator.init(e);
            Key mKey = mKeyGenerator.generateKey();
            return mKey;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
