/*
 * Shows the TV power tutorial: two step captions with bold labels, plus a test image whose click
 * goes to a MultiViewClickListener. The view fields are filled by
 * PowerTutorialTvFragment_ViewBinding, so initViews depends on that binding having run first. Each
 * field it finds null makes it throw.
 */
package com.zalralin.tv.remote.control.ui.fragment;

import app.activity.helper.MultiViewClickListener;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseLazyFragment;

public final class PowerTutorialTvFragment extends BaseLazyFragment {
    @BindView(R.id.img_power_tutorial_tv_test)
    public ImageView mTvPowerTest;

    @BindView(R.id.tx_power_tutorial_tv_step1)
    public TextView mTvStep1Tx;

    @BindView(R.id.tx_power_tutorial_tv_step2)
    public TextView mTvStep2Tx;

    /**
     * Left empty because all of the tutorial's content comes from string resources in initViews.
     */
    @Override // com.zalralin.tv.remote.control.common.BaseLazyFragment
    public final void loadData() {
    }

    @Override // com.zalralin.tv.remote.control.common.BaseLazyFragment
    public final int getLayoutId() {
        return R.layout.fragment_power_tutorial_tv;
    }

    @Override // com.zalralin.tv.remote.control.common.BaseLazyFragment
    public final void initViews() {
        String string = getString(R.string.step1);
        // Kotlin null check that throws if getString returned null, naming the call in the
        // message.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(R.string.step2_info);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Only the label is bold. For example, if the step1 text is 6 characters long, characters
        // 0 to 5 become bold, while the space and the info text stay regular.
        SpannableString spannableString = new SpannableString(string + " " + string2);
        // With INCLUSIVE_EXCLUSIVE, text inserted at position 0 would also be bold, while text
        // inserted at the label's end would not.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView textView = this.mTvStep1Tx;
        // A null field means the binding has not run or has been unbound. The intrinsic throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvStep1Tx");
            throw null;
        }
        textView.setText(spannableString);
        String string3 = getString(R.string.step2);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = getString(R.string.step3_info);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        // The second caption pairs the step2 label with the step3_info text. Only the label part
        // is bolded, in the same way as the first caption.
        SpannableString spannableString2 = new SpannableString(string3 + " " + string4);
        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, string3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView textView2 = this.mTvStep2Tx;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvStep2Tx");
            throw null;
        }
        textView2.setText(spannableString2);
        ImageView imageView = this.mTvPowerTest;
        if (imageView != null) {
            // The fragment and the integer 5 are passed to MultiViewClickListener, which decides
            // what the click does.
            imageView.setOnClickListener(new MultiViewClickListener(this, 5));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTvPowerTest");
            throw null;
        }
    }
}
