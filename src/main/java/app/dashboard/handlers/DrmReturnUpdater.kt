/*
 * Loads the return status. On success, it passes the parent fragment manager a bundle with
 * hasReturned set to true; on failure, it shows the error over the fragment's view.
 */
package app.dashboard.handlers

import android.os.Bundle
import com.bratemex.aol.ui.dashboard.epub.drm.DrmManagementFragment

suspend fun updateDrmReturn(bucket: DrmManagementFragment) {
    val result = bucket.model.loadReturnStatus()
    if (result.isSuccess) {
        val bundle = Bundle().apply {
            putBoolean("hasReturned", true)
        }
        bucket.parentFragmentManager.r0(bundle, LogTags.TAG)
    }
    if (result.isFailure) {
        DisplayUtils.showError(result.exception!! as Exception, bucket.requireView())
    }
}
