/*
 * Handles the outcome of an image export. On success, the saved file is cropped to the image
 * bounds shown in the effect overlay. The session is then updated, and the file is either returned
 * as a replacement or offered for post-export actions. On failure, progress is hidden and the
 * error is logged. Crop bounds are read on the UI thread, the crop runs on a new plain thread, and
 * its result is handled back on the UI thread.
 */
package us.zoom.zmsg.imageeditor.ui

import android.graphics.RectF
import android.net.Uri
import android.view.View
import java.io.File
import us.zoom.proguard.ImageSaver
import us.zoom.proguard.Logger4

class ExportCallback(private val activity: ImageEditorActivity): ImageSaver.ImageExportCallback {

    companion object {
        private fun cropInBackground(localPath: String, activity: ImageEditorActivity) {
            val sourceFile = File(localPath)
            // Computed before the thread starts, so the worker only receives a fixed RectF.
            val cropRectF = activity.calculateDisplayedImageBoundsInEffectOverlay()
            Thread {
                cropAndShow(activity, sourceFile, cropRectF)
            }.start()
        }

        private fun cropAndShow(activity: ImageEditorActivity, sourceFile: File, cropRectF: RectF) {
            // The Result is carried to the UI thread; a failure there only logs and leaves the
            // session unchanged.
            val exportResult = activity.cropPreparedSourceToDisplayedImageSafely(sourceFile, cropRectF)
            activity.runOnUiThread {
                handleExportResult(activity, exportResult, sourceFile)
            }
        }

        private fun handleExportResult(
            activity: ImageEditorActivity,
            exportResult: Result<Unit>,
            sourceFile: File
        ) {
            // Progress is hidden for both success and failure.
            activity.binding.progress.visibility = View.GONE
            exportResult.onSuccess {
                val editedUri = Uri.fromFile(sourceFile)
                // session is replaced with a copy, so the new editedUri is kept only through this
                // reassignment.
                activity.session = activity.session.copy(editedUri = editedUri)
                when (activity.resolveFlowMode()) {
                    FlowMode.REPLACE_SOURCE -> activity.finishWithReplacementResult(sourceFile)
                    FlowMode.POST_EXPORT_ACTIONS -> activity.showPostExportActions(editedUri)
                }
            }.onFailure { exception ->
                Logger4.e("ImageEditorActivity", "Export image failed:${exception.localizedMessage ?: "Export failed."}")
            }
        }

        private fun handleExportFailure(activity: ImageEditorActivity, exception: Exception) {
            activity.binding.progress.visibility = View.GONE
            Logger4.e("ImageEditorActivity", "Export image failed:${exception.localizedMessage ?: "Export failed."}")
        }
    }

    override fun onFailure(exception: Exception) {
        activity.runOnUiThread {
            handleExportFailure(activity, exception)
        }
    }

    override fun onSuccess(imagePath: String) {
        activity.runOnUiThread {
            cropInBackground(imagePath, activity)
        }
    }

}
