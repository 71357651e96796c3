/*
 * Function object that removes a file picker fragment from its FragmentManager, run when picking
 * finishes or when the picker fails to start.
 */
package us.zoom.unify.webview.internal.filesystem.filepicker

import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Ref.BooleanRef

internal class PickerCleanupAction(
    private val removed: BooleanRef,
    private val wrapper: FilePickerWrapper,
    private val fragmentManager: FragmentManager,
    private val fragmentToRemove: FilePickerFragment,
    private val fragmentTag: String
) : () -> Unit {
    override fun invoke() {
        // The shared removed flag turns every later call into a no-op.
        FilePickerWrapper.dismissPickerFragmentOnce(removed, wrapper, fragmentManager, fragmentToRemove, fragmentTag)
    }
}
