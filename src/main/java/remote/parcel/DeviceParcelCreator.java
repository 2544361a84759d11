/*
 * Rebuilds objects from a Parcel for many unrelated types, picking the type by the int given at
 * construction. createFromParcel and newArray use the same numbering, 0 to 19, and any other
 * number falls to WrappedParcelable. Cases 0 to 8 first fill each remote-control object with
 * defaults, then read its fields in a fixed order; on an exception they print the stack trace and
 * return the partly filled object. Case 9 walks a SafeParcelReader object and keeps field 2 as the
 * bundle for a RemoteMessage, cases 10 to 18 build media support-library types, and case 19 wraps
 * a binder into a RemoteControlInterface callback.
 */
package remote.parcel;

import android.media.MediaDescription;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;
import com.uei.control.AirConDevice;
import com.uei.control.AirConFunction;
import com.uei.control.AirConState;
import com.uei.control.AirConWidgetStatus;
import com.uei.control.Device;
import com.uei.control.IRAction;
import com.uei.control.IRFunction;
import com.uei.control.LearnedIRData;
import com.uei.control.SetupMapResult;

import java.util.ArrayList;
import java.util.List;

import ipc.RemoteControlConstants;
import ipc.RemoteControlInterface;
import ipc.RemoteControlProxy;

public final class DeviceParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray and never changes after
     * construction. The sequence of reads in each branch is the layout the parcel must follow,
     * since a Parcel carries no field names.
     */
    public final int type;

    public DeviceParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // Defaults are set before reading so that an exception midway still returns a
                // device with a non-null function list, with fields not yet read left as empty
                // strings and 0.
                AirConDevice device = new AirConDevice();
                device.Name = "";
                device.Brand = "";
                device.Model = "";
                device.DeviceTypeName = "";
                device.Version = "";
                device.Id = 0;
                device.AirConFunctions = new ArrayList<>();
                device.DeviceType = DeviceType.AirConDevice;
                try {
                    device.Id = parcel.readInt();
                    device.Name = parcel.readString();
                    device.Brand = parcel.readString();
                    device.Model = parcel.readString();
                    device.DeviceTypeName = parcel.readString();
                    device.Version = parcel.readString();
                    // An int greater than 0 announces that a parcelable array follows; 0 or a
                    // negative value leaves AirConFunctions as the empty list.
                    if (parcel.readInt() > 0) {
                        try {
                            // Failures while reading or casting the array are caught here, so the
                            // device keeps its header fields and any functions already added. The
                            // early return and the fall-through return the same object.
                            Parcelable[] functions = parcel.readParcelableArray(AirConFunction.class.getClassLoader());
                            if (functions != null) {
                                for (Parcelable function : functions) {
                                    device.AirConFunctions.add((AirConFunction) function);
                                }
                                return device;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return device;
            }
            case 1: {
                AirConFunction function = new AirConFunction();
                function.Name = "";
                function.Id = 0;
                // WidgetType starts at 1, and Enabled and Fixed start at true; these values are
                // kept only if an exception stops the reads before those fields.
                function.WidgetType = 1;
                function.FunctionType = 0;
                function.Enabled = true;
                function.Fixed = true;
                try {
                    function.Id = parcel.readInt();
                    function.Name = parcel.readString();
                    function.WidgetType = parcel.readInt();
                    function.FunctionType = parcel.readInt();
                    // Booleans travel as ints and only exactly 1 means true, so 0, 2 or -1 all
                    // read as false.
                    function.Enabled = parcel.readInt() == 1;
                    function.Fixed = parcel.readInt() == 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return function;
            }
            case 2: {
                AirConState state = new AirConState();
                state.Display = "";
                state.Id = 0;
                state.StateDataType = 0;
                state.Value = 0;
                state.StateIndex = 0;
                state.MaxState = 0;
                state.Enabled = true;
                try {
                    // Id and Display come first, then four ints, then Enabled with the same rule
                    // that only 1 means true.
                    state.Id = parcel.readInt();
                    state.Display = parcel.readString();
                    state.StateDataType = parcel.readInt();
                    state.Value = parcel.readInt();
                    state.StateIndex = parcel.readInt();
                    state.MaxState = parcel.readInt();
                    state.Enabled = parcel.readInt() == 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return state;
            }
            case 3: {
                AirConWidgetStatus status = new AirConWidgetStatus();
                status.Name = "";
                status.Id = 0;
                status.Enabled = true;
                try {
                    status.Id = parcel.readInt();
                    status.Name = parcel.readString();
                    status.Enabled = parcel.readInt() == 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return status;
            }
            case 4: {
                Device device = new Device();
                device.Name = "";
                device.Brand = "";
                device.Model = "";
                device.DeviceTypeName = "";
                device.Id = 0;
                // Functions stays null unless the parcel announces at least one function code.
                // DeviceType is set to IRDevice regardless of the data.
                device.Functions = null;
                device.Tag = "";
                device.KeyFunctions = new ArrayList<>();
                device.DeviceType = DeviceType.IRDevice;
                try {
                    device.Id = parcel.readInt();
                    device.Name = parcel.readString();
                    device.Brand = parcel.readString();
                    device.Model = parcel.readString();
                    device.DeviceTypeName = parcel.readString();
                    // This count sizes the Functions array and also gates the key-function read
                    // below; with 0 or less, neither is read.
                    int functionCount = parcel.readInt();
                    List<IRFunction> keyFunctions = device.KeyFunctions;
                    // Guarantees KeyFunctions is an empty, non-null list before any IRFunction is
                    // added.
                    if (keyFunctions == null) {
                        device.KeyFunctions = new ArrayList<>();
                    } else {
                        keyFunctions.clear();
                    }

                    if (functionCount > 0) {
                        device.Functions = new int[functionCount];
                        // Parcel.readIntArray reads its own stored length and throws if it differs
                        // from the array passed in, for example a count of 3 against a stored
                        // length of 4. The outer catch then returns the device with Functions
                        // allocated but all zeros.
                        parcel.readIntArray(device.Functions);
                        // The key-function array is optional: it is read only when bytes remain
                        // after the int array, so a parcel that ends there gives an empty
                        // KeyFunctions.
                        if (parcel.dataAvail() > 0) {
                            try {
                                Parcelable[] functions = parcel.readParcelableArray(IRFunction.class.getClassLoader());
                                if (functions != null) {
                                    for (Parcelable function : functions) {
                                        device.KeyFunctions.add((IRFunction) function);
                                    }
                                    return device;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return device;
            }
            case 5: {
                IRAction action = new IRAction();
                action.DeviceId = 0;
                action.Function = 0;
                action.Duration = 0;
                try {
                    action.DeviceId = parcel.readInt();
                    action.Function = parcel.readInt();
                    action.Duration = parcel.readInt();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return action;
            }
            case 6: {
                IRFunction function = new IRFunction();
                function.Name = "";
                function.Id = 0;
                function.IsLearned = false;
                function.LearnedCode = (short) 0;
                try {
                    function.Id = parcel.readInt();
                    function.Name = parcel.readString();
                    function.IsLearned = parcel.readInt() == 1;
                    // The int is narrowed to short, keeping its low 16 bits, so 70000 becomes 4464
                    // and 40000 becomes -25536.
                    function.LearnedCode = (short) parcel.readInt();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return function;
            }
            case 7: {
                LearnedIRData data = new LearnedIRData();
                data.Id = 0;
                data.Data = null;
                try {
                    data.Id = parcel.readInt();
                    // createByteArray reads a length and then that many bytes, and returns null
                    // when the stored length is negative, so Data may stay null.
                    data.Data = parcel.createByteArray();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return data;
            }
            case 8: {
                SetupMapResult result = new SetupMapResult();
                // Every int starts at -1, so a field that an exception left unread holds -1 rather
                // than 0.
                result.Status = -1;
                result.FunctionId = -1;
                result.CurrentBestMatchCodeIndex = -1;
                result.CurrentTestKeyIndex = -1;
                result.CurrentCandidatesCount = -1;
                result.FunctionLabel = "";
                try {
                    result.Status = parcel.readInt();
                    result.FunctionId = parcel.readInt();
                    result.CurrentBestMatchCodeIndex = parcel.readInt();
                    result.CurrentTestKeyIndex = parcel.readInt();
                    result.CurrentCandidatesCount = parcel.readInt();
                    result.FunctionLabel = parcel.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return result;
            }
            case 9: {
                Bundle bundle = null;
                // validateObjectHeader returns the end position of this object, and the loop reads
                // field headers until that position is reached.
                int end = SafeParcelReader.validateObjectHeader(parcel);

                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Field id 2 becomes the bundle and every other id is skipped. If id 2 appears
                    // twice the later one wins, and if it never appears RemoteMessage gets a null
                    // bundle.
                    if (SafeParcelReader.getFieldId(header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }

                // Checks that the field walk stopped exactly at the end position before the
                // message is built.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RemoteMessage(bundle);
            }
            case 10:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 11:
                // The framework MediaDescription creator reads the parcel, and its result is
                // passed to MediaDescriptionCompat.a.
                return MediaDescriptionCompat.a(MediaDescription.CREATOR.createFromParcel(parcel));
            case 12:
                return new MediaMetadataCompat(parcel);
            case 13:
                // The int is read before the float because Java evaluates arguments left to right,
                // and that order is the order the two values are taken from the parcel.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 14:
                return new MediaSessionCompat$QueueItem(parcel);
            case 15: {
                MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
                wrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel);
                return wrapper;
            }
            case 16: {
                Parcelable inner = parcel.readParcelable(null);
                // The second constructor argument is always null in this branch.
                return new MediaSessionCompat$Token(inner, null);
            }
            case 17: {
                ParcelableVolumeInfo info = new ParcelableVolumeInfo();
                // Five ints are read in a fixed order: volume type, control type, max volume,
                // current volume, audio stream.
                info.volumeType = parcel.readInt();
                info.controlType = parcel.readInt();
                info.maxVolume = parcel.readInt();
                info.currentVolume = parcel.readInt();
                info.audioStream = parcel.readInt();
                return info;
            }
            case 18:
                return new PlaybackStateCompat(parcel);
            case 19: {
                android.support.v4.os.ResultReceiver receiver = new android.support.v4.os.ResultReceiver();
                IBinder binder = parcel.readStrongBinder();
                // Reading the static field makes sure RemoteControlConstants is initialized.
                int ignored = RemoteControlConstants.value;
                // A null binder leaves the callback null, and that null is still stored on the
                // receiver.
                RemoteControlInterface callback = null;
                if (binder != null) {
                    // queryLocalInterface gives the in-process implementation when the binder
                    // lives in this process under the same descriptor. Otherwise, as for a binder
                    // from another process, a RemoteControlProxy is created around it.
                    IInterface local = binder.queryLocalInterface(RemoteControlInterface.DESCRIPTOR);
                    if (local != null && local instanceof RemoteControlInterface) {
                        callback = (RemoteControlInterface) local;
                    } else {
                        RemoteControlProxy proxy = new RemoteControlProxy();
                        callback = proxy;
                        proxy.remote = binder;
                    }
                }

                receiver.a = callback;
                return receiver;
            }
            default:
                // Any type number outside 0 to 19 reads a WrappedParcelable, matching the default
                // in newArray.
                return new WrappedParcelable(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new AirConDevice[size];
            case 1:
                return new AirConFunction[size];
            case 2:
                return new AirConState[size];
            case 3:
                return new AirConWidgetStatus[size];
            case 4:
                return new Device[size];
            case 5:
                return new IRAction[size];
            case 6:
                return new IRFunction[size];
            case 7:
                return new LearnedIRData[size];
            case 8:
                return new SetupMapResult[size];
            case 9:
                return new RemoteMessage[size];
            case 10:
                return new MediaBrowserCompat$MediaItem[size];
            case 11:
                return new MediaDescriptionCompat[size];
            case 12:
                return new MediaMetadataCompat[size];
            case 13:
                return new RatingCompat[size];
            case 14:
                return new MediaSessionCompat$QueueItem[size];
            case 15:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 16:
                return new MediaSessionCompat$Token[size];
            case 17:
                return new ParcelableVolumeInfo[size];
            case 18:
                return new PlaybackStateCompat[size];
            case 19:
                return new android.support.v4.os.ResultReceiver[size];
            default:
                return new WrappedParcelable[size];
        }
    }
}
