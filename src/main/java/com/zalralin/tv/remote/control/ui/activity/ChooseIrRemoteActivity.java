/*
 * Shows three infrared remote layouts as a swipeable image banner and, when a choice is made, logs
 * which page was picked and opens the matching remote screen. init builds the banner from three
 * drawables, adds a page margin and side padding so neighbouring pages peek in, and swaps in the
 * layout's own indicator. navigateToSelectedRemote reads the banner's current page twice: once for
 * the analytics label and once for the target screen. Before navigating it sets a static flag on
 * ChooseWifiRemoteActivity, so that screen finishes when this one returns to it. onResume runs the
 * navigation once whenever pendingNavigation is set.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.adapter.BannerImgAdapter;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import java.util.ArrayList;

import analytics.EventTracker;
import app.activity.helper.MultiViewClickListener;
import com.to.aboomy.pager2banner.Indicator;
import app.ui.AppUiUtils;
import app.util2.WebsiteRepository;

public class ChooseIrRemoteActivity extends BaseActivity {
    @BindView(R.id.iv_header_back)
    ImageView mBack;
    @BindView(R.id.tv_header_title)
    TextView mTitle;
    @BindView(R.id.banner_choose_ir)
    Banner mBanner;
    @BindView(R.id.indicator_choose_ir)
    IndicatorView mIndicator;
    @BindView(R.id.tv_choose_ir_select)
    TextView mSelect;

    public static final int startPage = 0;

    /**
     * Consumed in onResume, which clears it before navigating so a later resume does not open the
     * remote screen a second time.
     */
    public boolean pendingNavigation = false;


    @OnClick({R.id.iv_header_back})
    public void click(View view) {
        if (view.getId() == R.id.iv_header_back) {
            onBackPressed();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_choose_ir_remote;
    }

    @Override
    public final void initViews() {
        mTitle.setText(getString(R.string.select_remote));

        mSelect.setOnClickListener(new MultiViewClickListener(this, 0));
    }

    /**
     * Pages 0, 1 and 2 map to the remote1 to remote3 labels and to IrRemoteOne, Two and
     * ThreeActivity in that order. Any other page index logs nothing and opens nothing, though the
     * static flag and the bundle are still set.
     */
    public final void navigateToSelectedRemote() {
        int currentPager = mBanner.getCurrentPager();
        if (currentPager == 0) {
            EventTracker.trackEvent("ir_select_remote_choose", "remote1");
        } else if (currentPager == 1) {
            EventTracker.trackEvent("ir_select_remote_choose", "remote2");
        } else if (currentPager == 2) {
            EventTracker.trackEvent("ir_select_remote_choose", "remote3");
        }
        // ChooseWifiRemoteActivity.onActivityResult finishes that screen while this static flag is
        // true, so when it started this screen for a result it closes too.
        ChooseWifiRemoteActivity.finishOnResult = true;
        Bundle bundle = new Bundle();
        bundle.putString("startFrom", "ChooseIrRemoteActivity");

        int page = mBanner.getCurrentPager();
        if (page == 0) {
            openActivity(IrRemoteOneActivity.class, bundle, true);
            return;
        }

        if (page == 1) {
            openActivity(IrRemoteTwoActivity.class, bundle, true);
            return;
        }

        if (page == 2) {
            openActivity(IrRemoteThreeActivity.class, bundle, true);
        }
    }

    @Override
    public final void init() {
        ArrayList websiteList = WebsiteRepository.websiteList;
        // One image per page, and the order must match the page-to-activity mapping in
        // navigateToSelectedRemote.
        ArrayList images = new ArrayList<>();
        images.add(R.drawable.img_ir_remote_one);
        images.add(R.drawable.img_ir_remote_two);
        images.add(R.drawable.img_ir_remote_three);

        BannerImgAdapter bannerImgAdapter = new BannerImgAdapter(images);
        mBanner.setAdapter(bannerImgAdapter);

        // Indicator style and colours
        mIndicator.l = 1;
        mIndicator.g = Color.parseColor("#5A595B");
        mIndicator.h = Color.parseColor("#FFFFFF");
        // Each paired check copies the new value into the second field only when both fields were
        // equal before the first one is overwritten.
        if (mIndicator.n == mIndicator.p) {
            mIndicator.p = 1.0F;
        }
        mIndicator.n = 1.0F;
        int indicatorSize = mIndicator.a(4.0F);
        if (mIndicator.m == mIndicator.o) {
            mIndicator.o = indicatorSize;
        }
        mIndicator.m = indicatorSize;

        int startPadding = AppUiUtils.dpToPx(25.0F);
        int endPadding = AppUiUtils.dpToPx(25.0F);
        int pageMargin = AppUiUtils.dpToPx(25.0F);
        // MarginPageTransformer rejects negative margins, so the value is clamped to zero before
        // it is passed in.
        if (pageMargin < 0) {
            pageMargin = 0;
        }
        MarginPageTransformer transformer = new MarginPageTransformer(pageMargin);
        mBanner.a.addTransformer(transformer);
        // Pad the inner page list so that neighbouring pages stay visible
        RecyclerView pageList = (RecyclerView) mBanner.c.getChildAt(0);
        // Orientation value 1 pads the top and bottom and keeps the container's left and right
        // padding; any other value pads left and right. Example: at a density where 25dp is 75px,
        // each padded side gets 75 + 75 = 150px.
        if (mBanner.c.getOrientation() == 1) {
            pageList.setPadding(mBanner.c.getPaddingLeft(), Math.abs(pageMargin) + startPadding,
                    mBanner.c.getPaddingRight(), Math.abs(pageMargin) + endPadding);
        } else {
            pageList.setPadding(Math.abs(pageMargin) + startPadding, mBanner.c.getPaddingTop(),
                    Math.abs(pageMargin) + endPadding, mBanner.c.getPaddingBottom());
        }
        pageList.setClipToPadding(false);
        mBanner.j = 4;
        mBanner.k = 2;
        mBanner.e = false;

        // Replace the banner's indicator with the layout's indicator
        Indicator oldIndicator = mBanner.d;
        if (oldIndicator != null) {
            mBanner.removeView(oldIndicator.getView());
        }
        if (mIndicator != null) {
            mBanner.d = mIndicator;
        }
        mBanner.setAdapter(bannerImgAdapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.trackDisplay("ir_select_remote_display");
    }
    @Override
    public final void onResume() {
        super.onResume();
        if (pendingNavigation) {
            pendingNavigation = false;
            navigateToSelectedRemote();
        }
    }
}
