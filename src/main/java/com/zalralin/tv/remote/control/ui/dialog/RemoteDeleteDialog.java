/*
 * Confirmation dialog for removing stored RemoteInfoBean rows, 5/6 of the screen wide. The cancel
 * view only dismisses this dialog. The delete view dismisses whatever currentDialog holds and
 * deletes every stored row whose nickName equals that of the bean in deleteCallback.value. It then
 * posts a RefreshEvent on the default EventBus so subscribers can reload. onStop dismisses and
 * clears the shared slot, and onDetachedFromWindow releases the bindings.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import org.greenrobot.eventbus.EventBus;
import props.PropertyMap;

import dialogs.AppDialog;
import dialogs.DialogBuilder;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.ui.AppUiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.bean.RemoteInfoBean;

import org.litepal.LitePal;

import event.RefreshEvent;

public class RemoteDeleteDialog extends AppDialog {
  public static RemoteDeleteDialog currentDialog;
  
  /**
   * Its value must hold a RemoteInfoBean, because it is cast without a check when delete is
   * pressed.
   */
  public final PropertyMap deleteCallback;
  
  @BindView(R.id.tv_title)
  TextView tvTitle;
  
  public final Unbinder unbinder;
  
  public RemoteDeleteDialog(DialogBuilder dialogBuilder, PropertyMap deleteCallback) {
    super(dialogBuilder);
    this.unbinder = ButterKnife.bind(this, this.builder.customView);
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = (int)((float)AppUiUtils.getScreenWidth(getContext()) * 0.8333333F);
    window.setAttributes(lp);
    window.setBackgroundDrawableResource(android.R.color.transparent);
    this.deleteCallback = deleteCallback;
  }
  
  @OnClick({2131297417, 2131297421})
  public void click(View view) {
    int id = view.getId();
    PropertyMap propertyMap = this.deleteCallback;
    if (id != R.id.tv_cancel) {
      if (id != R.id.tv_delete)
        return; 
      AppDialog appDialog = currentDialog;
      if (appDialog != null)
        appDialog.dismiss(); 
      RemoteInfoBean remoteInfoBean = (RemoteInfoBean)propertyMap.value;
      // Matching is by nickname alone, so every row sharing that nickname is removed, and a
      // nickname with no match deletes nothing.
      LitePal.deleteAll(RemoteInfoBean.class, new String[] { "nickName=?", remoteInfoBean.getNickName() });
      EventBus.getDefault().post(new RefreshEvent("event_delete", "event_refresh"));
    } else {
      dismiss();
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
  }
}
