/*
 * Builds an untitled dialog from a DialogBuilder's settings. When positiveText is set, the custom
 * view is wrapped in a vertical layout above a transparent, end-aligned button that runs
 * positiveListener and then closes the dialog; otherwise the custom view is used as the content
 * directly.
 */
package dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Base dialog made from a {@link DialogBuilder}: shows the builder's custom view, below it a
 * positive button when positiveText is set.
 */
public class AppDialog extends Dialog {

    public final DialogBuilder builder;
    /** Null unless the builder has positiveText. */
    public Button positiveButton;

    public AppDialog(DialogBuilder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(builder.cancelable);
        // An outside touch cancels only when back also cancels, so a non-cancelable builder turns
        // off both.
        setCanceledOnTouchOutside(builder.cancelable && builder.canceledOnTouchOutside);
        View content = builder.customView;
        if (builder.positiveText != null) {
            LinearLayout root = new LinearLayout(builder.context);
            root.setOrientation(LinearLayout.VERTICAL);
            if (content != null) {
                // Height 0 with weight 1 gives the content only the space the button leaves, so
                // the button stays on screen.
                root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            }
            positiveButton = new Button(builder.context);
            positiveButton.setText(builder.positiveText);
            positiveButton.setBackgroundColor(Color.TRANSPARENT);
            positiveButton.setOnClickListener(v -> {
                if (builder.positiveListener != null) builder.positiveListener.onClick(this);
                // The dialog closes after the listener has run, and also when there is no
                // listener.
                dismiss();
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.END;
            root.addView(positiveButton, lp);
            content = root;
        }
        // With neither a custom view nor positiveText, no content view is set.
        if (content != null) setContentView(content);
    }
}
