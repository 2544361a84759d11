package com.zalralin.tv.remote.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import app.util2.AppUtils;
import media.MediaItem;
import standin.RokuStandIn;

import com.zalralin.tv.remote.control.ui.activity.AlbumDetailActivity;
import com.zalralin.tv.remote.control.ui.activity.CastControlActivity;
import com.zalralin.tv.remote.control.ui.activity.MusicListActivity;
import com.zalralin.tv.remote.control.ui.activity.PhotoDetailActivity;
import com.zalralin.tv.remote.control.ui.activity.VideoListActivity;
import com.zalralin.tv.remote.control.ui.activity.PhotoActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.dialog.StopCastDialog;

/** Casting the phone's photos, music and videos from a saved remote's cast tab to a Roku stand-in. */
public class MediaCastTest extends AppTest {
    /**
     * Opened fresh before each test and stopped after it. Its received list logs requests as
     * "METHOD path" strings, fetched holds the bytes it downloaded, and tests set position to move
     * the TV's reported playback, with duration read as its end.
     */
    private RokuStandIn roku;
    /** The media store's rows: table ("images", "audio", "video") to rows of column values. */
    private static final Map<String, List<Map<String, Object>>> STORE = new HashMap<>();

    @Before
    public void startTv() throws Exception {
        roku = RokuStandIn.open();
        // Clearing comes first, so rows from an earlier test never appear in the new provider's
        // answers.
        STORE.clear();
        // Registering under the media store's authority routes the app's MediaStore queries to the
        // provider below.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        // The phone's Wi-Fi address is the stand-in's loopback address: the TV fetches from it.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(roku.host));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setConnectionInfo(info);
    }

    @After
    public void stopTv() {
        roku.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void photosListGroupCastAndSlide() throws Exception {
        // Two photos share DCIM/Camera and one sits alone in Pictures/Shots, so the albums tab
        // later has exactly one folder with more than one photo.
        File a = media("images", "DCIM/Camera/beach.jpg", "image/jpeg", 0);
        File b = media("images", "DCIM/Camera/dog.jpg", "image/jpeg", 0);
        media("images", "Pictures/Shots/cake.jpg", "image/jpeg", 0);
        WifiRemoteActivity remote = openSavedRemote();
        click(remote.findViewById(R.id.iv_cast));
        click(remote.findViewById(R.id.photo));
        // Without the permission the entry asks for it and opens the photos once it is granted.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(remote).getAction());
        // The permission reply is given by hand: the grant on the shadow application makes the
        // check pass, and the result callback lets the remote go on to open the photos.
        ShadowActivity.PermissionsRequest ask = shadowOf(remote).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, ask.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        remote.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // next(remote) now yields the intent started after the grant; the earlier next call
        // already took the permission request intent off the queue.
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class, next(remote)).setup().get();
        RecyclerView all = photos.findViewById(R.id.rv_photo);
        assertTrue(until(() -> all.getChildCount() == 3));
        onScreen(photos, R.id.iv_back, R.id.tv_all_photo_select, R.id.tv_album_select);
        assertOnScreen(all.getChildAt(2));
        // The albums tab groups the photos by folder and lists the folders of more than one photo.
        click(photos.findViewById(R.id.tv_album_select));
        RecyclerView albums = photos.findViewById(R.id.rv_album);
        // Only DCIM/Camera holds two photos, so the album adapter settles at one item;
        // Pictures/Shots, with one photo, is left out.
        assertTrue(until(() -> albums.getAdapter() != null && albums.getAdapter().getItemCount() == 1));
        assertOnScreen(albums.getChildAt(0));
        click(albums.getChildAt(0));
        AlbumDetailActivity album = Robolectric.buildActivity(AlbumDetailActivity.class, next(photos)).setup().get();
        RecyclerView inAlbum = album.findViewById(R.id.rv_photo);
        idle();
        onScreen(album, R.id.iv_back);
        assertOnScreen(inAlbum.getChildAt(1));
        // The album's two photos, beach and dog, not all three in the store.
        assertEquals(2, inAlbum.getAdapter().getItemCount());
        click(inAlbum.getChildAt(0));
        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, next(album)).setup().get();
        // The detail screen receives the album's photos only, so stepping moves between beach and
        // dog.
        assertEquals(2, detail.photos.size());
        idle();
        onScreen(detail, R.id.iv_back, R.id.rv_big_photo, R.id.rv_small_photo, R.id.photo_last, R.id.iv_play_pause,
                R.id.photo_next, R.id.iv_power);
        // Each photo shown is cast: the TV fetches its bytes from the phone.
        assertCast("p", a);
        click(detail.findViewById(R.id.photo_next));
        assertCast("p", b);
        click(detail.findViewById(R.id.photo_last));
        // Back on the first photo, the latest play request must name beach.jpg again.
        assertTrue(until(() -> lastCast().contains("beach.jpg")));
        // The slideshow moves on every 3 s once playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(detail.findViewById(R.id.iv_play_pause));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(until(() -> lastCast().contains("dog.jpg")));
        // Position 1 is dog, one step on from beach at 0.
        assertEquals(1, detail.currentPosition);
        // Power asks before it stops the cast.
        click(detail.findViewById(R.id.iv_power));
        Dialog stop = ShadowDialog.getLatestDialog();
        assertTrue(stop instanceof StopCastDialog);
        click(stop.findViewById(R.id.tv_yes));
        // Answering yes sends Back to the TV and closes the detail screen.
        assertTrue(roku.waitFor("POST /keypress/Back", 5000));
        assertTrue(detail.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void musicCastsATappedSongAndItsPlayBarStepsThroughTheList() throws Exception {
        // Durations are in milliseconds, and media() takes the artist from the parent folder: Rock
        // for alpha, Jazz for beta.
        File alpha = media("audio", "Music/Rock/alpha.mp3", "audio/mpeg", 180000);
        File beta = media("audio", "Music/Jazz/beta.mp3", "audio/mpeg", 200000);
        MusicListActivity music = openMusic();
        onScreen(music, R.id.iv_back, R.id.et_search);
        assertOnScreen(((RecyclerView) music.findViewById(R.id.rv_music)).getChildAt(1));
        // The first row is alpha, so its cast must carry alpha's bytes.
        click(first(music.findViewById(R.id.rv_music)));
        CastControlActivity control = Robolectric.buildActivity(CastControlActivity.class, next(music)).setup().get();
        assertCast("a", alpha);
        idle();
        onScreen(control, R.id.iv_back, R.id.btn_rewind, R.id.img_play_pause, R.id.btn_forward, R.id.last, R.id.random,
                R.id.next, R.id.volume_down, R.id.power, R.id.volume_up);
        // tap, not click: the control screen drops clicks within its fast-click window.
        tap(control, R.id.img_play_pause);
        assertTrue(roku.waitFor("POST /keypress/Play", 5000));
        // Back on the list, the play bar shows the song and steps through the list.
        tap(control, R.id.iv_back);
        assertEquals(View.VISIBLE, music.findViewById(R.id.cl_play_bar).getVisibility());
        assertEquals("alpha", text(music, R.id.music_title));
        idle();
        onScreen(music, R.id.music_title, R.id.audio_last, R.id.audio_play_pause, R.id.audio_next, R.id.audio_power);
        tap(music, R.id.audio_next);
        assertCast("a", beta);
        assertEquals("beta", text(music, R.id.music_title));
        tap(music, R.id.audio_last);
        assertEquals("alpha", text(music, R.id.music_title));
        // Alpha, beta, then alpha again: three play requests in all.
        assertTrue(until(() -> casts() == 3));
        tap(music, R.id.audio_play_pause);
        // The bar's play/pause sends a second Play keypress, after the one from the control
        // screen.
        assertTrue(until(() -> roku.received.stream().filter("POST /keypress/Play"::equals).count() == 2));
    }

    @Test
    public void searchFiltersSongsByTitleOrArtist() throws Exception {
        media("audio", "Music/Rock/alpha.mp3", "audio/mpeg", 180000);
        media("audio", "Music/Jazz/beta.mp3", "audio/mpeg", 200000);
        allowMedia();
        MusicListActivity music = Robolectric.buildActivity(MusicListActivity.class).setup().get();
        RecyclerView list = music.findViewById(R.id.rv_music);
        assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        EditText search = music.findViewById(R.id.et_search);
        // "ALP" matches alpha's title regardless of case, "jazz" matches beta's artist (its folder
        // name), "zzz" matches nothing, and the empty text brings both back.
        String[] texts = {"ALP", "jazz", "zzz", ""};
        int[] counts = {1, 1, 0, 2};
        for (int i = 0; i < texts.length; i++) {
            search.setText(texts[i]);
            // The search text is the assertion message, so a failure names the case that broke.
            assertEquals(texts[i], counts[i], list.getAdapter().getItemCount());
            // The empty notice shows only when nothing matches; otherwise it is INVISIBLE, not
            // GONE.
            assertEquals(texts[i], counts[i] == 0 ? View.VISIBLE : View.INVISIBLE,
                    music.findViewById(R.id.tv_empty).getVisibility());
        }
    }

    @Test
    public void shuffleNeverRepeatsTheSongAndIsRemembered() throws Exception {
        for (String name : new String[]{"a", "b", "c"}) {
            // All three files lie directly in Music, so they share an artist and differ only by
            // title.
            media("audio", "Music/" + name + ".mp3", "audio/mpeg", 180000);
        }
        MusicListActivity music = openMusic();
        // The order of the list, as the media store gave it.
        List<String> order = new ArrayList<>();
        // The adapter's data is read before any tap, to record the list's order for the final
        // check.
        for (Object song : ((BaseQuickAdapter<?, ?>) ((RecyclerView) music.findViewById(R.id.rv_music)).getAdapter()).getData()) {
            order.add(((MediaItem) song).title);
        }
        click(first(music.findViewById(R.id.rv_music)));
        CastControlActivity control = Robolectric.buildActivity(CastControlActivity.class, next(music)).setup().get();
        tap(control, R.id.random);
        // The random button switches the saved play_mode setting from 1 to 2.
        assertEquals(2, AppUtils.getSetting(control, "play_mode", 1));
        // Six steps in shuffle mode, each of which must land on a different song from the one
        // playing.
        for (int i = 0; i < 6; i++) {
            String before = text(control, R.id.tx_cast_media_name);
            tap(control, R.id.next);
            assertTrue(!before.equals(text(control, R.id.tx_cast_media_name)));
        }
        tap(control, R.id.random);
        // A second tap returns play_mode to 1, in order.
        assertEquals(1, AppUtils.getSetting(control, "play_mode", 1));
        // In order again: next follows the list.
        String before = text(control, R.id.tx_cast_media_name);
        tap(control, R.id.next);
        // The modulo wraps past the end: with order [a, b, c] and c playing, (2 + 1) % 3 = 0
        // expects a.
        assertEquals(order.get((order.indexOf(before) + 1) % order.size()), text(control, R.id.tx_cast_media_name));
    }

    @Test
    public void thePlayBarSeesTheEndOfTheSongOnlyWhenPositionReachesDuration() throws Exception {
        media("audio", "Music/alpha.mp3", "audio/mpeg", 180000);
        MusicListActivity music = openMusic();
        click(first(music.findViewById(R.id.rv_music)));
        CastControlActivity control = Robolectric.buildActivity(CastControlActivity.class, next(music)).setup().get();
        tap(control, R.id.iv_back);
        ImageView play = music.findViewById(R.id.audio_play_pause);
        // Not at the end: position 0 (not started), and the last second before the end.
        for (long position : new long[]{0, 59_500}) {
            roku.position = position;
            tap(music, R.id.audio_play_pause);
            // The poll count is taken before waiting for two more polls, so the bar has seen at
            // least one answer carrying the new position before its icon is checked.
            int polls = polls();
            assertTrue(until(() -> polls() >= polls + 2));
            assertEquals(R.drawable.media_play_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
            // The second tap undoes the first, so each position starts from the same play state.
            tap(music, R.id.audio_play_pause);
        }
        // Position equal to duration is the only case that shows the end icon.
        roku.position = roku.duration;
        tap(music, R.id.audio_play_pause);
        assertTrue(until(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.small_play_end));
    }

    @Test
    public void nextOnAOneSongListAtItsEndLeavesTheControlsUsable() throws Exception {
        media("audio", "Music/alpha.mp3", "audio/mpeg", 180000);
        MusicListActivity music = openMusic();
        click(first(music.findViewById(R.id.rv_music)));
        CastControlActivity control = Robolectric.buildActivity(CastControlActivity.class, next(music)).setup().get();
        // Moving the TV to its end makes the control screen show replay, which the next line waits
        // for.
        roku.position = roku.duration;
        assertTrue(until(() -> control.findViewById(R.id.img_replay).getVisibility() == View.VISIBLE));
        // There is no other song to step to: the spinner must not stay and lock the volume keys.
        tap(control, R.id.next);
        // The two-argument until waits 3000 ms for the spinner to go.
        assertTrue("the spinner stops", until(() -> control.findViewById(R.id.img_cast_loading).getVisibility() == View.GONE, 3000));
        // A disabled volume key would mean the control screen is still locked in its loading
        // state.
        assertTrue(control.findViewById(R.id.volume_up).isEnabled());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void videoCastsIntoTheControlsWhoseProgressFollowsTheTv() throws Exception {
        File clip = media("video", "Movies/trip.mp4", "video/mp4", 60000);
        allowMedia();
        WifiRemoteActivity remote = openSavedRemote();
        click(remote.findViewById(R.id.iv_cast));
        click(remote.findViewById(R.id.video));
        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class, next(remote)).setup().get();
        RecyclerView list = videos.findViewById(R.id.rv_video);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 1));
        onScreen(videos, R.id.iv_back);
        assertOnScreen(list.getChildAt(0));
        click(list.getChildAt(0));
        CastControlActivity control = Robolectric.buildActivity(CastControlActivity.class, next(videos)).setup().get();
        // Videos are cast with type "v", as photos use "p" and songs use "a".
        assertCast("v", clip);
        assertEquals("replay shows only at the end", View.GONE, control.findViewById(R.id.img_replay).getVisibility());
        // The loading spinner stays until the TV's media player reports a position.
        View loading = control.findViewById(R.id.img_cast_loading);
        // The spinner hides only after the app has polled the TV's media player at least once.
        assertTrue(until(() -> roku.received.contains("GET /query/media-player") && loading.getVisibility() == View.GONE));
        // buttons and keys are parallel arrays: the button at index i must send the key at index
        // i.
        int[] buttons = {R.id.img_play_pause, R.id.btn_rewind, R.id.btn_forward, R.id.volume_up, R.id.volume_down};
        String[] keys = {"Play", "Rev", "Fwd", "VolumeUp", "VolumeDown"};
        for (int i = 0; i < buttons.length; i++) {
            tap(control, buttons[i]);
            assertTrue(keys[i], roku.waitFor("POST /keypress/" + keys[i], 5000));
        }
        // At the end of the video the replay button takes the place of play/pause.
        roku.position = roku.duration;
        assertTrue(until(() -> control.findViewById(R.id.img_replay).getVisibility() == View.VISIBLE));
        onScreen(control, R.id.img_replay, R.id.power);
        tap(control, R.id.power);
        assertTrue(roku.waitFor("POST /keypress/Back", 5000));
        assertTrue(control.isFinishing());
    }

    /** The stand-in was told to play (type t) an address on the phone and fetched the file's bytes from it. */
    private void assertCast(String type, File file) throws Exception {
        // media() gives each file content made from its own path, so matching bytes identify
        // exactly which file the TV fetched.
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertTrue(roku.received + "", until(() -> roku.fetched.values().stream().anyMatch(f -> Arrays.equals(f, bytes))));
        // The play request must carry the media type letter and an http URL on the phone.
        assertTrue(roku.received.stream().anyMatch(r -> r.startsWith("POST /input/15985?t=" + type + "&u=http")));
    }

    private static void onScreen(Activity activity, int... ids) {
        for (int id : ids) {
            assertOnScreen(activity.findViewById(id));
        }
    }

    /** A control-screen button, past the 500 ms fast-click guard. */
    private static void tap(Activity activity, int id) {
        // With lastClickTime at 0, the last click appears long past, so taps close together within
        // a test are not dropped.
        AppUtils.lastClickTime = 0;
        click(activity.findViewById(id));
    }

    /** The music list, from a saved remote's cast tab, with the songs loaded. */
    private MusicListActivity openMusic() throws Exception {
        // Granting first lets the music entry open the list directly instead of asking for the
        // permission.
        allowMedia();
        WifiRemoteActivity remote = openSavedRemote();
        click(remote.findViewById(R.id.iv_cast));
        click(remote.findViewById(R.id.music));
        MusicListActivity music = Robolectric.buildActivity(MusicListActivity.class, next(remote)).setup().get();
        RecyclerView list = music.findViewById(R.id.rv_music);
        // Waits until the adapter holds every audio row in STORE, so tests can click rows without
        // racing the load.
        assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == STORE.get("audio").size()));
        return music;
    }

    private static void allowMedia() {
        // Only audio and video are granted; the photo test takes the image permission through the
        // request flow instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    private int polls() {
        // The count of media-player polls, used to wait for the app's next reads of the TV's
        // position.
        return (int) roku.received.stream().filter("GET /query/media-player"::equals).count();
    }

    /** The list's first row, laid out. */
    private static View first(RecyclerView list) {
        // A RecyclerView creates its rows only during layout, so measuring and laying it out at a
        // fixed 1080 by 1920 makes getChildAt(0) return a row without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The last play request the stand-in received. */
    private String lastCast() {
        // The reduce keeps the last matching request, or "" when there is none.
        return roku.received.stream().filter(r -> r.startsWith("POST /input/")).reduce("", (a, b) -> b);
    }

    private int casts() {
        return (int) roku.received.stream().filter(r -> r.startsWith("POST /input/")).count();
    }

    /** A file of its own bytes under external storage, listed in the media store's table. */
    private static File media(String table, String path, String mime, long duration) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Creates the folders under external storage, such as DCIM/Camera, before the write.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), (path + " bytes").getBytes());
        Map<String, Object> row = new HashMap<>();
        List<Map<String, Object>> rows = STORE.computeIfAbsent(table, t -> new ArrayList<>());
        // _id counts from 1 within each table: the first image and the first song both get 1.
        row.put("_id", rows.size() + 1);
        row.put("_data", file.getAbsolutePath());
        row.put("mime_type", mime);
        row.put("duration", duration);
        row.put("artist", file.getParentFile().getName());
        row.put("resolution", "640x360");
        // date_added falls with each file added to a table: 100, 99, 98, so later files are older.
        row.put("date_added", 100 - rows.size());
        rows.add(row);
        return file;
    }

    /** The media store's provider: answers the image, audio and video queries from STORE. */
    public static class MediaStoreStandIn extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String table = uri.getPathSegments().get(1);
            // The cursor has exactly the requested columns; a column missing from a row comes back
            // as null.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A table with no rows yields an empty cursor rather than an error.
            for (Map<String, Object> row : STORE.getOrDefault(table, new ArrayList<>())) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** From the main screen through a saved Wi-Fi remote at the stand-in's address, connected. */
    private WifiRemoteActivity openSavedRemote() throws Exception {
        saveRemote(roku.host);
        // The remote is started with the intent from tapping the first saved remote on the main
        // screen.
        WifiRemoteActivity remote = Robolectric.buildActivity(WifiRemoteActivity.class, tapFirstRemote()).setup().get();
        assertTrue(until(() -> tv.remote.net.RokuApi.isConnected()));
        return remote;
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call yields the next one
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }
}
