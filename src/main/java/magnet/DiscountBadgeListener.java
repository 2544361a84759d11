package magnet;

import android.app.Activity;
import android.content.Intent;

import app.ads3.AdHolder;

import com.zalralin.tv.remote.control.ui.activity.SubDiscountActivity;

import overlay.MagnetView;
import overlay.MagnetViewListener;

/**
 * Listener of the floating discount badge: a tap opens the discount offer. holder.target is the
 * screen showing the badge.
 */
public final class DiscountBadgeListener implements MagnetViewListener {
    public final AdHolder holder;

    public DiscountBadgeListener(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(MagnetView view) {
        Activity activity = (Activity) holder.target;
        activity.startActivity(new Intent(activity, SubDiscountActivity.class));
    }
}
