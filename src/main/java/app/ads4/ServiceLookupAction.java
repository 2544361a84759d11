package app.ads4;

import app.platform.DeviceInfo;
import Q8.a_2;
import R8.l_2;
import android.content.Context;

/**
 * Deferred lookup. Each invoke() asks the context's service locator for DeviceInfo.
 */
public final class ServiceLookupAction extends l_2 implements a_2 {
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
