/*
 * Fills an album tab's items from the shared registry and then refreshes the tab on the main
 * thread. AlbumLoadCoroutine wraps that call as a plain two-argument function so it can be started
 * as a coroutine body.
 */
package media.loader

import app.cast.remote.SharedRegistry
import com.zalralin.tv.remote.control.ui.fragment.AlbumTabFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun AlbumTabFragment.loadAlbums() {
    // only albums holding more than one photo are listed
    SharedRegistry.pendingItems.forEach {
        if (it.photos.size > 1) items.add(it)
    }
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, AlbumTabRefresher(this@loadAlbums, null) as suspend CoroutineScope.() -> Unit)
}

/** The coroutine AlbumTabFragment launches (new AlbumLoadCoroutine(fragment, null)): runs loadAlbums. */
class AlbumLoadCoroutine(private val fragment: AlbumTabFragment, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Casting the suspend lambda to a one-argument function and invoking it with completion starts
     * loadAlbums directly; scope is not used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { fragment.loadAlbums() } as (Continuation<Unit>) -> Any?).invoke(completion)
}
