package dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Settings for an {@link AppDialog}: the content view (inflated from a layout or given), whether
 * back or an outside touch cancels it, and an optional positive button with its callbacks.
 */
public class DialogBuilder {

    /** Called when a dialog button is pressed; the dialog closes afterwards. */
    public interface ButtonCallback {
        void onClick(AppDialog dialog);
    }

    public final Context context;
    /** The dialog's content, bound by the dialog subclasses. */
    public View customView;
    /** The custom view fills the dialog as is, with no frame of its own. */
    public boolean useCustomLayout;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public CharSequence positiveText;
    public ButtonCallback positiveListener;
    public ButtonCallback negativeListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /** Inflates the layout as the content view, keeping its root layout params. */
    public DialogBuilder setLayout(int layoutRes) {
        customView = LayoutInflater.from(context).inflate(layoutRes, new FrameLayout(context), false);
        return this;
    }

    public DialogBuilder setLayoutRes(int layoutRes) {
        return setLayout(layoutRes);
    }

    public DialogBuilder setCustomView(int layoutRes) {
        return setLayout(layoutRes);
    }

    public DialogBuilder customView(View view) {
        customView = view;
        return this;
    }

    public AppDialog build() {
        return new AppDialog(this);
    }
}
