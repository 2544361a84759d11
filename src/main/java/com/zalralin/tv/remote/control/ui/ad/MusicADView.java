/*
 * A ConstraintLayout that inflates ad_layout_music into itself and keeps public references to the
 * native ad container, its asset views and four placeholder views. getNativeAdView hands out the
 * container, and setMusicNativeADListener passes the placeholders to a listener. The private
 * setNativeAd fills the asset views from an ad and then attaches the ad to the container.
 */
package com.zalralin.tv.remote.control.ui.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalralin.tv.remote.control.R;

import g.j.b.a.a.u.i_2;
import g.j.b.a.e.a.b3;
import g.j.b.a.e.a.c5;

public class MusicADView extends ConstraintLayout {
    public UnifiedNativeAdView adView;
    public ImageView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public TextView callToActionView;
    public ImageView adImageView;
    @SuppressWarnings("FieldCanBeLocal")
    public MusicNativeAdListener nativeAdListener;
    public View viewOne;
    public View viewTwo;
    public View viewThree;
    public View viewFour;

    public MusicADView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root attaches the layout's children directly, so the
        // findViewById calls below must come after this line.
        LayoutInflater.from(context).inflate(R.layout.ad_layout_music, this);
        adView = findViewById(R.id.ad_view);
        iconView = findViewById(R.id.iv_icon);
        headlineView = findViewById(R.id.tv_headline);
        callToActionView = findViewById(R.id.tv_download);
        bodyView = findViewById(R.id.tv_body1);
        adImageView = findViewById(R.id.iv_ad);
        viewOne = findViewById(R.id.view_one);
        viewTwo = findViewById(R.id.view_two);
        viewThree = findViewById(R.id.view_three);
        viewFour = findViewById(R.id.view_four);
    }

    private void setNativeAd(i_2 nativeAd) {
        if (nativeAd == null)
            return;
        // Nothing is filled when the ad is null or its d() returns null.
        if (nativeAd.d() == null)
            return;
        // The cast throws ClassCastException if the ad is not a c5.
        c5 adImpl = (c5) nativeAd;
        b3 nativeAdImage = adImpl.c;
        /*icon*/
        if (nativeAdImage != null) {
            adView.setIconView(iconView);
            iconView.setImageDrawable(nativeAdImage.b);
        } else {
            iconView.setVisibility(GONE);
        }
        /*title*/
        String headTitle = nativeAd.c();
        adView.setHeadlineView(headlineView);
        headlineView.setText(headTitle);
        /*description*/
        String description = nativeAd.a();
        if (description != null) {
            adView.setBodyView(bodyView);
            bodyView.setText(description);
        } else {
            // A null body hides its view, whereas a null call-to-action below leaves that view as
            // it was.
            bodyView.setVisibility(GONE);
        }
        String call = nativeAd.b();
        if (call != null) {
            adView.setCallToActionView(callToActionView);
            callToActionView.setText(call);
        }
        // The ad is attached last, after each asset view has been registered with the container.
        adView.setNativeAd(nativeAd);
    }

    public UnifiedNativeAdView getNativeAdView() {
        return adView;
    }

    public void setMusicNativeADListener(MusicNativeAdListener listener) {
        nativeAdListener = listener;
        // The listener is called at once with the four views, so passing null throws
        // NullPointerException.
        nativeAdListener.bindViews(viewOne, viewTwo, viewThree, viewFour);
    }

    public interface MusicNativeAdListener {
        void bindViews(View viewOne, View viewTwo, View viewThree, View viewFour);
    }
}
