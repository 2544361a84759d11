/*
 * Either starts playback on the video list screen or scans the device's shared video collection,
 * depending on the index. The scan runs only when the activity holds video permission. It queries
 * MediaStore newest first, keeps the rows whose path still names a real file, and turns each of
 * them into a MediaItem. The result replaces the contents of SharedRegistry.cachedItems, and a UI
 * update runnable is then posted to the activity unless it is finishing. Without permission the
 * cache is still cleared, which leaves it empty.
 */
package app.activity.helper;

import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import app.cast.remote.SharedRegistry;
import app.util2.AppUtils;

import com.zalralin.tv.remote.control.ui.activity.UiUpdateRunnable;
import com.zalralin.tv.remote.control.ui.activity.VideoListActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import media.MediaItem;

public final class VideoLoadTask implements Runnable {
    public final int index;
    public final VideoListActivity activity;

    public VideoLoadTask(VideoListActivity videoListActivity, int i) {
        this.index = i;
        switch (this.index) {
            default:
                this.activity = videoListActivity;
                return;
        }
    }

    @Override
    public void run() {
        VideoListActivity videoListActivity = this.activity;
        switch (this.index) {
            case 0:
                // Index 0 skips the scan entirely and leaves cachedItems untouched.
                videoListActivity.play();
                return;
            default:
                videoListActivity.getClass();
                ArrayList<MediaItem> mediaItemList = new ArrayList<>();
                if (AppUtils.hasVideoPermission(videoListActivity)) {
                    // Sorting by date_added DESC puts the newest videos first, and cachedItems
                    // keeps that order.
                    Cursor cursor = videoListActivity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, AppUtils.VIDEO_PROJECTION, null, null, "date_added DESC");
                    // A null or empty cursor yields no items; an empty cursor is still closed in
                    // the else branch.
                    if (cursor != null && cursor.getCount() > 0) {
                        try {
                            while (cursor.moveToNext()) {
                                // Each row has its own try, so a bad row (for example a missing
                                // column or unparsable duration metadata) is logged and skipped
                                // while the loop goes on.
                                try {
                                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                                    String data = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                                    String resolution = cursor.getString(cursor.getColumnIndexOrThrow("resolution"));
                                    // Rows whose path no longer names an existing regular file are
                                    // dropped, so media that is still indexed but deleted from
                                    // disk is left out.
                                    if (new File(data).isFile()) {
                                        long duration = (long) cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
                                        // A missing or zero duration is read from the file itself.
                                        // The metadata duration is in milliseconds. If it cannot be
                                        // parsed, that row is skipped by the catch below.
                                        if (duration <= 0) {
                                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                            try {
                                                mediaMetadataRetriever.setDataSource(data);
                                                duration = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                                            } finally {
                                                try {
                                                    // Release runs in finally, whether the duration
                                                    // parse succeeded or threw.
                                                    mediaMetadataRetriever.release();
                                                } catch (IOException e) {
                                                    throw new RuntimeException(e);
                                                }
                                            }
                                        }
                                        // The id is read again as a string to build the content
                                        // URI. For id 42 this is the external video content URI
                                        // with /42 appended, and a null id leaves the item's uri
                                        // as the empty string.
                                        String id2 = cursor.getString(cursor.getColumnIndex("_id"));
                                        Uri uri = null;
                                        if (id2 != null) {
                                            uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id2);
                                        }
                                        MediaItem mediaItem = new MediaItem();
                                        String str = "";
                                        if (uri != null) {
                                            str = uri.toString();
                                        }
                                        mediaItem.uri = str;
                                        mediaItem.id = id;
                                        mediaItem.title = AppUtils.getFileNameWithoutExtension(data);
                                        mediaItem.url = data;
                                        mediaItem.mimeType = mimeType;
                                        mediaItem.duration = duration;
                                        mediaItem.resolution = resolution;
                                        mediaItem.type = 2;
                                        mediaItemList.add(mediaItem);
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        } catch (Exception ignored) {
                        } finally {
                            // Closing in finally frees the cursor even when moving through it
                            // throws.
                            cursor.close();
                        }
                    } else if (cursor != null) {
                        cursor.close();
                    }
                }
                // The cache is cleared and refilled only after the scan finishes, so until then it
                // still holds the previous list.
                SharedRegistry.cachedItems.clear();
                SharedRegistry.cachedItems.addAll(mediaItemList);
                if (!videoListActivity.isFinishing()) {
                    // Views may only be changed on the UI thread, so the refresh, a
                    // UiUpdateRunnable with index 2, is posted there.
                    videoListActivity.runOnUiThread(new UiUpdateRunnable(videoListActivity, 2));
                    return;
                }
                return;
        }
    }
}
