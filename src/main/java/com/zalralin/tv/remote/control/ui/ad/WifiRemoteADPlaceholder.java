/*
 * Fills a placeholder card with one of seven in-app promotions, picked at random each time the
 * view is built. The constructor inflates the layout into this frame, looks up the root, logo,
 * name and advice views, and makes the root visible. A switch on the random type then sets the
 * logo background, the title and description strings, and a click listener on the root. Each case
 * passes MusicItemClickListener the context and an index one below its case number, so the
 * listener gets 0 to 6 here.
 */
package com.zalralin.tv.remote.control.ui.ad;

import listener.MusicItemClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;

import java.util.Random;

public class WifiRemoteADPlaceholder extends FrameLayout {

    public final ConstraintLayout adRootLayout;
    public final ImageView appLogoView;
    public final TextView appNameText;
    public final TextView adviceText;

    public WifiRemoteADPlaceholder(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Inflating with this as the parent attaches the layout's views to the frame, so the
        // findViewById calls below must come after it or they find nothing.
        LayoutInflater.from(getContext()).inflate(R.layout.ad_layout_wifi_placeholder, this);
        adRootLayout = findViewById(R.id.layout_wifi_ad_root);
        appLogoView = findViewById(R.id.app_logo);
        appNameText = findViewById(R.id.tv_app_name);
        adviceText = findViewById(R.id.tv_advice);

        // The root is shown before any variant is filled in, whichever type is drawn.
        adRootLayout.setVisibility(VISIBLE);
        boolean showApp2 = BaseActivity.isFirstLaunch;
        // nextInt(7) yields 0 to 6, the modulo leaves that unchanged, and adding 1 gives 1 to 7;
        // for example a draw of 3 gives type 4, the Chrome Cast variant with listener index 3.
        int type = new Random().nextInt(7)%7+1;
        switch (type) {
            case 1:
                // setBackgroundResource puts the icon in the view's background rather than its
                // image source, so it is stretched to the view's bounds.
                appLogoView.setBackgroundResource(R.drawable.mirror_icon);
                appNameText.setText(getContext().getString(R.string.ad_mirror_title));
                adviceText.setText(getContext().getString(R.string.ad_mirror_des));
                // Besides the context, this index is the only value that differs between the click
                // handlers.
                adRootLayout.setOnClickListener(new MusicItemClickListener(context, 0));
                break;
            case 2:
                appLogoView.setBackgroundResource(R.drawable.cast_icon);
                appNameText.setText(getContext().getString(R.string.ad_cast_title));
                adviceText.setText(getContext().getString(R.string.ad_cast_des));
                adRootLayout.setOnClickListener(new MusicItemClickListener(context, 1));
                break;
            case 3:
                appLogoView.setBackgroundResource(R.drawable.all_remote_icon);
                appNameText.setText(getContext().getString(R.string.ad_remote_title));
                adviceText.setText(getContext().getString(R.string.ad_remote_des));
                adRootLayout.setOnClickListener(new MusicItemClickListener(context, 2));
                break;
            case 4:
                appLogoView.setBackgroundResource(R.drawable.chrome_cast_icon);
                appNameText.setText(getContext().getString(R.string.ad_chrome_title));
                adviceText.setText(getContext().getString(R.string.ad_chrome_des));
                adRootLayout.setOnClickListener(new MusicItemClickListener(context, 3));
                break;
            case 5:
                appLogoView.setBackgroundResource(R.drawable.voice_change_icon);
                appNameText.setText(getContext().getString(R.string.ad_voice_title));
                adviceText.setText(getContext().getString(R.string.ad_voice_des));
                adRootLayout.setOnClickListener(new MusicItemClickListener(context, 4));
                break;
            case 6:
                appLogoView.setBackgroundResource(R.drawable.vb_icon);
                appNameText.setText(getContext().getString(R.string.ad_voice_title));
                adviceText.setText(getContext().getString(R.string.ad_voice_des));
                adRootLayout.setOnClickListener(new MusicItemClickListener(context, 5));
                break;
            case 7:
                appLogoView.setBackgroundResource(R.drawable.music_player_icon);
                appNameText.setText(getContext().getString(R.string.ad_music_title));
                adviceText.setText(getContext().getString(R.string.ad_music_des));
                adRootLayout.setOnClickListener(new MusicItemClickListener(context, 6));
                break;
            case 8:
                appLogoView.setBackgroundResource(R.drawable.vb_slide_icon);
                appNameText.setText(getContext().getString(R.string.ad_volume_title));
                adviceText.setText(getContext().getString(R.string.ad_voice_des));
                adRootLayout.setOnClickListener(new MusicItemClickListener(context, 7));
                break;
            default:
                break;
        }
    }
}
