package callback;

import adcore.AdFlowListener;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ui.misc.AddWebsiteResultRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks handed to AdsInitializer; kind selects the case. invoke receives the activity the
 * subscription layer was attached to, once it is ready.
 */
public final class AdsInitCallback implements Function1<Object, Unit> {
    public final int kind;

    public AdsInitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object target) {
        switch (kind) {
            case 2:
                // BaseActivity.attach: a screen with an ad flow (the splash) may now load its ads
                // and start its countdown. attach runs at the top of onCreate, so this is posted
                // to run after onCreate has set the screen up.
                if (target instanceof AdFlowListener && target instanceof Activity) {
                    Activity activity = (Activity) target;
                    new Handler(Looper.getMainLooper()).post(new AddWebsiteResultRunnable(activity, 4));
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
