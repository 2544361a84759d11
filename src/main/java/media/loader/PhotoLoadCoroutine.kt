/*
 * Loads device photos for an all-photos tab. When the shared registry holds no albums, it queries
 * MediaStore images newest first, groups them into albums by parent folder and stores the albums
 * there. It then copies every album's photos into the fragment's items and refreshes on the main
 * thread. PhotoLoadCoroutine wraps this as a coroutine body.
 */
package media.loader

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils

import app.cast.remote.SharedRegistry
import app.util2.AppUtils

import com.zalralin.tv.remote.control.ui.fragment.AllPhotoTabFragment

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

import media.MediaItem
import model.PhotoAlbum

suspend fun AllPhotoTabFragment.loadPhotos() {
    val albums = SharedRegistry.pendingItems
    // The query runs only when the registry is empty, so later calls reuse the stored albums.
    if (albums.isNullOrEmpty()) {
        val albums1 = ArrayList<PhotoAlbum>()
        val context: Context = requireContext()
        // Without image permission no albums are built, and only registry contents reach items.
        if (AppUtils.hasImagePermission(context)) {
            val cursor: Cursor? = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                AppUtils.IMAGE_PROJECTION,
                if (TextUtils.isEmpty(null)) null else MediaStore.Images.Media.DATA + " LIKE '%null%'",
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    try {
                        val imageId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID))
                        val fileMimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.MIME_TYPE))
                        // GIF rows are skipped before any item is built.
                        if (fileMimeType.equals("image/gif")) {
                            continue
                        }
                        val photoItem = MediaItem()
                        val photoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA))
                        // Rows whose path is not an existing regular file are dropped.
                        if (!File(photoPath).isFile) {
                            continue
                        }
                        val photoName = AppUtils.getFileNameWithoutExtension(photoPath)
                        val uri =
                            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(cursor.getColumnIndex("_id"))).toString()
                        photoItem.uri = uri
                        photoItem.id = imageId
                        photoItem.title = photoName
                        photoItem.url = photoPath
                        photoItem.mimeType = "image/jpeg"
                        photoItem.type = 1
                        val photoAlbum = PhotoAlbum()
                        val parentFile = File(photoPath).parentFile
                        if (parentFile != null) {
                            photoAlbum.path = parentFile.absolutePath
                        }
                        // Rows arrive newest first, and only the first album object for each
                        // folder is kept. Every stored cover is therefore that folder's newest
                        // photo.
                        photoAlbum.cover = photoItem
                        // Grouping depends on PhotoAlbum equality: a photo either opens a new
                        // album or is appended to the equal album already in the list.
                        if (!albums1.contains(photoAlbum)) {
                            val photos = ArrayList<MediaItem>()
                            photos.add(photoItem)
                            photoAlbum.photos = photos
                            albums1.add(photoAlbum)
                        } else {
                            albums1[albums1.indexOf(photoAlbum)].photos.add(photoItem)
                        }
                    } catch (e: Exception) {
                        // A failing row is printed and skipped, and the loop goes on with the next
                        // row.
                        e.printStackTrace()
                    }
                }
            }
            cursor?.close()
        }
        SharedRegistry.pendingItems.addAll(albums1)
    }
    SharedRegistry.pendingItems?.let {
        // Photos are appended album by album. With album A holding photos 1 and 3 and album B
        // holding photo 2, items reads 1, 3, 2 rather than date order.
        for (photoAlbum in it) {
            items.addAll(photoAlbum.photos)
        }
    }
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, AllPhotoTabRefresher(this@loadPhotos, null) as suspend CoroutineScope.() -> Unit)
}

/** The coroutine AllPhotoTabFragment launches (new PhotoLoadCoroutine(fragment, null)): runs loadPhotos. */
class PhotoLoadCoroutine(private val fragment: AllPhotoTabFragment, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { fragment.loadPhotos() } as (Continuation<Unit>) -> Any?).invoke(completion)
}
