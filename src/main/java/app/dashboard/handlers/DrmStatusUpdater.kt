/*
 * Loads a date and writes it, formatted, into the fragment's dateText, or shows the failure's
 * exception over the fragment's view.
 */
package app.dashboard.handlers

import com.bratemex.aol.ui.dashboard.epub.drm.DrmManagementFragment

suspend fun updateDrmStatus(frags: DrmManagementFragment) {
    val result = frags.model.loadDate()
    if (result.isSuccess) {
        val date = result.value

        frags.binding.dateText.text = DisplayUtils.formatDate(date)
    }
    if (result.isFailure) {
        DisplayUtils.showError(result.exception!! as Exception, frags.requireView())
    }
}
