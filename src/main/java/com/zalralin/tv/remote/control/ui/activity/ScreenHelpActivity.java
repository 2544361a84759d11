/*
 * Shows the usage-help screen: it sets the header title to the "how to use" string and returns to
 * the previous screen when the back arrow is pressed.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class ScreenHelpActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView mTitle;

    @Override
    public final void init() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_screen_help;
    }

    @Override
    public final void initViews() {
        // mTitle is set by the generated binding before initViews runs.
        mTitle.setText(R.string.how_to_use);
    }

    @OnClick(R.id.iv_header_back)
    public void click(View view) {
        int id = view.getId();
        // Only the back arrow is bound to click, but the id check keeps the handler correct if
        // more ids are added to @OnClick.
        if (id == R.id.iv_header_back) {
            onBackPressed();
        }
    }
}
