/*
 * Lets one of ten ad, event-service or dialog callbacks be posted as a Runnable and run later.
 * run() switches on opcode, casts the stored target, payload and extra to the types that branch
 * expects, and passes them with the boolean flag to a static helper or callback. The two generic
 * constructors fill the same fields in different argument orders, while the other two fix the
 * opcode at 1 and 9. The caller must supply objects of the types the chosen branch casts to, or
 * run throws ClassCastException.
 */
package app.callbacks;

import M7.r;

import android.app.Dialog;
import android.content.Context;

import com.applovin.impl.l1_2;
import com.applovin.impl.l2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.k8_2;
import com.inmobi.media.m8_2;
import com.inmobi.media.v8_2;

import g8.l_2;

import java.util.Map;

import app.ads4.w1;

// Runnable wrappers for ad SDK and UI callbacks, selected by opcode
public final class AdCallbackTask implements Runnable {
    /**
     * The object that receives the call in run; its type depends on opcode, as do the types of
     * payload and extra.
     */
    public final Object target;
    public final Object payload;
    public final boolean flag;
    public final Object extra;
    /**
     * Cases 0 to 8 each have their own branch; 9 and any other value fall to the default branch.
     */
    public final int opcode;

    public AdCallbackTask(boolean selectable, Object target, Object payload, Object extra, int opcode) {
        this.opcode = opcode;
        this.flag = selectable;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Assigns the same fields as the constructor above but takes the boolean last: handle goes to
     * target, id to payload and info to extra.
     */
    public AdCallbackTask(Object handle, Object id, Object info, boolean ok, int opcode) {
        this.opcode = opcode;
        this.target = handle;
        this.payload = id;
        this.extra = info;
        this.flag = ok;
    }

    /**
     * Fixes opcode 1, so run forwards these four values to r.f in the same order.
     */
    public AdCallbackTask(r remoteService, w1 payload, boolean success, String message) {
        opcode = 1;
        this.target = remoteService;
        this.payload = payload;
        this.flag = success;
        this.extra = message;
    }

    /**
     * Fixes opcode 9, which has no case of its own and is handled by the default branch through
     * k8_2.a.
     */
    public AdCallbackTask(m8_2 ctx, boolean success, k8_2 initData, v8_2 configData) {
        opcode = 9;
        this.target = ctx;
        this.flag = success;
        this.payload = initData;
        this.extra = configData;
    }

    @Override
    public final void run() {
        Object t = this.target;
        Object p = this.payload;
        Object e = this.extra;
        boolean f = this.flag;
        switch (opcode) {
            case 0: {
                l1_2 event = (l1_2) p;
                EventServiceImpl.a((EventServiceImpl) t, event, (Map) e, f);
                break;
            }
            case 1: {
                r s = (r) t;
                r.f(s, (w1) p, f, (String) e);
                break;
            }
            case 2: {
                l_2 di = (l8.c) p;
                v6.d cp = (v6.d) t;
                // Any exception from the dialog work is printed and swallowed, so the flag reset
                // and callback below still run.
                try {
                    Dialog dialog = di.f;
                    Context context = dialog.getContext();
                    // A dialog that is not showing is left alone, but the steps after the try
                    // still run.
                    if (dialog.isShowing()) {
                        // A restricted or missing context cannot dismiss safely; let the user close it instead
                        if (context != null && !context.isRestricted()) {
                            dialog.dismiss();
                        } else {
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                ((d8.g_2) cp.e).n = false;
                // Runs whether or not the dialog step threw; n on cp.e has already been cleared,
                // and a null extra only skips the callback.
                h5.c callback = (h5.c) e;
                if (callback != null) {
                    callback.n(f);
                }
                break;
            }
            // Cases 3 to 8 pass the flag first, then the listener, then payload and extra, to
            // static helpers on l2.
            case 3: {
                String pkg = (String) p;
                MaxError err = (MaxError) e;
                l2.i(f, (MaxAdListener) t, pkg, err);
                break;
            }
            case 4: {
                MaxNativeAdView view = (MaxNativeAdView) p;
                MaxAd ad = (MaxAd) e;
                l2.J(f, (MaxNativeAdListener) t, view, ad);
                break;
            }
            case 5: {
                MaxAd ad2 = (MaxAd) p;
                MaxReward reward = (MaxReward) e;
                l2.y(f, (MaxAdListener) t, ad2, reward);
                break;
            }
            case 6: {
                String pkg2 = (String) p;
                MaxError err2 = (MaxError) e;
                l2.m(f, (MaxNativeAdListener) t, pkg2, err2);
                break;
            }
            case 7: {
                MaxAd ad3 = (MaxAd) p;
                MaxAd past = (MaxAd) e;
                l2.v(f, (MaxAdExpirationListener) t, ad3, past);
                break;
            }
            case 8: {
                MaxAd ad4 = (MaxAd) p;
                MaxError err3 = (MaxError) e;
                l2.l(f, (MaxAdListener) t, ad4, err3);
                break;
            }
            // Reached for opcode 9, set by the four-argument constructor, and for any unlisted
            // opcode.
            default: {
                k8_2 init = (k8_2) p;
                v8_2 config = (v8_2) e;
                k8_2.a((m8_2) t, f, init, config);
            }
        }
    }
}
