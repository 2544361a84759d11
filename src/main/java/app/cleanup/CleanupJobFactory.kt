/*
 * Builds the cleanup job description; a given adId goes into the extras, and only a null adId
 * turns on update-current.
 */
package app.cleanup

import android.os.Bundle

object CleanupJobFactory {
    fun makeJobInfo(adId: String? = null): JobInfoBuilder {
        return JobInfoBuilder("CleanupJob")
            .setPriority(0)
            .setExtras(Bundle().apply {
                if (adId != null)
                    putString("AD_ID_KEY", adId)
            })
            .setUpdateCurrent(adId == null)
    }
}
