// Stand-in for Pangle SDK (not served): one video-cache download.
package transfer;

import java.io.File;
import java.io.RandomAccessFile;

public class DownloadTask {
    public interface Listener {
        void STP();

        void NXR();
    }

    public boolean success;
    public long contentLength;
    public long startOffset;
    public File cacheFile;
    public RandomAccessFile output;
    public final Object lock = new Object();
    public Listener listener;

    /** Marks the cached file complete. */
    public static void finish(DownloadTask task) {
    }
}
