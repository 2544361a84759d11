/*
 * Static one-line wrappers around Android calls that exist only from newer API levels: audio focus
 * requests, in-memory dex loading, notification channels, receiver registration and foreground
 * service start. Callers keep version-specific references in one place and are expected to check
 * the device's API level before calling them.
 */
package app.platform2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

/**
 * Thin wrappers around API-version-specific platform calls.
 */
public abstract class PlatformCompat {

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        // The request asks for transient focus (AUDIOFOCUS_GAIN_TRANSIENT); every other setting
        // keeps the builder's default until the caller changes it.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * Creates a new ClassLoader for the provided code.
     */
    public static InMemoryDexClassLoader createInMemoryDexClassLoader(ByteBuffer buffer, ClassLoader parent) {
        // The buffer's bytes are loaded as dex code, and class lookups go to the given parent
        // loader first.
        return new InMemoryDexClassLoader(buffer, parent);
    }

    public static NotificationChannel createNotificationChannel(String id, String name) {
        // The channel is created with default importance. It still has to be registered with
        // NotificationManager before notifications can be posted to it.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void noop() {
    }

    public static Intent registerExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver. The returned
        // Intent is the current sticky broadcast matching the filter, or null if there is none.
        return context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Sets the channel ID.
     */
    public static void setNotificationChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, int flags) {
        // The flags are passed through unchanged, so the caller decides between exported and
        // not-exported registration.
        context.registerReceiver(receiver, intentFilter, flags);
    }

    public static void registerReceiverWithPermission(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Only senders holding the named permission can deliver to this receiver; the null
        // scheduler handler makes onReceive run on the main thread.
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static void startForegroundServiceCompat(Context context, Intent serviceIntent) {
        // The system expects a service started this way to call startForeground within a short
        // time after it starts.
        context.startForegroundService(serviceIntent);
    }
}
