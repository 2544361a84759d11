package app.callbacks;

import app.net.HttpClientFactory;

import com.zalralin.tv.remote.control.bean.HistoryWebsiteBean;
import com.zalralin.tv.remote.control.bean.WebsiteBean;

import org.litepal.LitePal;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import tv.remote.net.RokuApi;

/**
 * Background jobs started from several screens; kind selects the job. Kind 3 clears the stored
 * web history; 4 (after LitePal init) puts in the website list's first row, the "add" tile
 * (WebsiteAdapter draws row 0 as that tile whatever it holds); 9 and 10 send Power and Backspace
 * over the ECP HTTP port when the app's socket is down. The other kinds (1, 2: main-screen taps;
 * 6; 8: after a device connects) show no work of their own in their callers.
 */
public final class ClearHistoryTask implements Runnable {
    public final int kind;

    public ClearHistoryTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                LitePal.deleteAll(HistoryWebsiteBean.class);
                return;
            case 4:
                if (LitePal.count(WebsiteBean.class) == 0) {
                    WebsiteBean addTile = new WebsiteBean();
                    addTile.setName("add");
                    addTile.setAddress("");
                    addTile.save();
                }
                return;
            case 9:
                sendKey("Power");
                return;
            case 10:
                sendKey("Backspace");
                return;
            default:
                return;
        }
    }

    private static void sendKey(String key) {
        try {
            Request request = new Request.Builder()
                    .url(RokuApi.getBaseUrl() + "/keypress/" + key)
                    .post(RequestBody.create("", MediaType.parse("application/json")))
                    .build();
            HttpClientFactory.createClient(6L).newCall(request).execute().close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
