/*
 * Shows short centered toasts from string resources, reusing one Toast built on the application
 * context so a new message replaces the previous one.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public abstract class ToastUtils {

    public static Toast toast;

    static {
        new Handler(Looper.getMainLooper());
    }

    public static void showToast(Context context, int x) {
        Object[] args = new Object[0];
        Resources res = context.getResources();
        // Formatting with no arguments still parses '%' signs, so "%%" becomes "%" and a lone '%'
        // in the resource throws.
        String formattedMessage = String.format(res.getString(x), args);

        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), formattedMessage, Toast.LENGTH_SHORT);
        } else {
            toast.setText(formattedMessage);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.show();
    }
}
