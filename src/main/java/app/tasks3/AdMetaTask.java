/*
 * Forwards a stored owner and AdMetaInfo to one of two static methods of y5 when run: mode 0 calls
 * y5.B, and any other mode calls y5.y.
 */
package app.tasks3;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.y5;

public final class AdMetaTask implements Runnable {
    public final int mode;
    public final y5 owner;
    public final AdMetaInfo metaInfo;
    public AdMetaTask(y5 owner, AdMetaInfo metaInfo, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.metaInfo = metaInfo;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: y5.B(owner, metaInfo); return;
            default: y5.y(owner, metaInfo); return;
        }
    }
}
