/*
 * Tests the website tiles in the remote's cast tab, the web history, and the in-app browser's
 * stream sniffing and casting, against a NanoHTTPD server bound to the RokuStandIn host. Each test
 * opens both servers in start() and closes them in stop(). The served pages name an image and an
 * mp4, which loadPage() reports to the app's WebViewClient as if a WebView had loaded them. The
 * LitePal database, the static dialog instances and the AppUtils fields carry state between steps.
 * Helpers lay out each RecyclerView before reading its rows, because a list that was never laid
 * out has no children.
 */
package com.zalralin.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.URL;
import java.net.InetAddress;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import app.stream.VideoSniffer;
import app.ui.misc.RewardAdDialog;
import app.util2.AppUtils;
import standin.RokuStandIn;

import com.zalralin.tv.remote.control.bean.HistoryWebsiteBean;
import com.zalralin.tv.remote.control.bean.WebsiteBean;
import com.zalralin.tv.remote.control.ui.activity.CastControlActivity;
import com.zalralin.tv.remote.control.ui.activity.WebHistoryActivity;
import com.zalralin.tv.remote.control.ui.activity.WebSiteActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.dialog.AddWebsiteDialog;
import com.zalralin.tv.remote.control.ui.dialog.DeleteWebSiteDialog;
import com.zalralin.tv.remote.control.ui.dialog.WebSiteRenameDialog;

/**
 * The website tiles of the remote's cast tab, the web history and the in-app browser, with pages
 * served on the stand-in's loopback address. Robolectric's WebView loads nothing: the test plays its engine,
 * reporting to the app's WebViewClient the page and the resources the served page names.
 */
public class WebsitesTest extends AppTest {
    /**
     * Opened fresh for each test. Its host is also the site's bind address, and received and
     * fetched log what the TV side got.
     */
    private RokuStandIn roku;
    /**
     * The HTTP server for this test, which serves every page and stream the browser and the TV
     * read.
     */
    private NanoHTTPD site;
    private String base;

    @Before
    public void start() throws Exception {
        // Opened first because the site binds to roku.host.
        roku = RokuStandIn.open();
        // Port 0 lets the system pick a free port, which is read back when base is built.
        site = new NanoHTTPD(roku.host, 0) {
            @Override
            public Response serve(IHTTPSession session) {
                // NanoHTTPD sends a body even to HEAD, which would spoil the next answer on the connection.
                boolean head = session.getMethod() == Method.HEAD;
                // Paths ending in .html, and exactly /doc, get a page that names /logo.png and
                // /clip.mp4. Every other path, /media and /logo.png included, answers as video/mp4
                // with the body "clip bytes".
                if (session.getUri().endsWith(".html") || session.getUri().equals("/doc")) {
                    return newFixedLengthResponse(Response.Status.OK, "text/html", head ? "" : "<html><body>"
                            + "<img src=\"/logo.png\"><video src=\"/clip.mp4\"></video></body></html>");
                }
                return newFixedLengthResponse(Response.Status.OK, "video/mp4", head ? "" : "clip bytes");
            }

            @Override
            protected boolean useGzipWhenAccepted(Response r) {
                return false; // nor gzip's frame around an empty body
            }
        };
        site.start();
        // Built after start(), because getListeningPort() only reports the chosen port once the
        // server is listening.
        base = "http://" + roku.host + ":" + site.getListeningPort();
    }

    @After
    public void stop() {
        // The server is null when start() failed before creating it.
        if (site != null) {
            site.stop();
        }
        roku.stop();
    }

    /**
     * Follows one site through the tiles: adding it, refusing a second site with the same name,
     * renaming, opening, which records history, and deleting.
     */
    @Test
    public void tilesAddASiteOnceByNameRenameItDeleteItAndOpenIt() throws Exception {
        RecyclerView tiles = openCastTab().findViewById(R.id.rv_website);
        // The add tile is itself a stored WebsiteBean row, which is why the counts below include
        // it.
        assertEquals("the first start puts in the add tile", 1, rows(tiles));
        assertEquals(getString(R.string.add), label(tiles, 0));

        addSite(tiles, "My page", base + "/page.html");
        assertEquals(getString(R.string.add_success), ShadowToast.getTextOfLatestToast());
        assertTrue(until(() -> rows(tiles) == 2));
        assertEquals("My page", label(tiles, 1));
        // The same name with a different address is refused, so the table still holds the add tile
        // and one site.
        addSite(tiles, "My page", base + "/other.html");
        assertEquals(getString(R.string.name_has_existed), ShadowToast.getTextOfLatestToast());
        assertEquals(2, LitePal.count(WebsiteBean.class));
        // The refused dialog stays open, so it is closed by hand before the menu is used.
        AddWebsiteDialog.instance.dismiss();

        menu(tiles, R.id.tv_rename);
        WebSiteRenameDialog rename = WebSiteRenameDialog.current;
        ((EditText) rename.findViewById(R.id.et_rename)).setText("Renamed");
        click(rename.findViewById(R.id.tv_save));
        // Polled, because the tile's label changes after the save rather than inside the click.
        assertTrue(until(() -> "Renamed".equals(label(tiles, 1))));

        click(tile(tiles, 1).findViewById(R.id.item));
        // The activity start follows the tap asynchronously, so the test waits until it is queued
        // before reading it.
        assertTrue(until(() -> shadowOf(remote(tiles)).peekNextStartedActivity() != null));
        Intent open = shadowOf(remote(tiles)).getNextStartedActivity();
        assertEquals(WebSiteActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(base + "/page.html", open.getStringExtra("link"));
        // Opening a tile records its address as the first history entry.
        assertEquals(base + "/page.html", LitePal.findAll(HistoryWebsiteBean.class).get(0).getHistoryLink());

        menu(tiles, R.id.tv_delete);
        // The delete dialog's title is built from the tile's current name, which is the renamed
        // one.
        assertEquals("Delete the Renamed link?",
                ((TextView) DeleteWebSiteDialog.instance.findViewById(R.id.tv_title)).getText().toString());
        click(DeleteWebSiteDialog.instance.findViewById(R.id.tv_delete));
        assertTrue(until(() -> rows(tiles) == 1));
        assertEquals(1, LitePal.count(WebsiteBean.class));
    }

    /** At phone size the tiles, each site's menu and its word show in the cast tab; the add tile has no menu. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theTilesAndTheirMenusShowAtPhoneSize() throws Exception {
        // Waits for the app to store its add tile first, so the site saved next becomes the second
        // tile.
        assertTrue(until(() -> LitePal.count(WebsiteBean.class) == 1));
        WebsiteBean site = new WebsiteBean();
        site.setName("My page");
        site.setAddress(base + "/page.html");
        site.save();
        WifiRemoteActivity remote = openConnected(roku.host);
        click(remote.findViewById(R.id.iv_cast));
        RecyclerView tiles = remote.findViewById(R.id.rv_website);
        // The list is not forced through tile() here, so assertOnScreen checks the layout the
        // phone-sized screen actually produced.
        assertTrue(until(() -> tiles.getChildCount() == 2));
        assertOnScreen(tiles.getChildAt(0));
        // Only site tiles show a menu key; the add tile at position 0 hides its own.
        assertFalse(tiles.getChildAt(0).findViewById(R.id.menu).isShown());
        assertOnScreen(tiles.getChildAt(1).findViewById(R.id.tv_website));
        assertOnScreen(tiles.getChildAt(1).findViewById(R.id.menu));
        click(tiles.getChildAt(1).findViewById(R.id.menu));
        // The menu key opens a popup window, and the application shadow keeps the latest one.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void theAddressMustBeHttpOrHttpsWithAHostAndBothFieldsFilled() throws Exception {
        RecyclerView tiles = openCastTab().findViewById(R.id.rv_website);
        // The two toasts the add dialog can show for refused input.
        int blank = R.string.please_enter_content, wrong = R.string.please_enter_the_correct_address;
        Object[][] refused = {{" ", base + "/a.html", blank}, {"A", " ", blank}, {"A", "ftp://" + roku.host, wrong},
                {"A", roku.host + "/a.html", wrong}, {"A", "http://", wrong}, {"A", "http://exa mple.com", wrong}};
        for (Object[] input : refused) {
            addSite(tiles, (String) input[0], (String) input[1]);
            // The address is the assertion message, so a failure names the row that broke.
            assertEquals((String) input[1], getString((int) input[2]), ShadowToast.getTextOfLatestToast());
            AddWebsiteDialog.instance.dismiss();
        }
        // Nothing was saved; only the add tile remains.
        assertEquals(1, LitePal.count(WebsiteBean.class));
        addSite(tiles, "A", "HTTPS://" + roku.host + "/a.html");
        assertEquals("the scheme's case does not matter", getString(R.string.add_success),
                ShadowToast.getTextOfLatestToast());
    }

    /**
     * Goes from typing an address in the history, to the browser finding the page's mp4, saving it
     * as a favourite, unlocking cast with a rewarded ad, and having the TV fetch the stream. It
     * then checks the history's ordering and deletion.
     */
    @Test
    public void historyOpensATypedPageWhoseStreamIsCastToTheTv() throws Exception {
        WifiRemoteActivity remote = openCastTab();
        click(remote.findViewById(R.id.cl_search_ripper_view));
        WebHistoryActivity history = Robolectric.buildActivity(WebHistoryActivity.class,
                shadowOf(remote).getNextStartedActivity()).setup().get();
        String page = base + "/page.html";
        EditText address = history.findViewById(R.id.et_website);
        address.setText(page);
        // The done action submits the typed address: the history starts the browser with it as
        // "link" and finishes itself.
        address.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(page, open.getStringExtra("link"));
        assertTrue(history.isFinishing());

        WebSiteActivity browser = Robolectric.buildActivity(WebSiteActivity.class, open).setup().get();
        // The browser hands the link to its WebView on creation, which Robolectric records as the
        // last loaded URL.
        assertEquals(page, shadowOf(browser.webView).getLastLoadedUrl());
        // Cast stays off until a stream is found on the page.
        assertFalse(browser.mIvCast.isEnabled());
        loadPage(browser, page);
        assertTrue("the page's mp4 turns the cast button on", until(browser.mIvCast::isEnabled));

        // The collect key asks for a name in the rename dialog, and saving it stores the page as a
        // WebsiteBean under that name.
        click(browser.mIvCollect);
        ((EditText) WebSiteRenameDialog.current.findViewById(R.id.et_rename)).setText("Clips");
        click(WebSiteRenameDialog.current.findViewById(R.id.tv_save));
        assertTrue("the page is a favourite", until(browser.mIvCollect::isSelected));
        assertEquals(page, LitePal.where("name = ?", "Clips").find(WebsiteBean.class).get(0).getAddress());

        // Without VIP a rewarded ad comes first.
        click(browser.mIvCast);
        // Without VIP, the cast tap shows a RewardAdDialog rather than starting the cast.
        RewardAdDialog reward = (RewardAdDialog) ShadowDialog.getLatestDialog();
        click(reward.getBinding().layoutWatchOrLoading);
        assertTrue(until(() -> browser.mVipLogo.getVisibility() == View.GONE));
        // The reward holds for the next browser page too: its cast goes on without the ad.
        WebSiteActivity again = Robolectric.buildActivity(WebSiteActivity.class, open).setup().get();
        loadPage(again, page);
        assertTrue(until(again.mIvCast::isEnabled));
        click(again.mIvCast);
        // The phone's Wi-Fi address is the stand-in's loopback address: the TV fetches the stream through it.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName(roku.host));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setConnectionInfo(wifi);
        Intent cast = shadowOf(again).getNextStartedActivity();
        assertNotNull("the cast goes on without a second ad", cast);
        Robolectric.buildActivity(CastControlActivity.class, cast).setup();
        // The request must start with that prefix and arrive within 5000 ms. On failure, the
        // message lists what the TV side received.
        assertTrue(roku.received.toString(), roku.waitFor("POST /input/15985?t=v&u=http", 5000));
        // The TV fetched the clip through the phone's address, so one of the fetched bodies equals
        // what the site serves for /clip.mp4.
        assertTrue(roku.received.toString(), until(() -> roku.fetched.values().stream()
                .anyMatch(bytes -> new String(bytes).equals("clip bytes"))));

        // Saved after the typed page, so it should be listed first.
        HistoryWebsiteBean newer = new HistoryWebsiteBean();
        newer.setHistoryLink(base + "/newer.html");
        newer.save();
        history = Robolectric.buildActivity(WebHistoryActivity.class).setup().get();
        RecyclerView links = history.findViewById(R.id.rv_history);
        assertTrue(until(() -> rows(links) == 2));
        assertEquals("newest first", base + "/newer.html", ((TextView) tile(links, 0).findViewById(R.id.link)).getText());
        assertEquals(page, ((TextView) tile(links, 1).findViewById(R.id.link)).getText());
        // Deletes only the top row and leaves the typed page.
        click(tile(links, 0).findViewById(R.id.delete_single_link));
        assertTrue(until(() -> rows(links) == 1));
        assertEquals(1, LitePal.count(HistoryWebsiteBean.class));
        // The clear key removes every history entry, and the list empties with it.
        click(history.findViewById(R.id.iv_delete_website));
        assertTrue(until(() -> LitePal.count(HistoryWebsiteBean.class) == 0));
        assertEquals(0, rows(links));
    }

    /**
     * Checks at phone size that the history and browser keys, and each history row's delete key,
     * lie on screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void historyAndBrowserShowTheirKeysAtPhoneSize() throws Exception {
        HistoryWebsiteBean link = new HistoryWebsiteBean();
        link.setHistoryLink(base + "/page.html");
        link.save();
        WifiRemoteActivity remote = openCastTab();
        click(remote.findViewById(R.id.cl_search_ripper_view));
        WebHistoryActivity history = Robolectric.buildActivity(WebHistoryActivity.class,
                shadowOf(remote).getNextStartedActivity()).setup().get();
        RecyclerView links = history.findViewById(R.id.rv_history);
        assertTrue(until(() -> links.getChildCount() == 1));
        for (int id : new int[]{R.id.iv_back, R.id.et_website, R.id.iv_delete_website, R.id.tv_history}) {
            assertOnScreen(history.findViewById(id));
        }
        assertOnScreen(links.getChildAt(0).findViewById(R.id.delete_single_link));
        // The clear key's word is the history header: both go when the history is cleared.
        click(history.findViewById(R.id.iv_delete_website));
        // Clearing the history hides the history header as well.
        assertFalse(history.findViewById(R.id.tv_history).isShown());

        WebSiteActivity browser = Robolectric.buildActivity(WebSiteActivity.class,
                new Intent().putExtra("link", base + "/page.html")).setup().get();
        // Runs the main looper's pending work so the browser's layout has settled before positions
        // are checked.
        idle();
        for (int id : new int[]{R.id.iv_back, R.id.et_website, R.id.iv_cast_logo, R.id.fl_web, R.id.iv_last,
                R.id.iv_next, R.id.img_refresh, R.id.iv_collect}) {
            assertOnScreen(browser.findViewById(id));
        }
    }

    /**
     * Feeds resources straight to the browser's WebViewClient and checks which ones become cast
     * streams, including the site-specific rules and the sniffer's once-per-page counting.
     */
    @Test
    public void theSnifferKeepsPlayableStreamsOfTheCurrentPage() throws Exception {
        String page = base + "/doc";
        WebSiteActivity browser = Robolectric.buildActivity(WebSiteActivity.class,
                new Intent().putExtra("link", page)).setup().get();
        WebView view = browser.webView;
        WebViewClient client = shadowOf(view).getWebViewClient();
        visit(browser, page);
        // Static files and a resource served as a page are not streams; one served as video is (HEAD).
        for (String resource : new String[]{"/logo.png", "/app.js", "/style.css", "/doc"}) {
            client.onLoadResource(view, base + resource);
        }
        // Expected to stay empty for the full 500 ms, which gives any background HEAD check time
        // to add something by mistake.
        assertFalse(until(() -> !browser.castStreams.isEmpty(), 500));
        // /media has no file extension, but the site answers it as video/mp4, so it counts as a
        // stream.
        client.onLoadResource(view, base + "/media");
        assertTrue(until(browser.mIvCast::isEnabled));
        assertEquals(base + "/media", streamUrl(browser));
        // A new page drops the streams of the last one; an m3u8 address is a stream as it is.
        visit(browser, base + "/live.html");
        assertFalse(browser.mIvCast.isEnabled());
        assertTrue(browser.castStreams.isEmpty());
        // Checked without polling: the address alone is enough, whatever its case or query string.
        client.onLoadResource(view, base + "/live/index.M3U8?x=1");
        assertEquals(base + "/live/index.M3U8?x=1", streamUrl(browser));

        // Known video sites have their own rules: an mp4 counts on Facebook, not on Fox News.
        visit(browser, "https://www.foxnews.com/video");
        client.onLoadResource(view, "https://cdn.foxnews.com/v.mp4");
        assertTrue(browser.castStreams.isEmpty());
        visit(browser, "https://www.facebook.com/watch");
        client.onLoadResource(view, "https://video.fbcdn.net/v.mp4");
        assertEquals("https://video.fbcdn.net/v.mp4", streamUrl(browser));

        // A resource counts once per page: the sniffer records it on the page's second look.
        VideoSniffer sniffer = new VideoSniffer();
        assertTrue(sniffer.registerUrl("p1", "r"));
        assertTrue(sniffer.registerUrl("p1", "r"));
        assertFalse(sniffer.registerUrl("p1", "r"));
        assertTrue("another page starts over", sniffer.registerUrl("p2", "r"));
    }

    /** From the main screen through a saved Wi-Fi remote at the stand-in's address, to its cast tab. */
    private WifiRemoteActivity openCastTab() throws Exception {
        // Waits until the app has stored its add tile, so the tab opens with it in place.
        assertTrue(until(() -> LitePal.count(WebsiteBean.class) == 1));
        WifiRemoteActivity remote = openConnected(roku.host);
        click(remote.findViewById(R.id.iv_cast));
        return remote;
    }

    private static void addSite(RecyclerView tiles, String name, String address) throws Exception {
        // The add tile ignores a tap within a second of the last one.
        AppUtils.lastSeekTime = 0;
        click(tile(tiles, 0).findViewById(R.id.item));
        AddWebsiteDialog dialog = AddWebsiteDialog.instance;
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edit_add_website_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.edit_add_website_address)).setText(address);
        // Reset so the wait below ends on this save's toast, not on one left over from earlier.
        ShadowToast.reset();
        click(dialog.findViewById(R.id.tv_add_website_save));
        // The toast follows the save asynchronously, so the test polls until one appears.
        assertTrue(until(() -> ShadowToast.getTextOfLatestToast() != null));
    }

    /** Opens the item menu of the second tile and taps one of its entries. */
    private static void menu(RecyclerView tiles, int entry) {
        // Always uses the second tile, the first site after the add tile.
        click(tile(tiles, 1).findViewById(R.id.menu));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(entry));
    }

    /** Plays the WebView's part for a served page: it starts, enters the history, loads what it names. */
    private static void loadPage(WebSiteActivity browser, String page) throws Exception {
        // Calls the client in a WebView's order: page started, history updated, one load per
        // resource named in the page, then page finished.
        WebView view = browser.webView;
        WebViewClient client = shadowOf(view).getWebViewClient();
        client.onPageStarted(view, page, null);
        visit(browser, page);
        // Each src attribute is resolved against the page URL, so for page.html, "/clip.mp4"
        // becomes base + "/clip.mp4".
        Matcher src = Pattern.compile("src=\"([^\"]+)\"").matcher(fetch(page));
        while (src.find()) {
            client.onLoadResource(view, new URL(new URL(page), src.group(1)).toString());
        }
        client.onPageFinished(view, page);
    }

    /** The WebView reaching a page: its address becomes the view's URL and enters the history. */
    private static void visit(WebSiteActivity browser, String url) {
        browser.webView.loadUrl(url);
        // false marks the visit as a new page rather than a reload.
        shadowOf(browser.webView).getWebViewClient().doUpdateVisitedHistory(browser.webView, url, false);
    }

    private static String streamUrl(WebSiteActivity browser) {
        // Fails unless exactly one stream was kept, then returns its address.
        List<?> streams = browser.castStreams;
        assertEquals(1, streams.size());
        return ((app.media.StreamInfo) streams.get(0)).url;
    }

    private static String fetch(String url) throws Exception {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The \A delimiter matches only at the start, so next() returns the whole body as one
            // token.
            return in.useDelimiter("\\A").next();
        }
    }

    private static WifiRemoteActivity remote(RecyclerView tiles) {
        // The tiles were inflated by the remote activity, so their context is that activity.
        return (WifiRemoteActivity) tiles.getContext();
    }

    private static View tile(RecyclerView list, int position) {
        // A fixed 1000x2000 layout makes the list bind its rows. A position past the laid-out rows
        // returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }

    private static int rows(RecyclerView list) {
        // Laying out first makes the child count reflect the adapter's latest changes.
        tile(list, 0);
        return list.getChildCount();
    }

    private static String label(RecyclerView tiles, int position) {
        return ((TextView) tile(tiles, position).findViewById(R.id.tv_website)).getText().toString();
    }

    /**
     * Reads strings from the application context, since these helpers have no activity at hand.
     */
    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
