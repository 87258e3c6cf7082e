/*
 * Shows a short toast with the static context; context must be assigned before show is called.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages as toasts; the activity hands in its context.
 */
public final class Toasts {
    public static Context context;

    public static void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
