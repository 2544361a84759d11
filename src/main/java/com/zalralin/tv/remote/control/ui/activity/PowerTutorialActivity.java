/*
 * Shows a two-tab power tutorial in which the box and TV labels switch a ViewPager2 between page 0
 * and page 1, with swiping disabled. The selected tab shows as the labels' selected state and bold
 * typeface. Choosing the TV tab records selectedBrand, which is logged when the screen is left
 * through onBackPressed.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import kotlin.jvm.internal.Intrinsics;

import analytics.EventTracker;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.adapter.PowerTutorialFragmentAdapter;
import com.zalralin.tv.remote.control.common.BaseActivity;

public final class PowerTutorialActivity extends BaseActivity {

  @BindView(R.id.vp_power_tutorial)
  public ViewPager2 mViewPager;
  @BindView(R.id.tx_power_tutorial_box)
  public TextView mNavBox;
  @BindView(R.id.tx_power_tutorial_tv)
  public TextView mNavTv;

  /**
   * Stays null until the TV tab is chosen; choosing the box tab afterwards does not clear it.
   */
  public String selectedBrand;

  @Override
  public final int getLayoutId()
  {
      return R.layout.activity_power_tutorial;
  }

  @Override
  public final void init()
  {
  }

  @Override
  public final void initViews()
  {
    // Starts on the box tab before the adapter is attached.
    selectTab(true);
    getNavBox().setText("Roku " + getString(R.string.roku_box));
    getNavTv().setText("Roku " + getString(R.string.roku_tv));

    PowerTutorialFragmentAdapter adapter = new PowerTutorialFragmentAdapter(this);
    // With user input off, pages change only through selectTab; an offscreen limit of 1 keeps the
    // neighbouring page created.
    getViewPager().setUserInputEnabled(false);
    getViewPager().setOffscreenPageLimit(1);
    getViewPager().setAdapter(adapter);

      EventTracker.logEvent("cec_tutorial_display");
  }

  /**
   * Throws UninitializedPropertyAccessException when binding has not set the field, so the null
   * return is never reached; the other two getters follow the same pattern.
   */
  public final TextView getNavBox() {
    TextView mNavBox = this.mNavBox;
    if (mNavBox != null) {
      return mNavBox;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mNavBox");
      return null;
    }
  }

  public final TextView getNavTv() {
    TextView mNavTv = this.mNavTv;
    if (mNavTv != null) {
      return mNavTv;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mNavTv");
      return null;
    }
  }

  public final ViewPager2 getViewPager() {
    ViewPager2 mViewPager = this.mViewPager;
    if (mViewPager != null) {
      return mViewPager;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
      return null;
    }
  }

  @Override
  public final void onBackPressed()
  {
    // The brand is logged only if the TV tab was chosen at some point, and this runs after
    // super.onBackPressed.
    super.onBackPressed();
    if (selectedBrand != null) {
        EventTracker.logEventWithValue("cec_tutorial_select_brand", selectedBrand);
    }
  }

  @OnClick({
          R.id.img_power_tutorial_exit,
          R.id.tx_power_tutorial_box,
          R.id.tx_power_tutorial_tv})
  public final void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.img_power_tutorial_exit:
        onBackPressed();
        break;
      case R.id.tx_power_tutorial_box:
        selectTab(true);
        break;
      case R.id.tx_power_tutorial_tv:
        selectTab(false);
        break;
      default:
        break;
    }
  }

  /**
   * true selects the box tab and page 0; false selects the TV tab, page 1 and the roku_tv brand.
   * In both branches the bold typeface is derived from the TV label's current typeface.
   */
  public final void selectTab(boolean isBox) {
    if (isBox) {
      getNavBox().setSelected(true);
      getNavTv().setSelected(false);
      getNavBox().setTypeface(getNavTv().getTypeface(), Typeface.BOLD);
      getNavTv().setTypeface(Typeface.SANS_SERIF);
      getViewPager().setCurrentItem(0);
    } else {
      getNavTv().setSelected(true);
      getNavBox().setSelected(false);
      getNavTv().setTypeface(getNavTv().getTypeface(), Typeface.BOLD);
      getNavBox().setTypeface(Typeface.SANS_SERIF);
      getViewPager().setCurrentItem(1);
      selectedBrand = "roku_tv";
    }
  }
}
