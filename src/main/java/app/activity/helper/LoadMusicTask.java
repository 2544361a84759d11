/*
 * Builds the music list off the main thread from the device's audio media store, then updates the
 * activity on the main thread. doInBackground reads rows newest first and keeps only entries whose
 * file exists. It stores the result both in the activity's musicList and in
 * SharedRegistry.subscribers, replacing that list's contents. onPostExecute then dismisses the
 * activity's castHelper dialog and refreshes the list view state, relying on doInBackground having
 * already set musicList.
 */
package app.activity.helper;

import android.content.ContentResolver;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import app.util2.AppUtils;
import app.cast.remote.SharedRegistry;
import media.MediaItem;
import dialogs.AppDialog;

import com.zalralin.tv.remote.control.ui.activity.MusicListActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class LoadMusicTask extends AsyncTask {

    public final MusicListActivity activity;

    public LoadMusicTask(MusicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        ArrayList<MediaItem> musicList = new ArrayList<>();
        MusicListActivity activity = this.activity;
        // Without audio permission no query is made, and an empty list still replaces the old one
        // below.
        if (AppUtils.hasAudioPermission(activity)) {
            ContentResolver contentResolver = activity.getContentResolver();
            // Sorted by date_added descending, so the newest files come first in the list.
            Cursor cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, AppUtils.AUDIO_PROJECTION, null, null, "date_added DESC");
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    try {
                        // Any exception in a row, including a missing column, is caught at the end
                        // of the loop body, and only that row is skipped.
                        int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                        long duration = (long) cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
                        String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        // Rows whose file no longer exists on disk are left out.
                        if (new File(path).isFile()) {
                            String nameWithoutExtension = AppUtils.getFileNameWithoutExtension(path);
                            String artist = cursor.getString(cursor.getColumnIndexOrThrow("artist"));
                            // A zero or negative stored duration falls back to the file's
                            // metadata. A null result makes parseLong throw, dropping the row.
                            if (duration <= 0) {
                                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                                try {
                                    metadataRetriever.setDataSource(path);
                                    duration = Long.parseLong(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                                } finally {
                                    try {
                                        metadataRetriever.release();
                                    } catch (IOException e) {
                                        // A failed release is rethrown as a RuntimeException,
                                        // which the per-row catch turns into a skipped row.
                                        throw new RuntimeException(e);
                                    }
                                }
                            }
                            Uri uri = null;
                            // The content URI is built from the row id; for example, id 42 gives
                            // the audio collection URI with /42 appended. Without an id, the
                            // item's uri stays empty.
                            String idString = cursor.getString(cursor.getColumnIndex("_id"));
                            if (idString != null) {
                                uri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, idString);
                            }

                            MediaItem audioFileModel = new MediaItem();
                            audioFileModel.id = id;
                            audioFileModel.uri = (uri == null) ? "" : uri.toString();
                            audioFileModel.title = nameWithoutExtension;
                            audioFileModel.url = path;
                            audioFileModel.duration = duration;
                            // The MIME type and type code are fixed for every row and are not read
                            // from the cursor.
                            audioFileModel.mimeType = "audio/mp3";
                            audioFileModel.author = artist;
                            audioFileModel.type = 3;
                            musicList.add(audioFileModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The cursor is closed after the loop; per-row failures are caught inside the loop, so
            // they do not skip this close.
            if (cursor != null) {
                cursor.close();
            }
            activity.musicList = musicList;
            // The shared list is cleared and then refilled, so it holds only this load's items.
            SharedRegistry.subscribers.clear();
            SharedRegistry.subscribers.addAll(activity.musicList);
            return null;
        } else {
            activity.musicList = musicList;
            SharedRegistry.subscribers.clear();
            SharedRegistry.subscribers.addAll(activity.musicList);
            return null;
        }
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onPostExecute(Object obj) {
        // castHelper may be null, so the dialog is dismissed only if it is present.
        AppDialog appDialog = this.activity.castHelper;
        if (appDialog != null) {
            appDialog.dismiss();
        }
        this.activity.updateListVisibility();
    }

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
    }
}
