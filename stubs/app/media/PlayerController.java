// Stand-in for Pangle SDK (not served): only the members the app's merged lambdas call.
package app.media;

/**
 * Each getter returns a fixed 0, 0L, false or null, and each setter and notifier has an empty
 * body, so nothing set here is ever read back.
 */
public class PlayerController {
    public static int getBufferingTime(com.bytedance.sdk.openadsdk.core.NXR.ZU.lk a0) { return 0; }
    public static android.os.Handler getHandler(com.bytedance.sdk.openadsdk.core.NXR.ZU.lk a0) { return null; }
    public static android.os.Handler getHandler(PlayerController a0) { return null; }
    public static long getLastPosition(com.bytedance.sdk.openadsdk.core.NXR.ZU.lk a0) { return 0L; }
    public static Object getPlayer(com.bytedance.sdk.openadsdk.core.NXR.ZU.lk a0) { return null; }
    public static int getPollInterval(com.bytedance.sdk.openadsdk.core.NXR.ZU.lk a0) { return 0; }
    public static int getStallTime(com.bytedance.sdk.openadsdk.core.NXR.ZU.lk a0) { return 0; }
    public static boolean isBuffering(com.bytedance.sdk.openadsdk.core.NXR.ZU.lk a0) { return false; }
    public static void notifyProgress(com.bytedance.sdk.openadsdk.core.NXR.ZU.lk a0, boolean a1, boolean a2) {}
    public static void notifyProgress(com.bytedance.sdk.openadsdk.core.NXR.ZU.lk a0, long a1, boolean a2) {}
    public static void notifyProgress(com.bytedance.sdk.openadsdk.core.NXR.ZU.lk a0, long a1, long a2) {}
    public static void onBufferingEnd(com.bytedance.sdk.openadsdk.core.NXR.ZU.lk a0) {}
    public static void sendInfo(com.bytedance.sdk.openadsdk.core.NXR.ZU.lk a0, int a1, int a2) {}
    public static void setBuffering(com.bytedance.sdk.openadsdk.core.NXR.ZU.lk a0, boolean a1) {}
    public static void setBufferingTime(com.bytedance.sdk.openadsdk.core.NXR.ZU.lk a0, int a1) {}
    public static void setLastPosition(com.bytedance.sdk.openadsdk.core.NXR.ZU.lk a0, long a1) {}
    public static void setStallTime(com.bytedance.sdk.openadsdk.core.NXR.ZU.lk a0, int a1) {}
}
