/*
 * Click listener that acts on an untyped target chosen by type. Type 0 dismisses the target as a
 * RokuTvInputDialog. Any other type opens the privacy activity of the native ad's renderer. The
 * target must match its type, or the cast throws ClassCastException.
 */
package app.ui.misc;

import android.view.View;

import com.google.ads.mediation.pangle.renderer.PangleNativeAd;
import com.zalralin.tv.remote.control.ui.dialog.RokuTvInputDialog;

public final class UnpackClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public UnpackClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((RokuTvInputDialog) this.target).dismiss();
                return;
            default:
                ((PangleNativeAd) this.target).h.showPrivacyActivity();
                return;
        }
    }
}
