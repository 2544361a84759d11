/*
 * Clickable text span that moves the channel-install activity to step 1 when tapped.
 */
package app.activity.helper;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalralin.tv.remote.control.ui.activity.RokuChannelInstallActivity;

public final class InstallLinkSpan extends ClickableSpan {

    public final RokuChannelInstallActivity activity;

    public InstallLinkSpan(RokuChannelInstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull View widget) {
        activity.showStep(1);
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        // The base ClickableSpan styling is not called, so color and underline are both set here:
        // link color with no underline.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
