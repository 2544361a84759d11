/*
 * Handles a user setting stars on the rating dialog. It logs the star count as an analytics event,
 * saves it under score_of_ratings, and after 200 ms hands the score, activity and result callback
 * to a MultiRunnable.
 */
package app.ui.misc;

import android.app.Activity;
import android.os.Handler;
import android.widget.RatingBar;

import analytics.EventTracker;
import app.tasks2.MultiRunnable;
import app.util2.AppUtils;

import com.zalralin.tv.remote.control.ui.dialog.RatingDialog;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final OnResultCallback listener;
    public final Activity activity;

    public RatingChangeListener(Activity activity, OnResultCallback onResult) {
        this.activity = activity;
        this.listener = onResult;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingDialog dialog = RatingDialog.currentDialog;
        // Changes made from code (fromUser false) are ignored, so setting the bar programmatically
        // does not log or save anything.
        if (fromUser) {
            // The rating is truncated: 3.5 stars counts as 3. A rating of 0 matches no case, so
            // nothing is logged, but 0 is still saved.
            switch ((int) rating) {
                case 1:
                    EventTracker.logEvent("app_rating_star", "one_star");
                    break;
                case 2:
                    EventTracker.logEvent("app_rating_star", "two_star");
                    break;
                case 3:
                    EventTracker.logEvent("app_rating_star", "three_star");
                    break;
                case 4:
                    EventTracker.logEvent("app_rating_star", "four_star");
                    break;
                case 5:
                    EventTracker.logEvent("app_rating_star", "five_star");
                    break;
            }
            int score = (int) rating;
            AppUtils.putSetting(activity, "score_of_ratings", Integer.valueOf(score));
            // The no-argument Handler binds to the calling thread's looper, which is the UI thread
            // for rating bar callbacks.
            new Handler().postDelayed(new MultiRunnable(listener, score, activity, 1), 200L);
        }
    }
}
