/*
 * An ad that can be checked, loaded by string and played in a given context.
 */
package app.ads4;

import android.content.Context;

public interface PlayableAd extends AdPlayer {
    @Override
    Boolean canPlayAd();

    @Override
    void load(String str);

    void play(Context context);
}
