/*
 * Returns one shared ApiHeaders per filename and creates it on first request. Synchronized access
 * and putIfAbsent keep the first stored instance.
 */
package settings.prefs

import java.util.concurrent.Executor

object FilePreferenceCache {

    @Synchronized
    fun get(
        ioExecutor: Executor,
        pathProvider: HttpClient,
        filename: String = "settings_vungle"
    ): ApiHeaders {
        val cache = ApiHeaders.filePreferenceMap
        return cache[filename] ?: ApiHeaders(ioExecutor, pathProvider, filename).let { created ->
            cache.putIfAbsent(filename, created) ?: created
        }
    }
}
