/*
 * Holds one method that accepts a parameter map, possibly null, and does nothing with it.
 */
package app.api;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public final class PlaceholderApi {

    public static final PlaceholderApi INSTANCE = new PlaceholderApi();

    public final void doNothing(@Nullable HashMap<String, String> param) {
    }
}
