package media.loader

import app.cast.remote.SharedRegistry
import com.zalralin.tv.remote.control.ui.fragment.AlbumTabFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlbumTabFragment.loadAlbums() {
    // only albums holding more than one photo are listed
    SharedRegistry.pendingItems.forEach {
        if (it.photos.size > 1) items.add(it)
    }
    // The tab refresh runs on the main thread after items has been filled.
    withContext(Dispatchers.Main, AlbumTabRefresher(this@loadAlbums))
}
