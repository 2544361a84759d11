/*
 * Runs one action on a single string, chosen by the index given at construction. Index 0 saves the
 * string as a HistoryWebsiteBean link through LitePal unless a row with that link already exists.
 * Index 1 posts an empty JSON body to RokuApi's base URL plus a launch path, with the string as
 * contentId. Index 2 sends it through RemoteCommands, and index 3 wraps it in a
 * PostCommandRequest. Any other index passes it to f1_2.b. Errors in cases 1 to 3 are caught and
 * end the run without rethrowing.
 */
package app.activity.helper;

import com.inmobi.media.f1_2;
import com.zalralin.tv.remote.control.bean.HistoryWebsiteBean;

import app.remote.PostCommandRequest;
import app.remote2.RemoteHelper;
import app.util2.HttpClientHolder;
import app.util2.WebsiteRepository;
import command.RemoteCommands;
import tv.remote.net.RokuApi;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.litepal.LitePal;

public final class StringActionTask implements Runnable {
    public final int index;
    public final String value;

    public StringActionTask(String str, int i) {
        this.index = i;
        switch (this.index) {
            default:
                this.value = str;
                return;
        }
    }

    @Override
    public void run() {
        String str = this.value;
        switch (this.index) {
            case 0:
                ArrayList arrayList = WebsiteRepository.websiteList;
                // Duplicates are skipped: a count above zero means the link is already stored, so
                // nothing is written.
                if (LitePal.where("historyLink = ?", str).count(HistoryWebsiteBean.class) <= 0) {
                    HistoryWebsiteBean historyWebsiteBean = new HistoryWebsiteBean();
                    historyWebsiteBean.setHistoryLink(str);
                    historyWebsiteBean.save();
                    return;
                }
                return;
            case 1:
                // For example, content id abc gives <base>/launch/11?contentId=abc.
                String str2 = RokuApi.getBaseUrl() + "/launch/11?contentId=" + str;
                try {
                    // The call runs synchronously on the calling thread, and Android refuses
                    // network calls on the main thread, so this task must run on a worker. The
                    // response text is read and then discarded.
                    HttpClientHolder.getClient().newCall(new Request.Builder().url(str2).post(RequestBody.create(MediaType.parse("application/json"), "")).build()).execute().body().string();
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    e.printStackTrace();
                    return;
                }
            case 2:
                try {
                    RemoteCommands.send(RokuApi.getBaseUrl(), str);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 3:
                try {
                    PostCommandRequest postCommandRequest = new PostCommandRequest(RokuApi.getBaseUrl());
                    postCommandRequest.arg = str;
                    // The request is handed to a RemoteHelper built with index 1 and started
                    // through fetchDeviceInfo.
                    new RemoteHelper(1, postCommandRequest, null).fetchDeviceInfo();
                    return;
                } catch (Exception unused2) {
                    return;
                }
            default:
                f1_2.b(str);
                return;
        }
    }
}
