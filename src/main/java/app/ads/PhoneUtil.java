/*
 * matches tests the whole string, so null, or any extra character, gives false.
 */
package app.ads;

/**
 * Mainland mobile number check: 11 digits starting with 1.
 */
public final class PhoneUtil {

    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
