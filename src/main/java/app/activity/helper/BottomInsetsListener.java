/*
 * Pads a view's bottom by the system bars' bottom inset each time window insets are applied.
 */
package app.activity.helper;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BottomInsetsListener implements OnApplyWindowInsetsListener {
    public BottomInsetsListener() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Left, top and right padding are forced to zero, replacing any padding set earlier.
        view.setPadding(0, 0, 0, bottomInset.bottom);
        return insets;
    }
}
