/*
 * Function object that removes a save fragment from its FragmentManager, run when saving finishes
 * or when the save fails to start.
 */
package us.zoom.unify.webview.internal.filesystem.filepicker

import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Ref.BooleanRef

internal class SaveCleanupAction(
    private val removed: BooleanRef,
    private val wrapper: FilePickerWrapper,
    private val fragmentManager: FragmentManager,
    private val fragmentToRemove: FilePickerFragment,
    private val fragmentTag: String
) : () -> Unit {
    override fun invoke() {
        // The shared removed flag turns every later call into a no-op.
        FilePickerWrapper.dismissSaveFragmentOnce(removed, wrapper, fragmentManager, fragmentToRemove, fragmentTag)
    }
}
