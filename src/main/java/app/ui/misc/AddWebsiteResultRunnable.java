/*
 * Runs one UI follow-up on an activity, chosen by the type given at construction. Type 0 confirms
 * a saved website: it shows a toast, posts a refresh event and closes any open add-website dialog.
 * Types 1 and 2 report a duplicate name, type 3 recreates the activity, and any other type shows
 * the splash screen's ad.
 */
package app.ui.misc;

import android.app.Activity;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import dialogs.AppDialog;
import event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.activity.SplashActivity;
import com.zalralin.tv.remote.control.ui.dialog.AddWebsiteDialog;

public final class AddWebsiteResultRunnable implements Runnable {
    public AddWebsiteResultRunnable(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public final int type;
    public final Activity activity;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                Toast.makeText(this.activity, R.string.add_success, Toast.LENGTH_SHORT).show();
                // The event is posted before the dialog is checked, so subscribers refresh even
                // when no add-website dialog is open.
                EventBus.getDefault().post(new RefreshEvent("website", "event_refresh"));
                // AddWebsiteDialog.instance is null when no add dialog is held; the toast and
                // event have already happened by then.
                AppDialog dialog = AddWebsiteDialog.instance;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                Toast.makeText(this.activity, R.string.name_has_existed, Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Toast.makeText(this.activity, R.string.name_has_existed, Toast.LENGTH_SHORT).show();
                return;
            case 3:
                // Recreates the activity (ActivityCompat.recreate).
                ActivityCompat.recreate(this.activity);
                return;
            // Any type other than 0 to 3 requires the activity to be a SplashActivity, or the cast
            // throws ClassCastException.
            default:
                ((SplashActivity) this.activity).loadAndShowAd();
                return;
        }
    }
}
