/*
 * Numeric keypad for the remote. It inflates its layout into itself, looks up ten digit keys, a
 * back image and an OK key, and gives each a KeyClickListener holding this view and a code.
 * numText and total hold the state those listeners act on, and keyboardCallback is kept for them
 * through setOnKeyboardCallback. The getters expose the typed digits and the running count.
 */
package com.zalralin.tv.remote.control.ui.custom;

import callback.KeyClickListener;
import callback.RemoteTouchListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalralin.tv.remote.control.R;

public final class MNumKeyboardView extends ConstraintLayout {

    /**
     * Set to 0 in the static block below and not read anywhere in this class.
     */
    public static final int DEFAULT_KEY;
    public final TextView key0View;
    public final TextView key1View;
    public final TextView key2View;
    public final TextView key3View;
    public final TextView key4View;
    public final TextView key5View;
    public final TextView key6View;
    public final TextView key7View;
    public final TextView key8View;
    public final TextView key9View;
    public final ImageView backKeyView;
    public final TextView okKeyView;
    /**
     * Only stored here; this class never calls it.
     */
    public RemoteTouchListener keyboardCallback;
    /** Digits typed so far; KeyClickListener edits it. */
    public final StringBuilder numText = new StringBuilder();
    /** Digits typed in all, deleted ones included. */
    public int total;

    public MNumKeyboardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflating must come before the lookups. The casts below expect these ids to be a
        // TextView or an ImageView, and a missing id would fail at setOnClickListener.
        View.inflate(context, R.layout.view_m_num_keyboard, this);
        View key0 = findViewById(R.id.tx_num_keyboard_0);
        key0View = (TextView) key0;

        View key1 = findViewById(R.id.tx_num_keyboard_1);
        key1View = (TextView) key1;

        View key2 = findViewById(R.id.tx_num_keyboard_2);
        key2View = (TextView) key2;

        View key3 = findViewById(R.id.tx_num_keyboard_3);
        key3View = (TextView) key3;

        View key4 = findViewById(R.id.tx_num_keyboard_4);
        key4View = (TextView) key4;

        View key5 = findViewById(R.id.tx_num_keyboard_5);
        key5View = (TextView) key5;

        View key6 = findViewById(R.id.tx_num_keyboard_6);
        key6View = (TextView) key6;

        View key7 = findViewById(R.id.tx_num_keyboard_7);
        key7View = (TextView) key7;

        View key8 = findViewById(R.id.tx_num_keyboard_8);
        key8View = (TextView) key8;

        View key9 = findViewById(R.id.tx_num_keyboard_9);
        key9View = (TextView) key9;

        View keyBack = findViewById(R.id.img_num_keyboard_back);
        backKeyView = (ImageView) keyBack;

        View keyOk = findViewById(R.id.tx_num_keyboard_ok);
        okKeyView = (TextView) keyOk;


        // The codes do not match the digits: key 0 gets 0, keys 1 to 7 get 5 to 11, keys 8 and 9
        // get 1 and 2, back gets 3 and OK gets 4, so pressing 3 passes code 7.
        key0View.setOnClickListener(new KeyClickListener(this, 0));
        key1View.setOnClickListener(new KeyClickListener(this, 5));
        key2View.setOnClickListener(new KeyClickListener(this, 6));
        key3View.setOnClickListener(new KeyClickListener(this, 7));
        key4View.setOnClickListener(new KeyClickListener(this, 8));
        key5View.setOnClickListener(new KeyClickListener(this, 9));
        key6View.setOnClickListener(new KeyClickListener(this, 10));
        key7View.setOnClickListener(new KeyClickListener(this, 11));
        key8View.setOnClickListener(new KeyClickListener(this, 1));
        key9View.setOnClickListener(new KeyClickListener(this, 2));
        backKeyView.setOnClickListener(new KeyClickListener(this, 3));
        okKeyView.setOnClickListener(new KeyClickListener(this, 4));
    }

    public final void setOnKeyboardCallback(RemoteTouchListener remoteTouchListener) {
        keyboardCallback = remoteTouchListener;
    }

    public final String getNumText() {
        // Returns a String built from the buffer at call time, which later key presses do not
        // change.
        return numText.toString();
    }

    public final int getTotal() {
        return total;
    }

    static {
        DEFAULT_KEY = 0;
    }
}
