package overlay;

import android.content.Context;
import android.view.View;

/**
 * The floating discount badge: a MagnetView holding one inflated layout.
 */
public class DiscountView extends MagnetView {

    public DiscountView(Context context, int layoutId) {
        super(context);
        View.inflate(context, layoutId, this);
    }
}
