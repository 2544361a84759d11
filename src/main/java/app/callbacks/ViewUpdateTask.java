/*
 * Stores a target and an int so a call that takes that int can be posted as a Runnable. run casts
 * target to the type its opcode expects and forwards index unchanged. Opcodes 0 to 9 have their
 * own branches, and any other value goes to a_2.q. Only case 2 does more than forward: it reads an
 * adapter item and sends its channel id through RokuApi.
 */
package app.callbacks;

import app.model.ChannelItem;

import androidx.camera.view.CameraController;
import androidx.core.content.res.ResourcesCompat;

import com.applovin.impl.h2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.inmobi.media.D1_2;
import com.inmobi.media.D5_2;
import com.inmobi.media.s1_2;
import com.inmobi.media.u;
import com.inmobi.media.w5_2;

import tv.remote.net.RokuApi;

// Runnable wrappers that pass an index or position to various callbacks, selected by opcode
public final class ViewUpdateTask implements Runnable {
    public final Object target;
    public final int index;
    public final int opcode;

    public ViewUpdateTask(Object target, int index, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.index = index;
    }

    /**
     * Fixes opcode 8 and takes the position before the target, the reverse of the generic
     * constructor.
     */
    public ViewUpdateTask(int pos, s1_2 objects) {
        opcode = 8;
        this.index = pos;
        this.target = objects;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                com.applovin.impl.sdk.h_2.a_2 adapterCtx = (com.applovin.impl.sdk.h_2.a_2) target;
                com.applovin.impl.sdk.h_2.b(adapterCtx, index);
                return;
            }
            case 1: {
                MaxAdPlacer adPlacer = (MaxAdPlacer) target;
                MaxAdPlacer.a(adPlacer, index);
                return;
            }
            case 2: {
                BaseQuickAdapter adapter = (BaseQuickAdapter) target;
                // index must lie within the adapter's data list when run executes, or get throws
                // IndexOutOfBoundsException; the item must also be a ChannelItem.
                Object item = adapter.getData().get(index);
                RokuApi.sendChannelId(((ChannelItem) item).id);
                return;
            }
            case 3: {
                CameraController controller = (CameraController) target;
                CameraController.b(controller, index);
                return;
            }
            case 4: {
                ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) target;
                // Here index is passed on as the failure reason code.
                fontCallback.onFontRetrievalFailed(index);
                return;
            }
            case 5: {
                h2 widget = (h2) target;
                h2.f(widget, index);
                return;
            }
            case 6: {
                D1_2 view = (D1_2) target;
                D1_2.x(view, index);
                return;
            }
            case 7: {
                D5_2 accelerometer = (D5_2) target;
                D5_2.a(accelerometer, index);
                return;
            }
            case 8: {
                s1_2 carousal = (s1_2) target;
                // u.b takes the index first and the carousel second, the reverse of the other
                // branches.
                u.b(index, carousal);
                return;
            }
            case 9: {
                w5_2 adapter2 = (w5_2) target;
                w5_2.a(adapter2, index);
                return;
            }
            // Reached for opcode 10 and any value outside 0 to 9.
            default: {
                com.applovin.impl.adview.a_2 adView = (com.applovin.impl.adview.a_2) target;
                com.applovin.impl.adview.a_2.q(adView, index);
            }
        }
    }
}
