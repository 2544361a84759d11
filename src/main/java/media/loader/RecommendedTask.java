/*
 * Runnable for the recommended channels screen whose job is picked by mode. Mode 0 dismisses the
 * shared AddChannelDialog if it is showing. Any other mode turns the stored AdviseChannelBean rows
 * of type 1 into fresh channel items, each flagged by whether it is among the selected channels,
 * and then posts ChannelListUpdateTask to the UI thread. RecommendedListener queues this rebuild
 * in the background after it refills the selected channels.
 */
package media.loader;

import androidx.fragment.app.Fragment;

import com.zalralin.tv.remote.control.bean.AdviseChannelBean;
import com.zalralin.tv.remote.control.ui.fragment.ChannelListUpdateTask;
import com.zalralin.tv.remote.control.ui.fragment.RecommendedFragment;

import java.util.ArrayList;

import org.litepal.LitePal;

import app.ui.misc.AddChannelDialog;
import app.util2.WebsiteRepository;
import app.model.ChannelItem;

public final class RecommendedTask implements Runnable {
    public final int mode;
    public final RecommendedFragment fragment;

    public RecommendedTask(RecommendedFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Fragment fragment = this.fragment;
                // isAdded is checked first because requireContext throws when the fragment has no
                // context.
                if (fragment.isAdded() && AddChannelDialog.getInstance(fragment.requireContext()).isShowing()) {
                    AddChannelDialog.getInstance(fragment.requireContext()).dismiss();
                }
                return;
            }
            default: {
                // Rebuild the recommended channel list from the database
                RecommendedFragment fragment = this.fragment;
                ArrayList loaded;
                synchronized (fragment) {
                    loaded = fragment.loadedChannels;
                }
                // The loaded names must be refilled before the database loop, because each copied
                // bean's flag is read from them.
                loaded.clear();
                for (ChannelItem item : (ArrayList<ChannelItem>) fragment.getSelectedChannels()) {
                    fragment.getLoadedChannels().add(item.name);
                }
                fragment.getChannelItems().clear();
                ArrayList websites = WebsiteRepository.websiteList;
                for (AdviseChannelBean bean : LitePal.findAll(AdviseChannelBean.class)) {
                    // For example, selected names A and B with rows A of type 1, B of type 2 and C
                    // of type 1 give items A flagged true and C flagged false.
                    if (bean.getType() == 1) {
                        fragment.getChannelItems().add(new AdviseChannelBean(
                                bean.getType(), bean.getLink(), bean.getName(),
                                bean.getCover_url(), bean.getRate_num(), bean.getIntroduce(),
                                fragment.getLoadedChannels().contains(bean.getName()),
                                bean.getChannel_id()));
                    }
                }
                // If the fragment was detached in the meantime, the lists are still rebuilt but no
                // UI update is posted.
                if (fragment.isAdded()) {
                    fragment.requireActivity().runOnUiThread(new ChannelListUpdateTask(fragment, 1));
                }
                return;
            }
        }
    }
}
