/*
 * Android Handler whose type decides both how target is stored and what a message does. Types 0 to
 * 3 hold a WeakReference to an activity and, on message what 0, open a dialog on it.
 * ChooseWifiRemoteActivity gets an EnterIpDialog; the three IR remote screens get a SaveNameDialog
 * with a fixed name. The default branch, set up by the StateMonitor constructor as type 4, holds
 * the monitor directly and reads the message data for what values 1, 2, 6 and 7.
 */
package app.activity.helper;

import android.os.Handler;
import android.os.Message;

import com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.IrRemoteOneActivity;
import com.zalralin.tv.remote.control.ui.activity.IrRemoteThreeActivity;
import com.zalralin.tv.remote.control.ui.activity.IrRemoteTwoActivity;
import com.zalralin.tv.remote.control.ui.dialog.EnterIpDialog;
import com.zalralin.tv.remote.control.ui.dialog.SaveNameDialog;

import java.lang.ref.WeakReference;

import monitor.StateMonitor;

public final class MessageHandler extends Handler {
    /**
     * Holds a WeakReference for types 0 to 3 and a StateMonitor for the default branch. The
     * int-only constructor leaves it null, so it has to be assigned before the first message
     * arrives in cases 0 to 3.
     */
    public Object target;
    public final int type;

    public MessageHandler(int type) {
        this.type = type;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (type) {
            case 0: {
                super.handleMessage(message);
                // A cleared reference returns null and the message is dropped, so an activity that
                // has been collected is never touched.
                ChooseWifiRemoteActivity chooseWifiRemoteActivity = (ChooseWifiRemoteActivity) ((WeakReference) this.target).get();
                if (chooseWifiRemoteActivity != null) {
                    boolean finishOnResult = ChooseWifiRemoteActivity.finishOnResult;
                    if (message.what == 0) {
                        String deviceName = ChooseWifiRemoteActivity.presetDeviceName;
                        // Only what 0 opens the dialog, using the static pageType and
                        // presetDeviceName from the activity class. Every other what value is
                        // ignored.
                        EnterIpDialog.showEnterIpDialog(ChooseWifiRemoteActivity.pageType, chooseWifiRemoteActivity, deviceName);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                super.handleMessage(message);
                IrRemoteOneActivity irRemoteOneActivity = (IrRemoteOneActivity) ((WeakReference) this.target).get();
                if (irRemoteOneActivity != null) {
                    if (message.what == 0) {
                        // The second argument is a fixed name for this remote screen. Cases 2 and
                        // 3 follow the same pattern with their own activity and name.
                        SaveNameDialog.showDialog(irRemoteOneActivity, "RC9C-2");
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                super.handleMessage(message);
                IrRemoteThreeActivity irRemoteThreeActivity = (IrRemoteThreeActivity) ((WeakReference) this.target).get();
                if (irRemoteThreeActivity != null) {
                    if (message.what == 0) {
                        SaveNameDialog.showDialog(irRemoteThreeActivity, "SoundBridge");
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                super.handleMessage(message);
                IrRemoteTwoActivity irRemoteTwoActivity = (IrRemoteTwoActivity) ((WeakReference) this.target).get();
                if (irRemoteTwoActivity != null) {
                    if (message.what == 0) {
                        SaveNameDialog.showDialog(irRemoteTwoActivity, "Simple Remote");
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                int what = message.what;
                StateMonitor stateMonitor = (StateMonitor) this.target;
                // Unlike cases 0 to 3, super.handleMessage runs here only when what is not 1, 2 or
                // 6. For what 7, the data is read first and super is then also called.
                if (what != 1) {
                    if (what != 2) {
                        if (what != 6) {
                            if (what == 7) {
                                stateMonitor.getClass();
                                message.getData();
                            }
                            super.handleMessage(message);
                            return;
                        }
                        stateMonitor.getClass();
                        message.getData();
                        return;
                    }
                    stateMonitor.getClass();
                    message.getData();
                    return;
                }
                stateMonitor.getClass();
                message.getData();
                return;
            }
        }
    }

    public MessageHandler(StateMonitor stateMonitor) {
        // Keeps a strong reference, so the monitor stays reachable for as long as this handler is.
        this.type = 4;
        this.target = stateMonitor;
    }

    public MessageHandler(ChooseWifiRemoteActivity chooseWifiRemoteActivity) {
        this.type = 0;
        // The weak wrapping lets the activity be collected while the handler still exists. Case 0
        // checks for that.
        this.target = new WeakReference(chooseWifiRemoteActivity);
    }
}
