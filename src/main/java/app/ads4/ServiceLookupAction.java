/*
 * Deferred lookup that, when invoked, fetches the DeviceInfo service from the locator instance for
 * the stored context. Resolution therefore waits until the value is actually needed.
 */
package app.ads4;

import app.platform.DeviceInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

public final class ServiceLookupAction extends Lambda implements Function0 {
    final Context context;

    public ServiceLookupAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return ServiceLocator.Companion.getInstance(context).getService(DeviceInfo.class);
    }
}
