/*
 * Wraps one of four static calls on a mediation adapter object as a Runnable: the constructor
 * fixes the adapter, the response parameters, the activity and a selector, and run makes the
 * chosen call with those three values on whatever thread executes it.
 */
package app.dispatch2;

import android.app.Activity;

import com.applovin.impl.mediation.g_2;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

/**
 * Runs one of four mediation adapter calls, chosen by {@code kind}, with the given parameters and activity.
 */
public final class AdapterRunnable implements Runnable {
    public final Activity activity;
    public final MaxAdapterResponseParameters parameters;
    public final g_2 mediationAdapter;
    /**
     * Selector read by run: 0, 1 and 2 pick separate calls, and any other value, negatives
     * included, takes the default branch.
     */
    public final int kind;

    public AdapterRunnable(g_2 asyncAdapter, MaxAdapterResponseParameters parameters, Activity activity, int type) {
        this.kind = type;
        this.mediationAdapter = asyncAdapter;
        this.parameters = parameters;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                g_2.a(this.mediationAdapter, this.parameters, this.activity);
                return;
            case 1:
                g_2.l(this.mediationAdapter, this.parameters, this.activity);
                return;
            case 2:
                g_2.p(this.mediationAdapter, this.parameters, this.activity);
                return;
            default:
                g_2.n(this.mediationAdapter, this.parameters, this.activity);
        }
    }
}
