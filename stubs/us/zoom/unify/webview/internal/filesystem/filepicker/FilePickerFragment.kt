package us.zoom.unify.webview.internal.filesystem.filepicker

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.File
import us.zoom.proguard.Logger4
import us.zoom.proguard.UnifyHybridPermission
import us.zoom.unify.webview.UnifyWebViewUtil
import us.zoom.unite.base.IFilePickerCallback
import us.zoom.unite.base.UnifyWebviewFileInfo

/**
 * Stand-in for the unify web view's file-picker fragment (not in this tree), written from
 * [FilePickerWrapper], which adds it without a view and then starts it: a picker lets the user
 * choose documents (one, or up to its maximum) and hands back each by name and content URI, code 0, or code
 * 12 with none when nothing was chosen; a save lets the user choose where a sandbox file goes,
 * copies it there and hands back the place. The file type is kept in the arguments; every type of
 * document may be chosen, the types' numbering not being in this tree.
 */
class FilePickerFragment : Fragment() {

    private var pickCallback: IFilePickerCallback? = null
    private var saveCallback: ISaveFileCallback? = null

    private val openLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> onPicked(listOfNotNull(uri)) }

    private val openMultipleLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris -> onPicked(uris) }

    private val createLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.CreateDocument("*/*")) { uri -> onSaveTarget(uri) }

    /** Starts the picker; false when it cannot start (not yet added to an activity). */
    fun openPicker(permission: UnifyHybridPermission?, callback: IFilePickerCallback): Boolean {
        if (!isAdded) return false
        pickCallback = callback
        return launch {
            if (requireArguments().getBoolean(ARG_MULTI)) openMultipleLauncher.launch(arrayOf("*/*"))
            else openLauncher.launch(arrayOf("*/*"))
        }
    }

    /** Starts the save; false when it cannot start (not yet added to an activity). */
    fun openSaveFile(callback: ISaveFileCallback): Boolean {
        if (!isAdded) return false
        saveCallback = callback
        return launch { createLauncher.launch(requireArguments().getString(ARG_FILE_NAME)) }
    }

    private fun launch(start: () -> Unit): Boolean = try {
        start()
        true
    } catch (e: RuntimeException) {
        Logger4.error(TAG, e, "launch failed")
        false
    }

    private fun onPicked(uris: List<Uri>) {
        val callback = pickCallback ?: return
        pickCallback = null
        val max = requireArguments().getInt(ARG_MAX_COUNT)
        val chosen = if (max > 0) uris.take(max) else uris
        if (chosen.isEmpty()) callback.onPick(CODE_NONE_CHOSEN, null)
        else callback.onPick(0, chosen.map { uri ->
            UnifyWebviewFileInfo(UnifyWebViewUtil.getFileName(requireContext().contentResolver, uri).orEmpty(), uri.toString(), -1)
        })
    }

    private fun onSaveTarget(uri: Uri?) {
        val callback = saveCallback ?: return
        saveCallback = null
        val source = File(requireArguments().getString(ARG_SANDBOX_PATH).orEmpty())
        if (uri == null || !source.isFile) {
            callback.onSaveComplete(false, null)
            return
        }
        val saved = try {
            requireContext().contentResolver.openOutputStream(uri)?.use { out ->
                source.inputStream().use { it.copyTo(out) }
                true
            } ?: false
        } catch (e: Exception) {
            Logger4.error(TAG, e, "copy to %s failed", uri)
            false
        }
        callback.onSaveComplete(saved, if (saved) uri.toString() else null)
    }

    /** Makes the picker and save fragments with their requests in their arguments. */
    class Factory {
        fun createPicker(fileType: Int, supportMultiSelect: Boolean, maxSelectCount: Int): FilePickerFragment =
            FilePickerFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_FILE_TYPE, fileType)
                    putBoolean(ARG_MULTI, supportMultiSelect)
                    putInt(ARG_MAX_COUNT, maxSelectCount)
                }
            }

        fun createSave(sandBoxPath: String, savedFileName: String): FilePickerFragment =
            FilePickerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SANDBOX_PATH, sandBoxPath)
                    putString(ARG_FILE_NAME, savedFileName)
                }
            }
    }

    companion object {
        private const val TAG = "FilePickerFragment"
        private const val ARG_FILE_TYPE = "file_type"
        private const val ARG_MULTI = "multi_select"
        private const val ARG_MAX_COUNT = "max_select_count"
        private const val ARG_SANDBOX_PATH = "sandbox_path"
        private const val ARG_FILE_NAME = "file_name"

        /** The code the wrapper gives a picker that could not run, given here when nothing was chosen. */
        private const val CODE_NONE_CHOSEN = 12

        @JvmField
        val FACTORY = Factory()
    }
}
