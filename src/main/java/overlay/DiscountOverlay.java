package overlay;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * Holds the one floating discount badge and the activity container it is shown in; screens move
 * it into their own content view.
 */
public final class DiscountOverlay {
    private static final DiscountOverlay INSTANCE = new DiscountOverlay();

    /** The badge, or null before it is built. */
    public DiscountView discountView;
    /** Layout of the badge; -1 until set. */
    public int layoutId = -1;
    public ViewGroup.LayoutParams layoutParams;
    /** Container the badge is attached to. */
    public WeakReference<ViewGroup> containerRef;

    private DiscountOverlay() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        params.setMargins(0, 0, 24, 320);
        layoutParams = params;
    }

    public static DiscountOverlay getInstance() {
        return INSTANCE;
    }

    /** The content view of activity, where the badge is placed. */
    public static ViewGroup findContainer(Activity activity) {
        if (activity == null) {
            return null;
        }
        return (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public ViewGroup getAttachedContainer() {
        return containerRef == null ? null : containerRef.get();
    }
}
