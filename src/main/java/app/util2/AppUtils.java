/*
 * Static helpers shared across screens: click throttling, time formatting, typed reads and writes
 * of the "all_setting" preferences file, media permission checks, one-time unpacking of a bundled
 * 7z asset, membership checks, infrared sending and cast-URL analytics. Some methods keep
 * process-wide state in static fields, so their results depend on earlier calls. vibrateIfEnabled
 * reads its switch through getSetting, and transmitIrCode calls it before each send.
 */
package app.util2;

import manager.AdsInitializer;
import membership.MembershipManager;
import membership.MembershipManagerHolder;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.ActivityHelper;

import executor.ExecutorHolder;

import analytics.BaseApplication;

import analytics.EventTracker;

import device.DiscoveredDevice;

import vendor.sdk.core.log.ErrorReporter;
import vendor.sdk.core.vip.VipChecker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.ui.AppUiUtils;

import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.hzy.lib7z.Z7Extractor;
import com.zalralin.tv.remote.control.RokuApp;
import com.zalralin.tv.remote.control.common.BaseActivity;

import coroutine.internal.ExtractionCallback;

import java.io.File;
import java.io.FileFilter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.Locale;

public abstract class AppUtils {
    public static final String[] VIDEO_PROJECTION = {"_id", "mime_type", "resolution", "_data", "resolution", "duration", "date_added"};
    public static final String[] IMAGE_PROJECTION = {"_id", "mime_type", "_data", "date_added"};
    public static final String[] AUDIO_PROJECTION = {"_id", "mime_type", "_data", "artist", "duration", "date_added"};
    /**
     * Shared by every caller of isNotFastClick, so a tap on one control throttles taps on every
     * other control for the window.
     */
    public static long lastClickTime = 0;
    public static boolean isVip = false;
    public static long lastSeekTime = 0;
    /**
     * Last URL handed to reportCastUrl, null at start, kept so a repeat is not logged twice.
     */
    public static String lastPlayUrl = null;

    /**
     * Accepts a click only when more than 500 ms have passed since the last accepted one; rejected
     * clicks leave the timestamp alone. After an accepted click at 1000, a call at 1400 returns
     * false and one at 1600 returns true.
     */
    public static boolean isNotFastClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime <= 500) {
            return false;
        }
        lastClickTime = currentTimeMillis;
        return true;
    }

    /**
     * Only a positive value under one day is formatted, in the default locale; zero, negatives and
     * a day or more give "00:00". 3725000 ms is 3725 s, so 1 h, 2 min, 5 s, giving "1:02:05";
     * 65000 ms gives "01:05".
     */
    public static String formatDuration(long millis) {
        if (millis > 0 && millis < 24 * 60 * 60 * 1000) {
            long totalSeconds = millis / 1000;
            long seconds = totalSeconds % 60;
            long minutes = (totalSeconds / 60) % 60;
            long hours = totalSeconds / 3600;
            StringBuilder stringBuilder = new StringBuilder();
            Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
            if (hours > 0) {
                return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
            }
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
        return "00:00";
    }

    /**
     * No range check here, and minutes are not zero-padded when there are no hours; Locale.US
     * keeps the digits ASCII. 65000 ms gives "1:05".
     */
    public static String formatTime(long millis) {
        int totalSeconds = (int) (millis / 1000);
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.US, "%d:%02d", minutes, seconds);
        }
    }

    /**
     * The runtime type of defaultValue picks the typed getter, so it must match what is stored
     * under key, or the getter throws ClassCastException. A null or unsupported default is
     * returned without reading the file.
     */
    public static Object getSetting(Context context, String key, Object defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences("all_setting", Context.MODE_PRIVATE);
        if (defaultValue instanceof String) {
            return prefs.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else {
            return defaultValue;
        }
    }

    /**
     * Cuts at the last dot only if it falls after the last slash: "/a/b.mp4" gives "b", "/a.b/c"
     * gives "c", and "dir/" gives an empty string. A path with no slash yields the literal text
     * "null".
     */
    public static String getFileNameWithoutExtension(String path) {
        if (path.contains("/")) {
            try {
                int start = path.lastIndexOf("/") + 1;
                int end = path.lastIndexOf(".") >= start ? path.lastIndexOf(".") : -1;
                return end != -1 ? path.substring(start, end) : path.substring(start);
            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();
                return "null";
            }
        }
        return "null";
    }

    /**
     * On Android 13 and later this checks the audio media permission against the given context. On
     * 6 to 12 it checks storage read against the application context instead. Below 6, permissions
     * are granted at install, so it returns true. The image and video checks follow the same
     * pattern.
     */
    public static boolean hasAudioPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= 23) {
            return ContextCompat.checkSelfPermission(BaseApplication.appContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else
            return true;
    }

    public static boolean hasImagePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= 23) {
            return ContextCompat.checkSelfPermission(BaseApplication.appContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else
            return true;
    }

    public static boolean hasVideoPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= 23) {
            return ContextCompat.checkSelfPermission(BaseApplication.appContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else
            return true;
    }

    /**
     * The existence of the target directory alone marks the work as done, so nothing is extracted
     * once it exists. Otherwise the asset archive is copied to the cache path, and then extracted
     * into the target directory through ExtractionCallback.
     */
    public static void unpackAssets(BaseActivity baseActivity) {
        boolean copyResult;
        final ExecutorHolder create = new ExecutorHolder(4);
        // Key files go to <filesDir>/model/, the archive is copied to <cacheDir>/model/ first.
        final File file = new File(AppUiUtils.lastValue);
        if (file.exists()) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // Lists the unpacked entries (directories and key files).
            file.listFiles(new FileFilter() {
                @Override
                public boolean accept(File f) {
                    (f.isDirectory() ? arrayList2 : arrayList).add(f);
                    return true;
                }
            });
            return;
        }
        // The archive path is the cache directory string plus the file name with no separator
        // added, so that string must end in a slash.
        File file2 = new File(AppUiUtils.lastLanguage + "roku.7z");
        File file3 = new File(AppUiUtils.lastLanguage);
        try {
            file.mkdirs();
            if (!file3.exists()) {
                file3.mkdirs();
                file2.createNewFile();
            }
            copyResult = app.util3.AppUtils.Companion.copyStreamToFile(file2, baseActivity.getAssets().open("roku.7z"));
        } catch (Exception e2) {
            e2.printStackTrace();
            copyResult = false;
        }
        if (copyResult) {
            Z7Extractor.extractFile(file2.getAbsolutePath(), file.getAbsolutePath(), new ExtractionCallback(file, create, file2, 13));
        } else {
            // The target directory was created before the copy. Deleting it again keeps the next
            // call from taking the early return, so the copy is retried.
            file.delete();
        }
    }

    /**
     * Matching is case-insensitive; because ".m3u" is a substring of ".m3u8", either extension
     * anywhere in the URL, query included, returns true. Null or empty gives false.
     */
    public static boolean isPlaylistUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        String lowerUrl = url.toLowerCase();
        return lowerUrl.contains(".m3u8") || lowerUrl.contains(".m3u");
    }

    /**
     * True when isVip is set, or when the membership check says VIP is active, or else when a
     * discovered device exists and does not require VIP. An uninitialized manager is reported and,
     * like a missing checker, counts as not VIP.
     */
    public static boolean isVipAvailable() {
        if (!isVip) {
            AdsInitializer.ensureInitialized();
            MembershipManager manager = MembershipManagerHolder.instance;
            Boolean isVipActive;
            if (!manager.initialized) {
                ErrorReporter.getInstance().report(MembershipManager.notInitializedError);
                isVipActive = null;
            } else {
                VipChecker checker = manager.vipChecker;
                isVipActive = checker != null
                        ? checker.processVip(((Boolean) checker.vipFlag.getValue(checker, VipChecker.delegatedProperties[0])).booleanValue(),
                        checker.vipStore.getPurchaseTime(), checker.vipStore.getExpireTime())
                        : false;
            }
            if (isVipActive != null ? !isVipActive.booleanValue() : true) {
                DiscoveredDevice device = RokuApp.cacheManager;
                if (device == null || device.vipRequired) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The value's runtime type picks the writer. Other types are saved as their toString text, so
     * reading them back needs a String default. A null value throws NullPointerException.
     */
    public static void putSetting(Context context, String key, Object value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("all_setting", Context.MODE_PRIVATE).edit();
        if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else {
            edit.putString(key, value.toString());
        }
        try {
            // apply writes asynchronously; if the reflective lookup or call throws, the
            // synchronous commit below saves the edit instead.
            Method applyMethod = SharedPreferences.Editor.class.getMethod("apply");
            if (applyMethod != null) {
                applyMethod.invoke(edit);
                return;
            }
        } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // fall back to commit below
        }
        edit.commit();
    }

    /**
     * Vibration happens before the lookup, so it occurs even when the key has no code.
     */
    public static void transmitIrCode(Activity activity, ArrayMap arrayMap, String key) {
        // Key names as loadKeyMap stores them: upper case without a KEY_/BTN_ prefix.
        key = key.toUpperCase().replaceAll("(?:KEY_|BTN_)", "");
        vibrateIfEnabled(activity);
        if (arrayMap.size() > 0 && arrayMap.containsKey(key.toUpperCase()) && !TextUtils.isEmpty(key)) {
            String code = (String) arrayMap.get(key.toUpperCase());
            if (!TextUtils.isEmpty(code)) {
                // Hex code words: drop the header, take the frequency word, convert the bursts to decimal
                ArrayList arrayList2 = new ArrayList(Arrays.asList(code.split(" ")));
                arrayList2.remove(0);
                int parseInt = Integer.parseInt((String) arrayList2.remove(0), 16);
                arrayList2.remove(0);
                arrayList2.remove(0);
                for (int i = 0; i < arrayList2.size(); i++) {
                    arrayList2.set(i, Integer.toString(Integer.parseInt((String) arrayList2.get(i), 16)));
                }
                // A frequency word of 006D is 109; 109 × 0.241246 = 26.2958, and 1000000 / 26.2958
                // truncates to 38028.
                int frequency = (int) (1E06 / (parseInt * 0.241246));
                int size = arrayList2.size();
                int[] pattern = new int[size];
                for (int i = 0; i < size; i++) {
                    // Each burst value is multiplied by 26, so a word of 0010 (16) becomes 416.
                    pattern[i] = Integer.parseInt((String) arrayList2.get(i)) * 26;
                }
                Pair pair = new Pair<>(frequency, pattern);
                ActivityHelper.getInstance(activity).transmit((Integer) pair.first, (int[]) pair.second);
            }
        }
    }

    /**
     * Logs one event per change of URL. A null or empty URL is remembered but not logged. The
     * matches are case-sensitive to the four spellings listed, so ".M3u8" logs "not_m3u8".
     */
    public static void reportCastUrl(String url) {
        if (Intrinsics.areEqual(lastPlayUrl, url)) {
            return;
        }
        lastPlayUrl = url;
        if (url != null && url.length() != 0) {
            Intrinsics.checkNotNull(lastPlayUrl);
            if (StringsKt.contains(lastPlayUrl, ".m3u8", false) || StringsKt.contains(lastPlayUrl, ".m3u", false) || StringsKt.contains(lastPlayUrl, ".M3U8", false) || StringsKt.contains(lastPlayUrl, ".M3U", false)) {
                EventTracker.logEvent("web_video_cast_success_play", "m3u8");
            } else {
                EventTracker.logEvent("web_video_cast_success_play", "not_m3u8");
            }
        }
    }

    /**
     * Vibrates for 80 ms while the "spf_wifi_shock_switch" setting is true, its default; a missing
     * vibrator service skips it.
     */
    public static void vibrateIfEnabled(ContextWrapper context) {
        if ((Boolean) getSetting(context, "spf_wifi_shock_switch", true)) {
            if (context.getSystemService(Context.VIBRATOR_SERVICE) == null) {
                return;
            }
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator == null) {
                return;
            }

            vibrator.vibrate(80);
        }
    }
}
