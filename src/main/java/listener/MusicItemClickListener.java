package listener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click on a house ad of the Wi-Fi remote: opens the publisher's apps in the Play Store. index
 * is the advertised app (0 mirror ... 7 volume); all of them are listed there.
 */
public final class MusicItemClickListener implements View.OnClickListener {
    public final Context context;
    public final int index;

    public MusicItemClickListener(Context context, int index) {
        this.context = context;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Brightfield Labs"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
