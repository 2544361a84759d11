/*
 * Shows the help screen. It supplies the activity_screen layout, sets the bound title view to the
 * help string, and goes back to the previous screen when the back icon is tapped; init does
 * nothing.
 */
package com.zalralin.tv.remote.control.ui.activity.tutorial;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class ScreenHelpActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView mTitle;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_screen;
    }

    @Override
    public final void setupTitle() {
        mTitle.setText(R.string.help);
    }

    @Override
    public final void init() {

    }

    @OnClick({R.id.back_iv})
    public void click(View v) {
        if (v.getId() == R.id.back_iv) {
            onBackPressed();
        }
    }
}
