/*
 * Shows a power-on tutorial for streaming boxes: it fills the step texts and nine brand labels,
 * each with a bold leading word, and runs an accordion of brand entries where tapping one opens
 * its description panel and closes the one opened before. onViewClick drives the flow. It calls
 * resetPreviousSelection with the new brand key before overwriting selectedBrand, then
 * toggleTutorial flips the tapped entry. The open brand is mirrored into
 * PowerTutorialActivity.selectedBrand through syncSelectedBrand, which writes null when no entry
 * is open. Tapping the test image sends a power command through RokuApi and vibrates the host
 * activity if that is enabled.
 */
package com.zalralin.tv.remote.control.ui.fragment;

import app.util.StringBuilderUtils;
import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseLazyFragment;
import com.zalralin.tv.remote.control.ui.activity.PowerTutorialActivity;

import tv.remote.net.RokuApi;

public final class PowerTutorialBoxFragment extends BaseLazyFragment {

    /**
     * The nine OpenStatus images show whether their brand's panel is open. toggleTutorial selects
     * them together with the brand label, and resetPreviousSelection deselects them when another
     * brand is tapped.
     */
    @BindView(R.id.img_power_tutorial_lg_item_status)
    public ImageView mBoxLgOpenStatus;
    /**
     * Receives the step label in bold followed by its info text, built in initViews.
     */
    @BindView(R.id.tx_power_tutorial_box_step1)
    public TextView mBoxStep1Tx;
    /**
     * Receives the two box_step1_option3 strings joined by " & ", as plain text with no span.
     */
    @BindView(R.id.tx_power_tutorial_box_step1_option3)
    public TextView mBoxStep3Option3;
    @BindView(R.id.tx_power_tutorial_box_step2)
    public TextView mBoxStep2Tx;
    @BindView(R.id.tx_power_tutorial_box_step3)
    public TextView mBoxStep3Tx;
    @BindView(R.id.img_power_tutorial_samsung_item_status)
    public ImageView mBoxSamsungOpenStatus;
    @BindView(R.id.img_power_tutorial_sony_item_status)
    public ImageView mBoxSonyOpenStatus;
    @BindView(R.id.img_power_tutorial_phillips_item_status)
    public ImageView mBoxPhillipsOpenStatus;
    @BindView(R.id.img_power_tutorial_panasonic_item_status)
    public ImageView mBoxPanasonicOpenStatus;
    @BindView(R.id.img_power_tutorial_sharp_item_status)
    public ImageView mBoxSharpOpenStatus;
    @BindView(R.id.img_power_tutorial_toshiba_item_status)
    public ImageView mBoxToshibaOpenStatus;
    @BindView(R.id.img_power_tutorial_vizio_item_status)
    public ImageView mBoxVizioOpenStatus;
    @BindView(R.id.img_power_tutorial_hitachi_item_status)
    public ImageView mBoxHitachiOpenStatus;
    @BindView(R.id.tx_power_tutorial_box_step2_lg)
    public TextView mBoxLg;
    @BindView(R.id.tx_power_tutorial_box_step2_samsung)
    public TextView mBoxSamsung;
    @BindView(R.id.tx_power_tutorial_box_step2_sony)
    public TextView mBoxSony;
    @BindView(R.id.tx_power_tutorial_box_step2_phillips)
    public TextView mBoxPhillips;
    @BindView(R.id.tx_power_tutorial_box_step2_panasonic)
    public TextView mBoxPanasonic;
    @BindView(R.id.tx_power_tutorial_box_step2_sharp)
    public TextView mBoxSharp;
    @BindView(R.id.tx_power_tutorial_box_step2_toshiba)
    public TextView mBoxToshiba;
    @BindView(R.id.tx_power_tutorial_box_step2_vizio)
    public TextView mBoxVizio;
    @BindView(R.id.tx_power_tutorial_box_step2_hitachi)
    public TextView mBoxHitachi;
    /**
     * Description panels, set to GONE when closed and VISIBLE when opened. Their visibility is
     * never read back; the label's selected state is what decides the next toggle.
     */
    @BindView(R.id.layout_power_tutorial_lg_des)
    public ConstraintLayout mBoxLgTutorialDes;
    @BindView(R.id.layout_power_tutorial_samsung_des)
    public ConstraintLayout mBoxSamsungTutorialDes;
    @BindView(R.id.layout_power_tutorial_sony_des)
    public ConstraintLayout mBoxSonyTutorialDes;
    @BindView(R.id.layout_power_tutorial_sharp_des)
    public ConstraintLayout mBoxSharpTutorialDes;
    @BindView(R.id.layout_power_tutorial_toshiba_des)
    public ConstraintLayout mBoxToshibaTutorialDes;
    @BindView(R.id.layout_power_tutorial_vizio_des)
    public ConstraintLayout mBoxVizioTutorialDes;
    @BindView(R.id.layout_power_tutorial_hitachi_des)
    public ConstraintLayout mBoxHitachiTutorialDes;
    @BindView(R.id.layout_power_tutorial_phillips_des)
    public ConstraintLayout mBoxPhillipsTutorialDes;
    @BindView(R.id.layout_power_tutorial_panasonic_des)
    public ConstraintLayout mBoxPanasonicTutorialDes;

    /**
     * Key of the last tapped brand, one of the nine lowercase keys used in onViewClick, or ""
     * before any tap. Closing a panel does not clear it, so it can name a brand whose panel is
     * already hidden. resetPreviousSelection then just hides that panel again.
     */
    public String selectedBrand = "";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_power_tutorial_box;
    }

    /**
     * Nothing to fetch: every piece of text comes from string resources or literals in initViews.
     */
    @Override
    public final void loadData() {
    }

    /**
     * Sets the three step texts, the option line and the nine brand labels in one pass. The null
     * checks are nested, so the first unbound view stops the method with an exception naming that
     * field, and the views after it are left with their layout text.
     */
    @Override
    public final void initViews() {
        // Step texts read "label info", joined with one space. The span covers indices 0 to label
        // length, so for a label of length n the space at index n stays regular.
        String string = getString(R.string.step1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(R.string.step1_info);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // concat joins the three parts in order. The label starts at index 0, which is why the
        // bold span below can start at 0 without searching for it.
        SpannableString spannableString = new SpannableString(StringBuilderUtils.concat(string, " ", string2));
        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of the span is
        // bold and text inserted at its end is not. The same flag is used for every span in this
        // method.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView textView = this.mBoxStep1Tx;
        if (textView != null) {
            textView.setText(spannableString);
            // No styling is needed on this line, so a plain StringBuilder result is set instead of
            // a SpannableString.
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.box_step1_option3_1));
            sb.append(" & ");
            sb.append(getString(R.string.box_step1_option3_2));
            TextView textView2 = this.mBoxStep3Option3;
            if (textView2 != null) {
                textView2.setText(sb.toString());
                // Same pattern as step 1: bold label at 0 up to the label's length, then a space
                // and the info text.
                String string3 = getString(R.string.step2);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = getString(R.string.step2_info);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                SpannableString spannableString2 = new SpannableString(StringBuilderUtils.concat(string3, " ", string4));
                spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, string3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                TextView textView3 = this.mBoxStep2Tx;
                if (textView3 != null) {
                    textView3.setText(spannableString2);
                    // Step 3 follows the same pattern, with the span end taken from the length of
                    // string5.
                    String string5 = getString(R.string.step3);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    String string6 = getString(R.string.step3_info);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    SpannableString spannableString3 = new SpannableString(StringBuilderUtils.concat(string5, " ", string6));
                    spannableString3.setSpan(new StyleSpan(Typeface.BOLD), 0, string5.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    TextView textView4 = this.mBoxStep3Tx;
                    if (textView4 != null) {
                        textView4.setText(spannableString3);
                        // The roku_tv text is the shared suffix of all nine brand labels below.
                        // Only the brand word in front of it is bold.
                        String string7 = getString(R.string.roku_tv);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                        // "LG " puts L and G at indices 0 and 1 and the space at 2. So end index 2
                        // bolds "LG" and leaves the space and suffix regular.
                        SpannableString spannableString4 = new SpannableString("LG ".concat(string7));
                        spannableString4.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        TextView textView5 = this.mBoxLg;
                        if (textView5 != null) {
                            textView5.setText(spannableString4);
                            // Brand span ends are fixed literals equal to the brand word's length.
                            // "Samsung" has 7 letters, so the span is 0 to 7. Changing a brand
                            // literal means changing its end index too, or the bold spills into
                            // the space or cuts the word.
                            SpannableString spannableString5 = new SpannableString("Samsung ".concat(string7));
                            spannableString5.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            TextView textView6 = this.mBoxSamsung;
                            if (textView6 != null) {
                                textView6.setText(spannableString5);
                                // "Sony" has 4 letters, so the span 0 to 4 stops before the space
                                // at index 4.
                                SpannableString spannableString6 = new SpannableString("Sony ".concat(string7));
                                spannableString6.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                TextView textView7 = this.mBoxSony;
                                if (textView7 != null) {
                                    textView7.setText(spannableString6);
                                    // "Phillips" has 8 letters, so the span is 0 to 8.
                                    SpannableString spannableString7 = new SpannableString("Phillips ".concat(string7));
                                    spannableString7.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    TextView textView8 = this.mBoxPhillips;
                                    if (textView8 != null) {
                                        textView8.setText(spannableString7);
                                        // "Panasonic" has 9 letters, so the span is 0 to 9, the
                                        // longest of the nine.
                                        SpannableString spannableString8 = new SpannableString("Panasonic ".concat(string7));
                                        spannableString8.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        TextView textView9 = this.mBoxPanasonic;
                                        if (textView9 != null) {
                                            textView9.setText(spannableString8);
                                            // "Sharp" has 5 letters, so the span is 0 to 5.
                                            SpannableString spannableString9 = new SpannableString("Sharp ".concat(string7));
                                            spannableString9.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                            TextView textView10 = this.mBoxSharp;
                                            if (textView10 != null) {
                                                textView10.setText(spannableString9);
                                                // "Toshiba" has 7 letters, so the span is 0 to 7.
                                                SpannableString spannableString10 = new SpannableString("Toshiba ".concat(string7));
                                                spannableString10.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                                TextView textView11 = this.mBoxToshiba;
                                                if (textView11 != null) {
                                                    textView11.setText(spannableString10);
                                                    // "Vizio" has 5 letters, so the span is 0 to 5.
                                                    SpannableString spannableString11 = new SpannableString("Vizio ".concat(string7));
                                                    spannableString11.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                                    TextView textView12 = this.mBoxVizio;
                                                    if (textView12 != null) {
                                                        textView12.setText(spannableString11);
                                                        // "Hitachi" has 7 letters, so the span is 0 to 7.
                                                        SpannableString spannableString12 = new SpannableString("Hitachi ".concat(string7));
                                                        spannableString12.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                                        TextView textView13 = this.mBoxHitachi;
                                                        if (textView13 != null) {
                                                            textView13.setText(spannableString12);
                                                            // Normal exit once all thirteen views are set. The
                                                            // throw chain below is reached only through a null
                                                            // view.
                                                            return;
                                                        }
                                                        // Each throw here names the view found null at that
                                                        // depth. The throw null after it is not reached,
                                                        // because the call before it throws.
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBoxHitachi");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBoxVizio");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("mBoxToshiba");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("mBoxSharp");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mBoxPanasonic");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mBoxPhillips");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxSony");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBoxSamsung");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxLg");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBoxStep3Tx");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBoxStep2Tx");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBoxStep3Option3");
            throw null;
        }
        // Reached when mBoxStep1Tx is null, before any text has been set in this method.
        Intrinsics.throwUninitializedPropertyAccessException("mBoxStep1Tx");
        throw null;
    }

    /**
     * Bound to the test image and the nine brand labels. A brand tap runs resetPreviousSelection,
     * records the new key, then toggleTutorial. A test-image tap sends the power command. An id
     * outside these ten matches no branch and does nothing.
     */
    @OnClick({R.id.img_power_tutorial_box_test, R.id.tx_power_tutorial_box_step2_lg, R.id.tx_power_tutorial_box_step2_samsung, R.id.tx_power_tutorial_box_step2_sony, R.id.tx_power_tutorial_box_step2_phillips, R.id.tx_power_tutorial_box_step2_panasonic, R.id.tx_power_tutorial_box_step2_sharp, R.id.tx_power_tutorial_box_step2_toshiba, R.id.tx_power_tutorial_box_step2_vizio, R.id.tx_power_tutorial_box_step2_hitachi})
    public final void onViewClick(View view) {
        TextView textView;
        ImageView imageView;
        ConstraintLayout constraintLayout;
        // Throws at once if the view argument is null, before its id is read.
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        // The test image is handled by the else-if at the end. Each brand label id has a case in
        // the switch.
        if (id != R.id.img_power_tutorial_box_test) {
            switch (id) {
                // The order of steps matters. With "lg" open and "hitachi" tapped,
                // resetPreviousSelection sees "lg" differ from "hitachi" and hides the LG panel.
                // If selectedBrand were assigned first, both values would be "hitachi" and the LG
                // panel would stay open.
                case R.id.tx_power_tutorial_box_step2_hitachi:
                    resetPreviousSelection("hitachi");
                    // Assigned before toggleTutorial because toggleTutorial reads this field when
                    // opening a panel to pass the key to the activity.
                    selectedBrand = "hitachi";
                    textView = this.mBoxHitachi;
                    if (textView != null) {
                        constraintLayout = this.mBoxHitachiTutorialDes;
                        if (constraintLayout != null) {
                            imageView = this.mBoxHitachiOpenStatus;
                            if (imageView != null) {
                                // Arguments go in the order status image, label, panel, matching
                                // the parameters of toggleTutorial.
                                toggleTutorial(imageView, textView, constraintLayout);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxHitachiOpenStatus");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxHitachiTutorialDes");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBoxHitachi");
                    throw null;
                // Same three steps as the Hitachi case, with the LG views and the key "lg".
                case R.id.tx_power_tutorial_box_step2_lg:
                    resetPreviousSelection("lg");
                    selectedBrand = "lg";
                    textView = this.mBoxLg;
                    if (textView != null) {
                        constraintLayout = this.mBoxLgTutorialDes;
                        if (constraintLayout != null) {
                            imageView = this.mBoxLgOpenStatus;
                            if (imageView != null) {
                                toggleTutorial(imageView, textView, constraintLayout);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxLgOpenStatus");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxLgTutorialDes");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBoxLg");
                    throw null;
                // Same steps with the Panasonic views and the key "panasonic".
                case R.id.tx_power_tutorial_box_step2_panasonic:
                    resetPreviousSelection("panasonic");
                    selectedBrand = "panasonic";
                    textView = this.mBoxPanasonic;
                    if (textView != null) {
                        constraintLayout = this.mBoxPanasonicTutorialDes;
                        if (constraintLayout != null) {
                            imageView = this.mBoxPanasonicOpenStatus;
                            if (imageView != null) {
                                toggleTutorial(imageView, textView, constraintLayout);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxPanasonicOpenStatus");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxPanasonicTutorialDes");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBoxPanasonic");
                    throw null;
                // Same steps with the Phillips views and the key "phillips". This key must match
                // the case label in resetPreviousSelection exactly.
                case R.id.tx_power_tutorial_box_step2_phillips:
                    resetPreviousSelection("phillips");
                    selectedBrand = "phillips";
                    textView = this.mBoxPhillips;
                    if (textView != null) {
                        constraintLayout = this.mBoxPhillipsTutorialDes;
                        if (constraintLayout != null) {
                            imageView = this.mBoxPhillipsOpenStatus;
                            if (imageView != null) {
                                toggleTutorial(imageView, textView, constraintLayout);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxPhillipsOpenStatus");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxPhillipsTutorialDes");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBoxPhillips");
                    throw null;
                // Same steps with the Samsung views and the key "samsung".
                case R.id.tx_power_tutorial_box_step2_samsung:
                    resetPreviousSelection("samsung");
                    selectedBrand = "samsung";
                    textView = this.mBoxSamsung;
                    if (textView != null) {
                        constraintLayout = this.mBoxSamsungTutorialDes;
                        if (constraintLayout != null) {
                            imageView = this.mBoxSamsungOpenStatus;
                            if (imageView != null) {
                                toggleTutorial(imageView, textView, constraintLayout);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxSamsungOpenStatus");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxSamsungTutorialDes");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBoxSamsung");
                    throw null;
                // Same steps with the Sharp views and the key "sharp".
                case R.id.tx_power_tutorial_box_step2_sharp:
                    resetPreviousSelection("sharp");
                    selectedBrand = "sharp";
                    textView = this.mBoxSharp;
                    if (textView != null) {
                        constraintLayout = this.mBoxSharpTutorialDes;
                        if (constraintLayout != null) {
                            imageView = this.mBoxSharpOpenStatus;
                            if (imageView != null) {
                                toggleTutorial(imageView, textView, constraintLayout);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxSharpOpenStatus");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxSharpTutorialDes");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBoxSharp");
                    throw null;
                // Same steps with the Sony views and the key "sony".
                case R.id.tx_power_tutorial_box_step2_sony:
                    resetPreviousSelection("sony");
                    selectedBrand = "sony";
                    textView = this.mBoxSony;
                    if (textView != null) {
                        constraintLayout = this.mBoxSonyTutorialDes;
                        if (constraintLayout != null) {
                            imageView = this.mBoxSonyOpenStatus;
                            if (imageView != null) {
                                toggleTutorial(imageView, textView, constraintLayout);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxSonyOpenStatus");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxSonyTutorialDes");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBoxSony");
                    throw null;
                // Same steps with the Toshiba views and the key "toshiba".
                case R.id.tx_power_tutorial_box_step2_toshiba:
                    resetPreviousSelection("toshiba");
                    selectedBrand = "toshiba";
                    textView = this.mBoxToshiba;
                    if (textView != null) {
                        constraintLayout = this.mBoxToshibaTutorialDes;
                        if (constraintLayout != null) {
                            imageView = this.mBoxToshibaOpenStatus;
                            if (imageView != null) {
                                toggleTutorial(imageView, textView, constraintLayout);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxToshibaOpenStatus");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxToshibaTutorialDes");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBoxToshiba");
                    throw null;
                // Same steps with the Vizio views and the key "vizio". Like the other cases, it
                // returns from inside the branch, so no case falls through to the next.
                case R.id.tx_power_tutorial_box_step2_vizio:
                    resetPreviousSelection("vizio");
                    selectedBrand = "vizio";
                    textView = this.mBoxVizio;
                    if (textView != null) {
                        constraintLayout = this.mBoxVizioTutorialDes;
                        if (constraintLayout != null) {
                            imageView = this.mBoxVizioOpenStatus;
                            if (imageView != null) {
                                toggleTutorial(imageView, textView, constraintLayout);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxVizioOpenStatus");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxVizioTutorialDes");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBoxVizio");
                    throw null;
            }
        } else if (isAdded()) {
            // isAdded is checked before this call because requireActivity throws
            // IllegalStateException when the fragment has no activity.
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            // The command and the vibration happen only when the host is a PowerTutorialActivity.
            // Under any other host, the tap on the test image has no effect.
            if (requireActivity instanceof PowerTutorialActivity) {
                PowerTutorialActivity powerTutorialActivity = (PowerTutorialActivity) requireActivity;
                // The power command is issued before the vibration call, and neither touches the
                // brand selection or selectedBrand.
                RokuApi.sendPower();
                AppUtils.vibrateIfEnabled(powerTutorialActivity);
            }
        }
    }

    /**
     * Closes the panel of the previously tapped brand when a different brand is tapped. For the
     * stored key it deselects the label, hides the panel and deselects the status image, then
     * clears the activity's brand through syncSelectedBrand(null). Called with the same key as
     * stored, it does nothing, so toggleTutorial alone decides whether that panel opens or closes.
     */
    public final void resetPreviousSelection(String newBrand) {
        // Reset the previously selected option, if any and if it's different from the new one
        if (!Intrinsics.areEqual(this.selectedBrand, "") && !Intrinsics.areEqual(this.selectedBrand, newBrand)) {
            // The switch on a String compares with equals. The keys here must be spelled exactly
            // as the keys assigned in onViewClick, or the old panel would not be closed.
            switch (this.selectedBrand) {
                // Deselects the label first, because toggleTutorial reads the label's selected
                // state the next time LG is tapped. A label left selected would make the next tap
                // close instead of open.
                case "lg":
                    TextView textView = this.mBoxLg;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxLg");
                        throw null;
                    } else {
                        textView.setSelected(false);
                        ConstraintLayout constraintLayout = this.mBoxLgTutorialDes;
                        if (constraintLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBoxLgTutorialDes");
                            throw null;
                        } else {
                            constraintLayout.setVisibility(View.GONE);
                            ImageView imageView = this.mBoxLgOpenStatus;
                            if (imageView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxLgOpenStatus");
                                throw null;
                            } else {
                                imageView.setSelected(false);
                                // Without this break, control would fall into the "sony" case and
                                // reset the Sony views as well.
                                break;
                            }
                        }
                    }

                // Same three resets for Sony: label deselected, panel GONE, status image
                // deselected.
                case "sony":
                    TextView sonyText = this.mBoxSony;
                    if (sonyText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxSony");
                        throw null;
                    } else {
                        sonyText.setSelected(false);
                        ConstraintLayout sonyTutorialDes = this.mBoxSonyTutorialDes;
                        if (sonyTutorialDes == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBoxSonyTutorialDes");
                            throw null;
                        } else {
                            sonyTutorialDes.setVisibility(View.GONE);
                            ImageView sonyOpenStatus = this.mBoxSonyOpenStatus;
                            if (sonyOpenStatus == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxSonyOpenStatus");
                                throw null;
                            } else {
                                sonyOpenStatus.setSelected(false);
                                break;
                            }
                        }
                    }

                // Same three resets for Sharp.
                case "sharp":
                    TextView sharpText = this.mBoxSharp;
                    if (sharpText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxSharp");
                        throw null;
                    } else {
                        sharpText.setSelected(false);
                        ConstraintLayout sharpTutorialDes = this.mBoxSharpTutorialDes;
                        if (sharpTutorialDes == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBoxSharpTutorialDes");
                            throw null;
                        } else {
                            sharpTutorialDes.setVisibility(View.GONE);
                            ImageView sharpOpenStatus = this.mBoxSharpOpenStatus;
                            if (sharpOpenStatus == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxSharpOpenStatus");
                                throw null;
                            } else {
                                sharpOpenStatus.setSelected(false);
                                break;
                            }
                        }
                    }

                // Same three resets for Toshiba.
                case "toshiba":
                    TextView toshibaText = this.mBoxToshiba;
                    if (toshibaText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxToshiba");
                        throw null;
                    } else {
                        toshibaText.setSelected(false);
                        ConstraintLayout toshibaTutorialDes = this.mBoxToshibaTutorialDes;
                        if (toshibaTutorialDes == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBoxToshibaTutorialDes");
                            throw null;
                        } else {
                            toshibaTutorialDes.setVisibility(View.GONE);
                            ImageView toshibaOpenStatus = this.mBoxToshibaOpenStatus;
                            if (toshibaOpenStatus == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxToshibaOpenStatus");
                                throw null;
                            } else {
                                toshibaOpenStatus.setSelected(false);
                                break;
                            }
                        }
                    }

                // Same three resets for Vizio.
                case "vizio":
                    TextView vizioText = this.mBoxVizio;
                    if (vizioText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxVizio");
                        throw null;
                    } else {
                        vizioText.setSelected(false);
                        ConstraintLayout vizioTutorialDes = this.mBoxVizioTutorialDes;
                        if (vizioTutorialDes == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBoxVizioTutorialDes");
                            throw null;
                        } else {
                            vizioTutorialDes.setVisibility(View.GONE);
                            ImageView vizioOpenStatus = this.mBoxVizioOpenStatus;
                            if (vizioOpenStatus == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxVizioOpenStatus");
                                throw null;
                            } else {
                                vizioOpenStatus.setSelected(false);
                                break;
                            }
                        }
                    }

                // Same three resets for Hitachi.
                case "hitachi":
                    TextView hitachiText = this.mBoxHitachi;
                    if (hitachiText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxHitachi");
                        throw null;
                    } else {
                        hitachiText.setSelected(false);
                        ConstraintLayout hitachiTutorialDes = this.mBoxHitachiTutorialDes;
                        if (hitachiTutorialDes == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBoxHitachiTutorialDes");
                            throw null;
                        } else {
                            hitachiTutorialDes.setVisibility(View.GONE);
                            ImageView hitachiOpenStatus = this.mBoxHitachiOpenStatus;
                            if (hitachiOpenStatus == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxHitachiOpenStatus");
                                throw null;
                            } else {
                                hitachiOpenStatus.setSelected(false);
                                break;
                            }
                        }
                    }

                // Same three resets for Samsung.
                case "samsung":
                    TextView samsungText = this.mBoxSamsung;
                    if (samsungText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxSamsung");
                        throw null;
                    } else {
                        samsungText.setSelected(false);
                        ConstraintLayout samsungTutorialDes = this.mBoxSamsungTutorialDes;
                        if (samsungTutorialDes == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBoxSamsungTutorialDes");
                            throw null;
                        } else {
                            samsungTutorialDes.setVisibility(View.GONE);
                            ImageView samsungOpenStatus = this.mBoxSamsungOpenStatus;
                            if (samsungOpenStatus == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxSamsungOpenStatus");
                                throw null;
                            } else {
                                samsungOpenStatus.setSelected(false);
                                break;
                            }
                        }
                    }

                // Same three resets for Panasonic.
                case "panasonic":
                    TextView panasonicText = this.mBoxPanasonic;
                    if (panasonicText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxPanasonic");
                        throw null;
                    } else {
                        panasonicText.setSelected(false);
                        ConstraintLayout panasonicTutorialDes = this.mBoxPanasonicTutorialDes;
                        if (panasonicTutorialDes == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBoxPanasonicTutorialDes");
                            throw null;
                        } else {
                            panasonicTutorialDes.setVisibility(View.GONE);
                            ImageView panasonicOpenStatus = this.mBoxPanasonicOpenStatus;
                            if (panasonicOpenStatus == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxPanasonicOpenStatus");
                                throw null;
                            } else {
                                panasonicOpenStatus.setSelected(false);
                                break;
                            }
                        }
                    }

                // Same three resets for Phillips, the last case. Its break still matters: it leads
                // to default, which does nothing.
                case "phillips":
                    TextView phillipsText = this.mBoxPhillips;
                    if (phillipsText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBoxPhillips");
                        throw null;
                    } else {
                        phillipsText.setSelected(false);
                        ConstraintLayout phillipsTutorialDes = this.mBoxPhillipsTutorialDes;
                        if (phillipsTutorialDes == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBoxPhillipsTutorialDes");
                            throw null;
                        } else {
                            phillipsTutorialDes.setVisibility(View.GONE);
                            ImageView phillipsOpenStatus = this.mBoxPhillipsOpenStatus;
                            if (phillipsOpenStatus == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBoxPhillipsOpenStatus");
                                throw null;
                            } else {
                                phillipsOpenStatus.setSelected(false);
                                break;
                            }
                        }
                    }

                // A key outside the nine cases resets no view. Control still goes on to
                // syncSelectedBrand(null) below, so the activity's brand is cleared anyway.
                default:
                    break;
            }

            // After resetting, clear the brand recorded in the activity
            syncSelectedBrand(null);
        }
    }

    /**
     * Opens or closes one brand panel based on the label's selected state before the flip. Closed
     * label (false): the panel becomes VISIBLE, the activity gets selectedBrand, the image becomes
     * true and the label true. Open label (true): the panel becomes GONE, the activity gets null,
     * and both image and label become false.
     */
    public final void toggleTutorial(ImageView statusImage, TextView brandText, ConstraintLayout layout) {
        // The label's selected flag is the open or closed state for this panel. The panel's
        // visibility is not consulted.
        if (brandText.isSelected()) {
            layout.setVisibility(View.GONE);
            syncSelectedBrand(null);  // No brand is selected
        } else {
            layout.setVisibility(View.VISIBLE);
            // The argument here is this fragment's selectedBrand field, which onViewClick set just
            // before calling this method.
            syncSelectedBrand(selectedBrand);  // Update the selected brand
        }

        // The image must be set before the label flips. Both lines read the label's old state, so
        // the image ends up equal to the label's new state. Swapping the two lines would leave the
        // image opposite to the label.
        statusImage.setSelected(!brandText.isSelected());
        brandText.setSelected(!brandText.isSelected());
    }

    /**
     * The parameter shadows the field of the same name, so the activity receives the argument, not
     * this fragment's selectedBrand. Passing null clears the activity's value while the fragment's
     * field keeps the last key.
     */
    public final void syncSelectedBrand(String selectedBrand) {
        // Ensure that the fragment is still attached to an activity
        if (isAdded()) {
            // Read only after isAdded returns true, since requireActivity throws when the fragment
            // is detached. A detached fragment leaves the activity's brand unchanged.
            FragmentActivity fragmentActivity = requireActivity();
            // Hosts other than PowerTutorialActivity are ignored, and nothing is recorded for
            // them.
            if (fragmentActivity instanceof PowerTutorialActivity) {
                PowerTutorialActivity activity = (PowerTutorialActivity) fragmentActivity;
                // Overwrites the activity's public field directly, with no check that the value
                // differs from what is already stored there.
                activity.selectedBrand = selectedBrand;
            }
        }
    }
}
