/*
 * Shows a long toast on the application context, and a null message shows an empty toast; instance
 * and INSTANCE refer to the same object.
 */
package app.ads;

import android.widget.Toast;

import com.jalrarix.walke.MyApplication;

import org.jetbrains.annotations.Nullable;

public final class ToastHelper {
    public static final ToastHelper instance = new ToastHelper();
    public static final ToastHelper INSTANCE = instance;

    public static final void showToast(@Nullable String message) {
        Toast.makeText(MyApplication.appContext, message != null ? message : "", Toast.LENGTH_LONG).show();
    }
}
