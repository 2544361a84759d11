package views;

import android.os.Handler;
import android.view.Gravity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.KeyPopup;
import app.dispatch.TaskDispatcher;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.adapter.LocationAdapter;
import com.zalralin.tv.remote.control.ui.custom.RenameDialogClearEditText;

import java.util.List;

/**
 * Waits until the edit text is laid out (up to 20 tries, 50 ms apart), then shows its options
 * in a drop-down under it while it has focus; picking one fills the field and drops focus,
 * which closes the list.
 */
public final class DelayedOptionsTask implements Runnable {
    public final RenameDialogClearEditText editText;
    public final int[] attempts;
    public final Handler handler;
    public final List options;

    public DelayedOptionsTask(RenameDialogClearEditText editText, int[] attempts, Handler handler, List options) {
        this.editText = editText;
        this.attempts = attempts;
        this.handler = handler;
        this.options = options;
    }

    @Override
    public void run() {
        if (editText.getWidth() == 0 || editText.getWindowToken() == null) {
            if (attempts[0]++ < 20) {
                handler.postDelayed(this, 50L);
            }
            return;
        }
        RecyclerView listView = new RecyclerView(editText.getContext());
        listView.setBackgroundResource(R.drawable.bg_h4_popup_menu);
        listView.setLayoutManager(new LinearLayoutManager(editText.getContext()));
        LocationAdapter adapter = new LocationAdapter(R.layout.item_rename_location, options);
        // TaskDispatcher's item click fills the field, drops focus and stores the position.
        adapter.setOnItemClickListener(new TaskDispatcher(4, editText, adapter));
        listView.setAdapter(adapter);
        KeyPopup popup = new KeyPopup();
        popup.context = editText.getContext();
        popup.contentView = listView;
        popup.width = editText.getWidth();
        popup.focusable = true;
        popup.apply();
        popup.popupWindow.setOnDismissListener(editText::clearFocus);
        editText.listener = popup;
        // A click toggles focus (MultiViewClickListener kind 1); focus shows or hides the list.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            editText.hasFocus = hasFocus;
            if (hasFocus) {
                adapter.selectedLocation = String.valueOf(editText.getText());
                adapter.notifyDataSetChanged();
                popup.showAtAnchor(editText, Gravity.START, 0, 0);
            } else {
                popup.dismiss();
            }
        });
    }
}
