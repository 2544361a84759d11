package props;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import app.cast.remote.TickListener;
import app.net.IconCache;
import app.net.IconModel;
import app.remote.socket.IconCallback;

import com.zalralin.tv.remote.control.ui.activity.SubDiscountActivity;

/**
 * Carries one value (a row, a screen, the ad state, an apps listener) to the callback that needs
 * it. As the discount page's tick listener (value = SubDiscountActivity) it shows the seconds
 * left; as a channel-icon callback it caches the icon the TV sent (base64 image data).
 */
public class PropertyMap implements TickListener, IconCallback {

    public final Object value;

    public PropertyMap(Object value) {
        this.value = value;
    }

    @Override
    public void onTick(int remainingSeconds) {
        SubDiscountActivity activity = (SubDiscountActivity) value;
        if (!activity.isFinishing()) {
            activity.txSecond.setText(remainingSeconds + "s");
        }
    }

    @Override
    public void onIconLoaded(String channelId, String data) {
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            Bitmap icon = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (icon != null) {
                IconCache.icons.add(new IconModel(channelId, icon));
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {
    }
}
