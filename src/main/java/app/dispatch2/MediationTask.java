/*
 * Defers one of two mediation service calls, fixing the selector in whichever constructor is used.
 * The shared payload, params and host fields hold different types per constructor: a String,
 * adapter parameters and a state tracker for selector 0, or an ad, a view group and a Lifecycle
 * for selector 1. run() casts them back to those types and passes them, along with the service,
 * adapter, activity and listener, to MediationServiceImpl.g or h. Since the selector is final and
 * set only by the constructors, each cast in run() matches the type its constructor stored.
 */
package app.dispatch2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.u2_2;
import com.applovin.impl.w2;

// Deferred mediation call; the selector is set by the constructor that was used.
public final class MediationTask implements Runnable {
    public final int selector;
    public final MediationServiceImpl service;
    /**
     * payload, params and host are typed Object because their contents change with the
     * constructor; read them only through the matching selector case.
     */
    public final Object payload;
    public final Object params;
    public final Object host;
    public final Activity activity;
    public final com.applovin.impl.mediation.ads.a_2.a_3 listener;
    public final com.applovin.impl.mediation.g_2 adapter;

    public MediationTask(MediationServiceImpl service, com.applovin.impl.mediation.g_2 adapter, String payload, MaxAdapterParametersImpl params, u2_2 host, Activity activity,
                  com.applovin.impl.mediation.ads.a_2.a_3 listener) {
        this.selector = 0;
        this.service = service;
        this.adapter = adapter;
        this.payload = payload;
        this.params = params;
        this.host = host;
        this.activity = activity;
        this.listener = listener;
    }

    public MediationTask(MediationServiceImpl service, w2 ad, com.applovin.impl.mediation.g_2 adapter, ViewGroup adView, Lifecycle lifecycle, Activity activity,
                  com.applovin.impl.mediation.ads.a_2.a_3 listener) {
        this.selector = 1;
        this.service = service;
        this.payload = ad;
        this.adapter = adapter;
        this.params = adView;
        this.host = lifecycle;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                com.applovin.impl.mediation.g_2 adapter = this.adapter;
                u2_2 adStateTracker = (u2_2) this.host;
                com.applovin.impl.mediation.ads.a_2.a_3 listener = this.listener;
                // Selector 0 forwards the string payload and adapter parameters with the tracker
                // taken from host.
                MediationServiceImpl.g(service, adapter, (String) payload, (MaxAdapterParametersImpl) params, adStateTracker, activity, listener);
                break;
            }
            case 1: {
                Activity activity = this.activity;
                com.applovin.impl.mediation.ads.a_2.a_3 listener = this.listener;
                // Selector 1 forwards the ad, the view group from params and the Lifecycle from
                // host; no other selector value can occur, so the switch has no default.
                MediationServiceImpl.h(service, (w2) payload, adapter, (ViewGroup) params, (Lifecycle) host, activity, listener);
                break;
            }
        }
    }
}
