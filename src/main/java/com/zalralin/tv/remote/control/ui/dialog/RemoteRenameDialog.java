/*
 * Edits the nickname and location of a stored RemoteInfoBean in a dialog 5/6 of the screen wide.
 * The constructor pre-fills both fields from the bean, maps the stored keys location0 to location3
 * to a localized label and position, and offers the same four labels as options. Save rebuilds the
 * key as "location" plus the selected position. When the trimmed nickname is not empty, it hands
 * the nickname, key, bean and activity to an ActionTask run in the background; otherwise it shows
 * a toast. onStop dismisses the shared currentDialog and drops the weak context reference.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import app.util2.ToastUtils;

import dialogs.AppDialog;
import dialogs.DialogBuilder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.dispatch2.ActionTask;
import app.remote2.RemoteHelper;
import app.ui.AppUiUtils;
import app.util2.ThreadUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.bean.RemoteInfoBean;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;
import com.zalralin.tv.remote.control.ui.custom.RenameDialogClearEditText;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class RemoteRenameDialog extends AppDialog {
  public static RemoteRenameDialog currentDialog;
  
  /**
   * primary must be an Activity and secondary a RemoteInfoBean; both are cast without checks in
   * the constructor and in click.
   */
  public final RemoteHelper renameHolder;
  
  @BindView(R.id.et_location)
  RenameDialogClearEditText mEditLocation;
  
  @BindView(R.id.et_rename)
  ClearEditText mEditText;
  
  public final Unbinder unbinder;
  
  /**
   * A WeakReference does not keep the context reachable on its own; it is set in the constructor
   * and cleared again in onStop.
   */
  public WeakReference<Context> contextRef;
  
  /**
   * Fills both fields from renameHolder.secondary. The location options are listed in the same 0
   * to 3 order that the switch below uses.
   */
  public RemoteRenameDialog(DialogBuilder dialogBuilder, Context context, RemoteHelper renameHolder) {
    super(dialogBuilder);
    this.unbinder = ButterKnife.bind(this, this.builder.customView);
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = (int)((float)AppUiUtils.getScreenWidth(getContext()) * 0.8333333F);
    window.setAttributes(lp);
    window.setBackgroundDrawableResource(android.R.color.transparent);
    this.renameHolder = renameHolder;
    RemoteInfoBean remoteInfo = (RemoteInfoBean)renameHolder.secondary;
    this.mEditText.setText(remoteInfo.getNickName());
    String location = remoteInfo.getLocation();
    Context activity = (Activity)renameHolder.primary;
    // The stored location must not be null here, since a switch on a null String throws
    // NullPointerException.
    switch (location) {
      case "location0":
        this.mEditLocation.setText(activity.getString(R.string.default_location));
        this.mEditLocation.setLocationPosition(0);
        break;
      case "location1":
        this.mEditLocation.setText(activity.getString(R.string.living_room));
        this.mEditLocation.setLocationPosition(1);
        break;
      case "location2":
        this.mEditLocation.setText(activity.getString(R.string.backyard));
        this.mEditLocation.setLocationPosition(2);
        break;
      case "location3":
        this.mEditLocation.setText(activity.getString(R.string.bathroom));
        this.mEditLocation.setLocationPosition(3);
        break;
      // Any other stored value, such as free text, is shown as it is while the position falls back
      // to 0, so saving with that position unchanged builds the key location0.
      default:
        this.mEditLocation.setText(remoteInfo.getLocation());
        this.mEditLocation.setLocationPosition(0);
        break;
    } 
    WeakReference<Context> weakReference = this.contextRef;
    if (weakReference != null) {
      weakReference.clear();
      this.contextRef = null;
    } 
    this.contextRef = new WeakReference<Context>(context);
    List<String> arrayList = Arrays.asList(new String[] { getContext().getString(R.string.default_location), getContext().getString(R.string.living_room), getContext().getString(R.string.backyard), getContext().getString(R.string.bathroom) });
    this.mEditLocation.populateOptions(arrayList);
    this.mEditLocation.setOnTouchListener(new HideKeyboardTouchListener(this));
  }
  
  @OnClick({2131297451})
  public void click(View view) {
    if (view.getId() != R.id.tv_save)
      return; 
    if (this.mEditText.getText() == null)
      return; 
    if (this.mEditLocation.getText() == null)
      return; 
    String nickName = this.mEditText.getText().toString();
    // Example: selected position 2 builds the key location2, which the constructor maps back to
    // the backyard label the next time the dialog opens.
    String str = "location" + this.mEditLocation.getLocationPosition();
    RemoteHelper holder = this.renameHolder;
    // A nickname made only of spaces counts as empty and leads to the toast; otherwise the
    // untrimmed text is what gets passed on.
    boolean empty = TextUtils.isEmpty(nickName.trim());
    Activity activity = (Activity)holder.primary;
    if (!empty && !TextUtils.isEmpty(str)) {
      ThreadUtils.runInBackground(new ActionTask(nickName, str, (RemoteInfoBean)holder.secondary, activity, 15));
    } else {
      ToastUtils.showToast(activity, R.string.please_enter_content);
    } 
  }
  
  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    this.unbinder.unbind();
    currentDialog = null;
  }
  
  @Override
  public final void onStop() {
    super.onStop();
    AppDialog appDialog = currentDialog;
    if (appDialog != null) {
      appDialog.dismiss();
      currentDialog = null;
    } 
    WeakReference<Context> weakReference = this.contextRef;
    if (weakReference != null) {
      weakReference.clear();
      this.contextRef = null;
    } 
  }
}
