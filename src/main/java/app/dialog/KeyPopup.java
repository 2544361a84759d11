package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

/**
 * Small PopupWindow builder: set the public fields, then apply() and show it at an anchor. A touch
 * outside closes it, unless outsideTouchDismiss is false: then only the back key does.
 */
public final class KeyPopup {
    public Context context;
    public View contentView;
    public int layoutId;
    public int animationStyle = -1;
    public boolean focusable;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean outsideTouchDismiss = true;
    public PopupWindow popupWindow;

    /** Inflates layoutId when no contentView is set and builds the window. */
    public KeyPopup apply() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        popupWindow = new PopupWindow(contentView, width, height, focusable);
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        if (outsideTouchDismiss) {
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            contentView.setOnKeyListener(new DismissKeyListener(this));
            popupWindow.setTouchInterceptor(new OutsideTouchListener(this));
        }
        popupWindow.update();
        return this;
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    /** Shows the popup below anchor, aligned by gravity and shifted by (x, y) pixels. */
    public void showAtAnchor(View anchor, int gravity, int x, int y) {
        PopupWindowCompat.showAsDropDown(popupWindow, anchor, x, y, gravity);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
