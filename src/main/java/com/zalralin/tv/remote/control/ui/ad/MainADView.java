/*
 * Holds both an in-house app promotion card and a Google native ad card in one view. The
 * constructor inflates ad_layout_main into this view and looks up every child view once into the
 * public fields. It hides the native ad card, shows the promo card and fills it with a promotion
 * chosen at random, each with its own click listener that receives this view. The static
 * bindNativeAd later passes a NativeAd to the private setNativeAd, which reuses those same fields
 * to register the ad's assets with the NativeAdView. setMainNativeADListener only stores a
 * listener whose interface declares no methods.
 */
package com.zalralin.tv.remote.control.ui.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;

import java.util.Random;

import utils.ScreenUtils;
import adclick.AdLayoutPostRunnable;
import adclick.CastAdClickListener;
import adclick.ChromecastAdClickListener;
import adclick.MusicPlayerAdClickListener;
import adclick.RemoteAdClickListener;
import adclick.ScreenMirrorAdClickListener;
import adclick.VoiceChangerAdClickListener;
import adclick.VolumeBoosterAppAdClickListener;
import adclick.VolumeBoosterSlideAdClickListener;

public class MainADView extends ConstraintLayout {
    /**
     * Set only through setMainNativeADListener; nothing in this class reads it.
     */
    public AdListener adListener;
    public Context context;
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;

    public ImageView adLogoView;
    /**
     * setNativeAd uses this as the source of the screen width, and this class never assigns it, so
     * the caller must set it before binding an ad whose media is wider than 16:9.
     */
    public Activity activity;
    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public RatingBar ratingBar;
    public TextView ratingNumView;
    public TextView downloadView;

    public ConstraintLayout nativeAdLayout;

    public ConstraintLayout adviceLayout;
    public ImageView appLogoView;
    public ConstraintLayout ad_two;
    public ConstraintLayout layoutTwo;
    public TextView adviceOneView;
    public TextView adviceTwoView;
    public TextView appNameView;
    public ImageView coverView;

    public static final int DEFAULT_STATE = 0;

    public MainADView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        // Inflating with this as root attaches the layout's views as children of this view, which
        // is why the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.ad_layout_main, this);
        this.nativeAdView = findViewById(R.id.ad_view);
        this.mediaView = findViewById(R.id.media_view);
        this.iconView = findViewById(R.id.iv_icon);
        this.headlineView = findViewById(R.id.tv_headline);
        this.ratingBar = findViewById(R.id.rating_bar);
        this.ratingNumView = findViewById(R.id.rating_num);
        this.downloadView = findViewById(R.id.tv_download);
        this.adLogoView = findViewById(R.id.ad_logo);
        this.bodyView = findViewById(R.id.tv_body1);
        this.nativeAdLayout = findViewById(R.id.cl_native_ad);
        this.adviceLayout = findViewById(R.id.cl_advice);
        this.appLogoView = findViewById(R.id.app_logo);
        this.ad_two = findViewById(R.id.cl_one);
        this.layoutTwo = findViewById(R.id.cl_two);
        this.adviceOneView = findViewById(R.id.tv_advice_one);
        this.adviceTwoView = findViewById(R.id.tv_advice_two);
        this.appNameView = findViewById(R.id.tv_app_name);
        this.coverView = findViewById(R.id.iv_cover);
        // The view starts with the promo card visible and the native ad card hidden, and
        // setNativeAd does not change these visibilities.
        this.nativeAdLayout.setVisibility(GONE);
        this.adviceLayout.setVisibility(VISIBLE);
        boolean adFlag = BaseActivity.adFlag;
        // nextInt(7) yields 0 to 6, the modulo leaves it unchanged and adding one gives 1 to 7;
        // for example 3 becomes case 4, the Chromecast promotion. Each case sets the logo, the
        // cover, both advice lines and the app name, then attaches the listener for that
        // promotion.
        switch (new Random().nextInt(7) % 7 + 1) {
            case 1:
                this.appLogoView.setBackgroundResource(R.drawable.mirror_icon);
                this.coverView.setBackgroundResource(R.drawable.mirror_cover);
                this.adviceOneView.setText("Screen Mirroring - Stream Movies & Screen Share");
                this.appNameView.setText("Screen Mirroring");
                this.adviceTwoView.setText("Enjoy the Cinema-like viewing experience.");
                this.adviceLayout.setOnClickListener(new ScreenMirrorAdClickListener(this));
                break;
            case 2:
                this.appLogoView.setBackgroundResource(R.drawable.cast_icon);
                this.coverView.setBackgroundResource(R.drawable.cast_cover);
                this.adviceOneView.setText("TV Cast: Browser to TV & Smart View.");
                this.appNameView.setText("TV Cast");
                this.adviceTwoView.setText("Easy cast to all smart TV.");
                this.adviceLayout.setOnClickListener(new CastAdClickListener(this));
                break;
            case 3:
                this.appLogoView.setBackgroundResource(R.drawable.all_remote_icon);
                this.coverView.setBackgroundResource(R.drawable.all_remote_cover);
                this.adviceOneView.setText("Universal TV Remote Control - WiFi Remote and IR Remote");
                this.appNameView.setText("Universal TV Remote Control");
                this.adviceTwoView.setText("Free TV Remote Control for All TV.");
                this.adviceLayout.setOnClickListener(new RemoteAdClickListener(this));
                break;
            case 4:
                this.appLogoView.setBackgroundResource(R.drawable.chrome_cast_icon);
                this.coverView.setBackgroundResource(R.drawable.chrome_cast_cover);
                this.adviceOneView.setText("Cast for Chromecast - TV Streaming & Screen Share");
                this.appNameView.setText("Cast for Chromecast");
                this.adviceTwoView.setText("Cast to TV with photos, videos, files");
                this.adviceLayout.setOnClickListener(new ChromecastAdClickListener(this));
                break;
            case 5:
                this.appLogoView.setBackgroundResource(R.drawable.voice_change_icon);
                this.coverView.setBackgroundResource(R.drawable.voice_change_cover);
                this.adviceOneView.setText("Voice Changer - Autotune Audio Effect");
                this.appNameView.setText("Voice Changer");
                this.adviceTwoView.setText("A funny voice changer app!");
                this.adviceLayout.setOnClickListener(new VoiceChangerAdClickListener(this));
                break;
            case 6:
                this.appLogoView.setBackgroundResource(R.drawable.vb_icon);
                this.coverView.setBackgroundResource(R.drawable.vb_cover);
                this.adviceOneView.setText("Super Volume Booster - Sound Booster for Android");
                this.appNameView.setText("Super Volume Booster");
                this.adviceTwoView.setText("Sound booster for Android!");
                this.adviceLayout.setOnClickListener(new VolumeBoosterAppAdClickListener(this));
                break;
            case 7:
                this.appLogoView.setBackgroundResource(R.drawable.music_player_icon);
                this.coverView.setBackgroundResource(R.drawable.music_player_cover);
                this.adviceOneView.setText("Mp3 & Music Player - Multiple Styles & Equalizer");
                this.appNameView.setText("Music Player");
                this.adviceTwoView.setText("Free music player with multiple styles!");
                this.adviceLayout.setOnClickListener(new MusicPlayerAdClickListener(this));
                break;
            case 8:
                this.appLogoView.setBackgroundResource(R.drawable.vb_slide_icon);
                this.coverView.setBackgroundResource(R.drawable.vb_slide_cover);
                this.adviceOneView.setText("Volume Booster - One-swipe to Boost Volume");
                this.appNameView.setText("Volume Booster");
                this.adviceTwoView.setText("One-swipe to boost volume!");
                this.adviceLayout.setOnClickListener(new VolumeBoosterSlideAdClickListener(this));
                break;
        }
        TextView textView = this.adviceTwoView;
        // The runnable is posted only when adviceTwoView exists and already has a text Layout; it
        // then runs later from the main thread's message queue, not inside the constructor.
        if (!(textView == null || textView.getLayout() == null)) {
            this.adviceTwoView.post(new AdLayoutPostRunnable(this));
        }
    }

    /**
     * When the ad is null or has no media content, this only stores the ad and leaves every view
     * as the constructor set it. Otherwise each asset view is registered with nativeAdView only
     * when its value is present, and missing optional assets hide their views.
     */
    private void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (nativeAd != null && nativeAd.getMediaContent() != null) {
            this.nativeAdView.setMediaView(this.mediaView);
            this.mediaView.setMediaContent(nativeAd.getMediaContent());
            this.mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            float aspectRatio = nativeAd.getMediaContent().getAspectRatio();
            // media wider than 16:9: derive its height from the screen width
            if (aspectRatio > 1.7777778f) {
                // For example, a 1080 px wide screen and a 2.0 ratio give a height of 540 px;
                // narrower media keeps the height from the layout.
                this.mediaView.getLayoutParams().height = (int) (((float) ScreenUtils.getScreenWidth(this.activity)) / aspectRatio);
            }
            NativeAd.Image icon = nativeAd.getIcon();
            if (icon != null) {
                this.nativeAdView.setIconView(this.iconView);
                this.iconView.setImageDrawable(icon.getDrawable());
            } else {
                this.iconView.setVisibility(GONE);
            }
            String headline = nativeAd.getHeadline();
            this.nativeAdView.setHeadlineView(this.headlineView);
            this.headlineView.setText(headline);
            String body = nativeAd.getBody();
            if (body != null) {
                this.nativeAdView.setBodyView(this.bodyView);
                this.bodyView.setText(body);
            } else {
                this.bodyView.setVisibility(GONE);
            }
            Double starRating = nativeAd.getStarRating();
            // !(starRating > 0.0) is also true for NaN, so zero, negative and NaN ratings hide
            // both the bar and the number.
            if (starRating == null || !(starRating > 0.0)) {
                this.ratingBar.setVisibility(GONE);
                this.ratingNumView.setVisibility(GONE);
            } else {
                this.nativeAdView.setStarRatingView(this.ratingBar);
                this.ratingBar.setVisibility(VISIBLE);
                this.ratingNumView.setVisibility(VISIBLE);
                this.ratingBar.setRating(starRating.floatValue());
                // String.valueOf prints the Double as is, so 4.5 shows as "4.5" and 4 shows as
                // "4.0".
                this.ratingNumView.setText(String.valueOf(starRating));
            }
            String callToAction = nativeAd.getCallToAction();
            // When the ad has no call to action, downloadView keeps its layout text and is not
            // registered as the ad's call-to-action view.
            if (callToAction != null) {
                this.nativeAdView.setCallToActionView(this.downloadView);
                this.downloadView.setText(callToAction);
            }
            // This runs after every present asset is registered, so the ad view links this ad to
            // the views set above.
            this.nativeAdView.setNativeAd(nativeAd);
        }
    }

    /**
     * This is the only way callers reach setNativeAd, since that method is private.
     */
    public static void bindNativeAd(MainADView view, NativeAd ad) {
        view.setNativeAd(ad);
    }

    public void setMainNativeADListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * It declares no methods, so a listener stored here cannot be called back through this type.
     */
    public interface AdListener {
    }
}
