/*
 * Compares two objects in one of two ways, fixed at construction by mode.
 */
package app.camera.support;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

import com.applovin.impl.r7;
import com.applovin.impl.s7;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    /**
     * Mode 0 orders CameraX Config.Option values through OptionsBundle; any other value casts both
     * arguments to s7 and compares them with r7.
     */
    public final int mode;

    public PriorityComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            case 0:
                return OptionsBundle.a((Config.Option) first, (Config.Option) second);
            default:
                return r7.b((s7) first, (s7) second);
        }
    }
}
