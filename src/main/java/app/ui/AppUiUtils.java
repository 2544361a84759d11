/*
 * Static UI helpers: color and dimension math, theme-attribute readers, conversion of a billing
 * SKU's JSON into a PriceInfo, and opening an app or its store listing. The theme readers share
 * one pattern: obtain a one-attribute TypedArray, read slot 0, and recycle the array in a finally
 * block. showInterstitialThen gates an interstitial ad behind a chain of checks on static counters
 * and preferences, and its callback runs on every path that shows no ad. loadKeyMap decodes an
 * XOR-encoded JSON key file into a map from upper-case key names to codes.
 */
package app.ui;

import app.ads3.AdHolder;
import billing.PriceInfo;
import ads.unit.ConfirmCallback;
import crypto.XorCipher;
import app.ui.misc.EmptyDialog;
import analytics.BaseApplication;
import media.MediaItem;
import tv.remote.net.RokuApi;
import app.util.MessagingUtils;
import app.util3.AppUtils;
import wrappers.CallbackWrapper;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.GravityEnum;
import com.android.billingclient.api.SkuDetails;
import com.remote.control.tv.code.util.z;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.RokuApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ExceptionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppUiUtils {

    /**
     * Uses Rec. 601 luma weights, and darkness is 1 − luma/255; pure red (255,0,0) gives 1 − 0.299
     * = 0.701, so it counts as dark, and white gives 0.
     */
    public static boolean isDarkColor(int color) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.5;
    }

    /**
     * Uses the system display density rather than a context's, and adding 0.5 before truncation
     * rounds to the nearest pixel; 10dp at density 2.75 gives 27.5 + 0.5, so 28px.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Copies fields from the SKU's original JSON into a new PriceInfo with opt* reads, so a
     * missing field takes its default value instead of throwing.
     */
    public static PriceInfo toPriceInfo(SkuDetails skuDetails) {
        byte[] data = {};

        XorCipher.decode(data, new byte[]{});
        PriceInfo priceInfo = new PriceInfo();

        // The SKU's JSON as the store sent it (parsed once already by SkuDetails).
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject(skuDetails.getOriginalJson());
        } catch (JSONException e) {
            // Malformed JSON yields an empty object, so every field below gets its opt* default.
            jSONObject = new JSONObject();
        }


        priceInfo.price = jSONObject.optString("price");
        // Micros are the amount times 1,000,000; a price of 1.99 arrives as 1990000.
        priceInfo.priceMicros = jSONObject.optLong( "price_amount_micros");
        priceInfo.currency = jSONObject.optString("price_currency_code");
        priceInfo.introductoryPricePeriod = jSONObject.optString("introductoryPricePeriod");
        priceInfo.introductoryPriceAmountMicros = -1;
        priceInfo.introductoryPriceCycles = jSONObject.optInt("introductoryPriceCycles");
        priceInfo.productId = jSONObject.optString("productId");
        priceInfo.offerDetails = null;

        return priceInfo;
    }


    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }



    public static boolean hasPermission(final Context context, final String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return (ContextCompat.checkSelfPermission(context, permission) == 0);
    }

    /**
     * Tries the Play Store app first by pinning its package; if no activity handles that intent,
     * it falls back to the web listing, and a failure there is only logged. groupName may carry
     * extra query parameters after the package id.
     */
    public static void openStoreListing(Activity activity, String groupName) {
        try {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + groupName));
            myIntent.setPackage("com.android.vending");
            activity.startActivity(myIntent);
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + groupName)));
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }

    /**
     * Launches the installed app; if the package is missing, has no launch intent, or throws on
     * launch, it opens the store listing with a percent-encoded referrer so it stays one
     * parameter. For campaign "x" the appended text is "&referrer=utm_source%3D" + own package +
     * "%26utm_campaign%3Dx".
     */
    public static void openAppOrStore(Activity activity, String groupName, String utmCampaignVal) {
        PackageManager packageManager = activity.getPackageManager();
        try {
            // Serves only as an installed check; NameNotFoundException means the package is
            // absent.
            packageManager.getPackageInfo(groupName, 0);
        } catch (PackageManager.NameNotFoundException unused) {
            openStoreListing(activity, groupName + "&referrer=utm_source%3D" + activity.getPackageName() + "%26utm_campaign%3D" + utmCampaignVal);
            return;
        }
        Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(groupName);
        if (launchIntentForPackage != null) {
            try {
                activity.startActivity(launchIntentForPackage);
                return;
            } catch (Exception unused2) {
            }
        }
        openStoreListing(activity, groupName + "&referrer=utm_source%3D" + activity.getPackageName() + "%26utm_campaign%3D" + utmCampaignVal);
    }


    public static boolean getThemeBoolean(Context context, int attr, boolean fallback) {
        // The finally block returns the pooled TypedArray even when the read throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return typedArray.getBoolean(0, fallback);
        } finally {
            typedArray.recycle();
        }
    }

    public static GravityEnum getThemeAlignment(Context context, int attr, GravityEnum fallback) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{attr});

        try {
            int ordinal = fallback.ordinal();
            // Fallback ordinals 1 and 2 pass through as the default and any other becomes 0; the
            // stored value then maps 1 to CENTER, 2 to END, and anything else to START.
            int value = typedArray.getInt(0, ordinal != 1 ? ordinal != 2 ? 0 : 2 : 1);

            if (value != 1) {
                if (value != 2) {
                    return GravityEnum.START;
                }
                return GravityEnum.END;
            }
            return GravityEnum.CENTER;
        } finally {
            typedArray.recycle();
        }
    }

    public static Drawable getThemeDrawable(Context context, int attr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            // TypedArray.getDrawable returns null when the attribute is not defined.
            return typedArray.getDrawable(0);
        } finally {
            typedArray.recycle();
        }
    }

    public static int getThemeColor(Context context, int attr, int fallback) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return typedArray.getColor(0, fallback);
        } finally {
            typedArray.recycle();
        }
    }
    public static String lastLanguage;
    public static String lastValue;
    /**
     * Category of the last call that passed the dialog-limit check; the same category twice in a
     * row skips the ad.
     */
    public static String lastCategory;
    /**
     * Advanced only on the path where no ad is attempted.
     */
    public static int adCounter;
    /**
     * At 3 or more, showInterstitialThen goes straight to the callback.
     */
    public static int dialogCount;
    public static MediaItem adManager;

    /**
     * Checks run in this order: dialog limit, repeat category, TV connection, recorded
     * first-connect start count, at least two activity starts since then, and the counter. Every
     * early exit calls confirmCallback, when non-null, so the caller continues without an ad.
     * lastCategory is updated before the connection check, so a call skipped later still counts as
     * the last category.
     */
    public static void showInterstitialThen(Activity activity,String category,ConfirmCallback confirmCallback) {
    if (dialogCount >= 3) {
        if (confirmCallback != null) {
            confirmCallback.onResult();
        }
        return;
    }

    // category must be non-null, since equals is called on it.
    if (category.equals(lastCategory)) {
        if (confirmCallback != null) {
            confirmCallback.onResult();
        }
        return;
    } else{
        lastCategory = category;
    }
     if (!RokuApi.isConnected()) {
            if (confirmCallback != null) {
                confirmCallback.onResult();
            }
            return;
        }
    Application application = RokuApp.application;
    // The -1 default means the preference was never written, and the ad is skipped.
    int lastStartActivityCount = MessagingUtils.getPrefInt(BaseApplication.getApplication(), "first_connected_cold_start_count", -1);

    if (lastStartActivityCount == -1) {
        if (confirmCallback != null) {
            confirmCallback.onResult();
        }
        return;
    }

        // With a stored count of 5, an activeCount of 6 gives 1 and skips; 7 gives 2 and proceeds.
        int e = RokuApp.activeCount - lastStartActivityCount;
        if (e < 2) {
        if (confirmCallback != null) {
            confirmCallback.onResult();
        }
        return;
    }
    int nextCount = adCounter + 1;
    // An ad is attempted only when the incremented count leaves remainder 3 modulo 11, so at
    // nextCount 3, 14, 25 and so on.
    if (nextCount % 11 == 3) {
        if (AdHolder.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an AdHolder.
            synchronized (AdHolder.class) {
                if (AdHolder.instance == null) {
                    AdHolder.instance = new AdHolder(0);
                }
            }
        }
        AdHolder instance = AdHolder.instance;
        int i = EmptyDialog.$stable;
        // Builds a full-screen dialog with a transparent background for the loading layout; it
        // closes on an outside touch.
        EmptyDialog emptyDialog = new EmptyDialog(activity);
        emptyDialog.setContentView(R.layout.dialog_loading_video);

        Window window = emptyDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = AppUiUtils.getScreenWidth(emptyDialog.getContext());
        layoutParams.height = emptyDialog.getContext().getResources().getDisplayMetrics().heightPixels;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        emptyDialog.setCanceledOnTouchOutside(true);

        WeakReference weakRef = new WeakReference(emptyDialog);
        // The dialog is still strongly held by emptyDialog here, so get() returns it. On this path
        // confirmCallback is not called directly and is handed on inside a CallbackWrapper.
        instance.showAd(activity,"Inter_WifiRemoteBtnClick", (EmptyDialog) weakRef.get(),1,true,true, new CallbackWrapper(confirmCallback, 17));
    } else {
        adCounter = nextCount;
        if (confirmCallback != null) {
            confirmCallback.onResult();
        }
    }
}

    /**
     * An unset attribute returns the fallback, and a plain color value is expanded into an
     * enabled/disabled list. Any other value, such as a selector resource, is loaded, and a null
     * load also returns the fallback.
     */
    public static ColorStateList resolveColorStateList(Context context, int i, ColorStateList colorStateList) {
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{i});
        try {
            TypedValue value = obtainStyledAttributes.peekValue(0);
            if (value == null) {
                return colorStateList;
            }
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return getThemeColorStateList(context, value.data);
            }
            ColorStateList colorStateList2 = obtainStyledAttributes.getColorStateList(0);
            if (colorStateList2 == null) {
            return colorStateList;
            }
            return colorStateList2;
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static ColorStateList getThemeColorStateList(Context context, int color) {
        int primaryColor = getThemeColor(context, android.R.attr.textColorPrimary, 0);

        // A color of 0 is treated as no color and replaced by the theme's primary text color.
        if (color == 0) {
            color = primaryColor;
        }

        // The empty state set matches every state, so it must stay last; the disabled entry before
        // it wins when the view is disabled.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{}
        };
        // For 0xFF202020 the disabled alpha is round(255 × 0.4) = 102, giving 0x66202020.
        int[] colors = new int[]{
                withAlpha(color, 0.4f), // 60% 透明度
                color   // 不透明
        };
        return new ColorStateList(states, colors);
    }

    /**
     * Two identical references, or two nulls, compare equal, and null sorts before any non-null
     * value. The raw compareTo throws ClassCastException if the two values' types are not mutually
     * comparable.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    public static int roundFloatToInt(float value) {
        // Math.round would turn NaN into 0 silently, so it is rejected explicitly; infinities
        // saturate to the int bounds.
        if (java.lang.Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else {
            return Math.round(value);
        }
    }

    /**
     * Math.round(double) returns a long, so values beyond the int range are clamped before the
     * cast; 3e9 yields Integer.MAX_VALUE instead of a wrapped negative.
     */
    public static int roundDoubleToInt(double value) {
        if (java.lang.Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else if (value > 2.147483647E9D) {
            return Integer.MAX_VALUE;
        } else {
            return value < -2.147483648E9D ? Integer.MIN_VALUE : (int) Math.round(value);
        }
    }

    public static int withAlpha(int color, float alphaFactor) {
        // Scales the existing alpha; alpha 200 with factor 0.4 becomes 80, and RGB is kept.
        int alpha = Math.round(Color.alpha(color) * alphaFactor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }


/**
 * Adds exception as suppressed on throwable unless they are the same object, because Throwable
 * rejects self-suppression with IllegalArgumentException. Anything thrown is rethrown unchecked
 * through sneakyThrow.
 */
public static void addSuppressedSafely(Throwable throwable, Throwable exception) {
        try {
            if (throwable != exception) {
                // kotlin's addSuppressed: the platform call where there is one.
                ExceptionsKt.addSuppressed(throwable, exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the file at the given path, XOR-decodes it, parses a JSON array of {key, code}
     * objects, and returns upper-case key names mapped to codes.
     */
    public static ArrayMap loadKeyMap(String deviceId) {
        String data = "";
        ArrayMap<String, String> keyMap = new ArrayMap<>();
        ArrayMap<String, String> codeMap = new ArrayMap<>();

        ArrayMap<String, String> aliasMap = new ArrayMap();
        ArrayMap<String, String> keyNameMap = new ArrayMap();
        ArrayList aliasKeys = new ArrayList();

        File keys = new File(deviceId);
        FileInputStream inputStream;
        try {
            inputStream = new FileInputStream(keys);
            data = AppUtils.readStreamAsString(inputStream);
        } catch(FileNotFoundException e) {
            e.printStackTrace();
        }


        // the file contents are XOR-encoded with a key derived from the file name
        String key = z.zz(keys.getName());
        char[] buf = data.toCharArray();
        char[] char_key = key.toCharArray();
        int ind = 0;

        // The key repeats cyclically; with a 3-character key, data characters 0, 1, 2, 3 use key
        // positions 0, 1, 2, 0.
        for(int i = 0; i < buf.length; i++) {
            buf[i] = (char) ((int)buf[i] ^ (int)char_key[ind]);
            ind++;
            if(ind >= char_key.length) {
                ind = 0;
            }
        }

        data = String.valueOf(buf);

        try {
            JSONArray entries = new JSONArray(data);

            for(int index = 0; index < entries.length(); ++index) {
                JSONObject entry = entries.getJSONObject(index);
                // Keys are lower-cased, so entries differing only in case collapse, and the later
                // entry's code wins.
                codeMap.put(entry.getString("key").toLowerCase(), entry.getString("code"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Copy of the keys still to be named; keys named through aliases are removed from it
        // below.
        ArrayList<String> keys1 = new ArrayList<>(codeMap.keySet());

        Iterator iterator = aliasKeys.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw new ClassCastException();
        }
        if (aliasKeys.size() > 0) {
            aliasKeys.get(0);
            throw new ClassCastException();
        }

        // A key present in codeMap takes its display name via aliasMap and keyNameMap, upper-cased
        // with every KEY_ or BTN_ removed, and is dropped from keys1 so the next loop does not
        // name it again.
        for (String k : aliasMap.keySet()) {
            if (codeMap.containsKey(k)) {
                String name = keyNameMap.get(aliasMap.get(k));
                name = name.toUpperCase();
                if (name.startsWith("KEY_") || name.startsWith("BTN_")) {
                    name = name.replaceAll("(?:KEY_|BTN_)", "");
                }

                keyMap.put(name, codeMap.get(k));
                keys1.remove(k);
            }
        }

        // Remaining keys are named from themselves, so "key_volume_up" becomes "VOLUME_UP"; a name
        // already holding the same code is left as is.
        for (String k : keys1) {
            if (codeMap.containsKey(k)) {
                String name = k;
                name = name.toUpperCase();
                if (name.startsWith("KEY_") || name.startsWith("BTN_")) {
                    name = name.replaceAll("(?:KEY_|BTN_)", "");
                }

                if (keyMap.get(name) == null) {
                    keyMap.put(name, codeMap.get(k));
                } else if (!keyMap.get(name).equals(codeMap.get(k))) {
                    if (!keyMap.containsKey(name)) {
                        keyMap.put(name, codeMap.get(k));
                    } else {
                        // Suffixes accumulate because name is reassigned each pass: POWER becomes
                        // POWER1, and if that is taken, POWER12.
                        int j = 1;
                        while (true) {
                            name = name + j;
                            if (!keyMap.containsKey(name)) {
                                keyMap.put(name, codeMap.get(k));
                                break;
                            }
                            j++;
                        }
                    }
                }
            }
        }
        return keyMap;
    }

    /**
     * The cast to T is erased, so any throwable, checked ones included, is rethrown without being
     * declared; the return type lets callers write "throw sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
