// Stand-in for the Pangle SDK video cache (not served): the disk cache.
package y2;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.IOException;

public class c {
    public final File dir;
    public long f;
    public final Handler j = new Handler(Looper.getMainLooper());
    public final E2.d i = new E2.d();

    public c(File dir) throws IOException {
        this.dir = dir;
    }
}
