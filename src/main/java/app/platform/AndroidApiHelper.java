/*
 * Static wrappers that each make one Android framework call, grouped by the framework class they
 * touch, so callers reach those APIs through one helper.
 */
package app.platform;

import android.Manifest;
import android.content.Context;
import android.media.MediaDrm;
import android.media.PlaybackParams;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class AndroidApiHelper {
    // === android/media/MediaDrm ===
    public static void setKeyStatusListener(MediaDrm drm,
                                            MediaDrm.OnKeyStatusChangeListener listener) {
        // With a null handler, key-status events are delivered on the looper of the calling
        // thread.
        drm.setOnKeyStatusChangeListener(listener, null);
    }
    // === android/media/MediaDrm ===
    
    // === android/media/PlaybackParams ===
    public static void allowPlaybackDefaults(PlaybackParams params) {
        params.allowDefaults();
    }
    // === android/media/PlaybackParams ===
    
    // === android/text/StaticLayout.Builder ===
    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int end) {
        // The layout covers the text from index 0 up to end, and Integer.MAX_VALUE as the width
        // means width never forces a line break.
        return StaticLayout.Builder.obtain(
                charSequence,
                0,
                end,
                textPaint,
                Integer.MAX_VALUE);
    }

    public static void buildStaticLayout(StaticLayout.Builder builder) {
        builder.build();
    }
    // === android/text/StaticLayout.Builder ===
    
    // === android/Manifest ===
    public static int checkMediaLocationPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for
        // ACCESS_MEDIA_LOCATION.
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }
    // === android/Manifest ===
}
