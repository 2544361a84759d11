/*
 * Single-method interface receiving an a_2 together with a View.
 */
package app.listener;

import android.view.View;

public interface b_2 {
    void JXs(a_2 videoView, View view);
}
