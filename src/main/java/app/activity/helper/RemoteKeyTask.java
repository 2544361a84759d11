/*
 * Runs one remote-control action for WifiRemoteActivity, chosen by actionId. Most cases call
 * showRatingIfNeeded, send one key code through RokuApi and then show an interstitial tagged with
 * the button's label. The keyboard, voice and volume cases instead choose between the rating
 * dialog and an interstitial and hand a follow-up listener to whichever is shown; the volume cases
 * send their key first. The remaining cases build or refresh channel and website lists and push
 * them to the activity's adapters.
 */
package app.activity.helper;

import com.zalralin.tv.remote.control.bean.CollectChannel;
import com.zalralin.tv.remote.control.bean.WebsiteBean;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.dialog.RatingDialog;
import app.model.ChannelItem;
import app.ui.AppUiUtils;
import app.util2.AppUtils;
import app.util2.WebsiteRepository;
import tv.remote.net.RokuApi;

import java.util.ArrayList;
import java.util.Iterator;

import org.litepal.LitePal;

public final class RemoteKeyTask implements Runnable {
    /**
     * Selects the branch in run. 0 to 4, 13 to 17, 19, 20 and any other value send a key; 5 and 6
     * are keyboard and voice; 7, 8 and 18 are the volume keys; 9 to 12 handle lists.
     */
    public final int actionId;
    public final WifiRemoteActivity activity;

    public RemoteKeyTask(WifiRemoteActivity wifiRemoteActivity, int i) {
        this.actionId = i;
        this.activity = wifiRemoteActivity;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        WifiRemoteActivity wifiRemoteActivity = this.activity;
        switch (i) {
            // Power uses RokuApi.sendPower rather than a key code. Like the other plain key cases,
            // it passes its label to showInterstitialThen with no follow-up listener.
            case 0: {
                String ip = WifiRemoteActivity.remoteIp;
                wifiRemoteActivity.showRatingIfNeeded();
                RokuApi.sendPower();
                AppUiUtils.showInterstitialThen(wifiRemoteActivity, "Power", null);
                return;
            }
            case 1: {
                String ip = WifiRemoteActivity.remoteIp;
                wifiRemoteActivity.showRatingIfNeeded();
                RokuApi.sendKeyCode(10);
                AppUiUtils.showInterstitialThen(wifiRemoteActivity, "Back", null);
                return;
            }
            case 2: {
                String ip = WifiRemoteActivity.remoteIp;
                wifiRemoteActivity.showRatingIfNeeded();
                RokuApi.sendKeyCode(12);
                AppUiUtils.showInterstitialThen(wifiRemoteActivity, "Info", null);
                return;
            }
            case 3: {
                String ip = WifiRemoteActivity.remoteIp;
                wifiRemoteActivity.showRatingIfNeeded();
                RokuApi.sendKeyCode(1);
                AppUiUtils.showInterstitialThen(wifiRemoteActivity, "Home", null);
                return;
            }
            case 4: {
                String ip = WifiRemoteActivity.remoteIp;
                wifiRemoteActivity.showRatingIfNeeded();
                RokuApi.sendKeyCode(11);
                AppUiUtils.showInterstitialThen(wifiRemoteActivity, "InstantReplay", null);
                return;
            }
            case 5: {
                String ip = WifiRemoteActivity.remoteIp;

                // Rating gate: the rating dialog appears only when number_of_ratings is exactly 1
                // and score_of_ratings is below 4. For example, count 1 with score 3 opens the
                // dialog, while count 1 with score 4, or a count of 0 or 2, goes straight to the
                // interstitial.
                int score = (Integer) AppUtils.getSetting(wifiRemoteActivity, "score_of_ratings", 0);
                if (((Integer) AppUtils.getSetting(wifiRemoteActivity, "number_of_ratings", 0)).intValue() != 1 || score >= 4) {
                    // The interstitial path continues with WifiRemoteListener action 8 and the
                    // rating path with action 7, so each route has its own follow-up.
                    AppUiUtils.showInterstitialThen(wifiRemoteActivity, "Keyboard", new WifiRemoteListener(wifiRemoteActivity, 8));
                    return;
                } else {
                    RatingDialog.showRating(wifiRemoteActivity, new WifiRemoteListener(wifiRemoteActivity, 7));
                    return;
                }
            }
            case 6: {
                String ip = WifiRemoteActivity.remoteIp;

                int score = (Integer) AppUtils.getSetting(wifiRemoteActivity, "score_of_ratings", 0);
                if (((Integer) AppUtils.getSetting(wifiRemoteActivity, "number_of_ratings", 0)).intValue() != 1 || score >= 4) {
                    // Same gate as the keyboard case, with follow-up action 3 after the
                    // interstitial and action 1 after the rating dialog.
                    AppUiUtils.showInterstitialThen(wifiRemoteActivity, "Voice", new WifiRemoteListener(wifiRemoteActivity, 3));
                    return;
                } else {
                    RatingDialog.showRating(wifiRemoteActivity, new WifiRemoteListener(wifiRemoteActivity, 1));
                    return;
                }
            }
            case 7: {
                String ip = WifiRemoteActivity.remoteIp;

                // The key is sent before the gate, so the volume change happens whether the rating
                // dialog or the interstitial comes next.
                RokuApi.sendKeyCode(17);
                int score = (Integer) AppUtils.getSetting(wifiRemoteActivity, "score_of_ratings", 0);
                int count = (Integer) AppUtils.getSetting(wifiRemoteActivity, "number_of_ratings", 0);
                // Read now and passed into VolumeTipListener, which shows the tip only if this was
                // false. Actions 5 and 4 map to vol_down_tip in that listener.
                boolean tipShown = ((Boolean) AppUtils.getSetting(wifiRemoteActivity, "vol_down_tip", false));
                if (count != 1 || score >= 4) {
                    AppUiUtils.showInterstitialThen(wifiRemoteActivity, "VolumeDown", new VolumeTipListener(wifiRemoteActivity, tipShown, 5));
                    return;
                } else {
                    RatingDialog.showRating(wifiRemoteActivity, new VolumeTipListener(wifiRemoteActivity, tipShown, 4));
                    return;
                }
            }
            case 8: {
                String ip = WifiRemoteActivity.remoteIp;

                RokuApi.sendKeyCode(18);
                int score = (Integer) AppUtils.getSetting(wifiRemoteActivity, "score_of_ratings", 0);
                int count = (Integer) AppUtils.getSetting(wifiRemoteActivity, "number_of_ratings", 0);
                // Mute uses the vol_mute flag, with listener action 3 after the interstitial and
                // action 2 after the rating dialog.
                boolean tipShown = ((Boolean) AppUtils.getSetting(wifiRemoteActivity, "vol_mute", false));
                if (count != 1 || score >= 4) {
                    AppUiUtils.showInterstitialThen(wifiRemoteActivity, "VolumeMute", new VolumeTipListener(wifiRemoteActivity, tipShown, 3));
                    return;
                } else {
                    RatingDialog.showRating(wifiRemoteActivity, new VolumeTipListener(wifiRemoteActivity, tipShown, 2));
                    return;
                }
            }
            case 9: {
                String ip = WifiRemoteActivity.remoteIp;

                // Favorites are matched against the last Roku device name, so only records saved
                // for that device count.
                String rokuName = RokuApi.lastName;
                ArrayList favorites = new ArrayList();
                ArrayList items = new ArrayList();
                Iterator<ChannelItem> channelIterator = wifiRemoteActivity.channels.iterator();
                while (channelIterator.hasNext()) {
                    ChannelItem channel = channelIterator.next();
                    // Fresh ChannelItem copies carry the device name, so marking them collected
                    // below leaves wifiRemoteActivity.channels untouched.
                    items.add(new ChannelItem(channel.id, channel.name, rokuName));
                }
                ArrayList collected = new ArrayList();
                // Loads every CollectChannel row and keeps those whose Roku name equals rokuName.
                // A null rokuName never matches, and a row whose name is null throws. No match
                // leads to the plain list path below.
                for (CollectChannel collectChannel : LitePal.findAll(CollectChannel.class, new long[0])) {
                    if (collectChannel.getRokuName().equals(rokuName)) {
                        collected.add(collectChannel);
                    }
                }
                if (!collected.isEmpty()) {
                    Iterator collectedIterator = collected.iterator();
                    while (true) {
                        if (!collectedIterator.hasNext()) {
                            break;
                        }
                        // Each favorite marks the first channel with an equal name and moves on; a
                        // favorite whose name matches no channel adds nothing.
                        CollectChannel favorite = (CollectChannel) collectedIterator.next();
                        Iterator<ChannelItem> itemIterator = items.iterator();
                        while (itemIterator.hasNext()) {
                            ChannelItem listItem = itemIterator.next();
                            if (listItem.name.equals(favorite.getChannelName())) {
                                listItem.collected = true;
                                favorites.add(listItem);
                                break;
                            }
                        }
                    }
                    // Moves favorites to the front. With channels A, B, C and saved favorites C
                    // then A, favorites becomes [C, A], items becomes [B], and the list set is [C,
                    // A, B]. Favorites keep database order and the rest keep channel order.
                    Iterator<ChannelItem> favoriteIterator = favorites.iterator();
                    while (favoriteIterator.hasNext()) {
                        items.remove(favoriteIterator.next());
                    }
                    favorites.addAll(items);
                    wifiRemoteActivity.setWebsiteList(favorites);
                    return;
                }
                // With no favorites for this device, the channels are passed in their original
                // order.
                wifiRemoteActivity.setWebsiteList(items);
                return;
            }
            case 10: {
                String ip = WifiRemoteActivity.remoteIp;

                // Loading is handed to WebsiteRepository, with WifiRemoteListener action 10 passed
                // as the callback.
                WebsiteRepository.loadWebsites(new WifiRemoteListener(wifiRemoteActivity, 10));
                return;
            }
            case 11: {
                String ip = WifiRemoteActivity.remoteIp;

                // Refills the shared static cache in place from every WebsiteBean row, so any
                // holder of this list sees the new contents.
                ArrayList websites = WebsiteRepository.cachedWebsites;
                websites.clear();
                websites.addAll(LitePal.findAll(WebsiteBean.class, new long[0]));
                // Stops only when the adapter is null and the activity is finishing. Otherwise the
                // update is posted to the UI thread with AdapterUpdateTask mode 0, which calls
                // setList on websiteAdapter without a null check.
                if (wifiRemoteActivity.websiteAdapter == null && wifiRemoteActivity.isFinishing()) {
                    return;
                }
                wifiRemoteActivity.runOnUiThread(new AdapterUpdateTask(wifiRemoteActivity, websites, 0));
                return;
            }
            case 12:
                // Does nothing when the bottom channel adapter has not been created yet.
                if (wifiRemoteActivity.bottomChannelAdapter != null) {
                    ArrayList websiteList = null;
                    // websiteList is read while holding the activity's monitor, but setList runs
                    // after the lock is released, so the adapter gets whichever list was current
                    // at that moment.
                    synchronized (wifiRemoteActivity) {
                        websiteList = wifiRemoteActivity.websiteList;
                    }
                    wifiRemoteActivity.bottomChannelAdapter.setList(websiteList);
                    return;
                }
                return;
            case 13: {
                String ip = WifiRemoteActivity.remoteIp;
                wifiRemoteActivity.showRatingIfNeeded();
                RokuApi.sendKeyCode(9);
                AppUiUtils.showInterstitialThen(wifiRemoteActivity, "Up", null);
                return;
            }
            case 14: {
                String ip = WifiRemoteActivity.remoteIp;
                wifiRemoteActivity.showRatingIfNeeded();
                RokuApi.sendKeyCode(7);
                AppUiUtils.showInterstitialThen(wifiRemoteActivity, "Right", null);
                return;
            }
            case 15: {
                String ip = WifiRemoteActivity.remoteIp;
                wifiRemoteActivity.showRatingIfNeeded();
                RokuApi.sendKeyCode(8);
                AppUiUtils.showInterstitialThen(wifiRemoteActivity, "Down", null);
                return;
            }
            case 16: {
                String ip = WifiRemoteActivity.remoteIp;
                wifiRemoteActivity.showRatingIfNeeded();
                RokuApi.sendKeyCode(6);
                AppUiUtils.showInterstitialThen(wifiRemoteActivity, "Left", null);
                return;
            }
            case 17: {
                String ip = WifiRemoteActivity.remoteIp;
                wifiRemoteActivity.showRatingIfNeeded();
                RokuApi.sendKeyCode(5);
                AppUiUtils.showInterstitialThen(wifiRemoteActivity, "Select", null);
                return;
            }
            case 18: {
                String ip = WifiRemoteActivity.remoteIp;

                RokuApi.sendKeyCode(19);
                int score = (Integer) AppUtils.getSetting(wifiRemoteActivity, "score_of_ratings", 0);
                int count = (Integer) AppUtils.getSetting(wifiRemoteActivity, "number_of_ratings", 0);
                // Volume up follows the same pattern, with vol_up_tip and listener actions 1 and
                // 0. Here the default is Boolean.FALSE, read the same way as the other flags.
                boolean tipShown = ((Boolean) AppUtils.getSetting(wifiRemoteActivity, "vol_up_tip", Boolean.FALSE)).booleanValue();
                if (count != 1 || score >= 4) {
                    AppUiUtils.showInterstitialThen(wifiRemoteActivity, "VolumeUp", new VolumeTipListener(wifiRemoteActivity, tipShown, 1));
                    return;
                } else {
                    RatingDialog.showRating(wifiRemoteActivity, new VolumeTipListener(wifiRemoteActivity, tipShown, 0));
                    return;
                }
            }
            case 19: {
                String ip = WifiRemoteActivity.remoteIp;
                wifiRemoteActivity.showRatingIfNeeded();
                RokuApi.sendKeyCode(2);
                AppUiUtils.showInterstitialThen(wifiRemoteActivity, "Rev", null);
                return;
            }
            case 20: {
                String ip = WifiRemoteActivity.remoteIp;
                wifiRemoteActivity.showRatingIfNeeded();
                RokuApi.sendKeyCode(4);
                AppUiUtils.showInterstitialThen(wifiRemoteActivity, "Play", null);
                return;
            }
            // Any actionId not listed, including 21 and negative values, sends the key labelled
            // Fwd.
            default: {
                String ip = WifiRemoteActivity.remoteIp;
                wifiRemoteActivity.showRatingIfNeeded();
                RokuApi.sendKeyCode(3);
                AppUiUtils.showInterstitialThen(wifiRemoteActivity, "Fwd", null);
                return;
            }
        }
    }
}
