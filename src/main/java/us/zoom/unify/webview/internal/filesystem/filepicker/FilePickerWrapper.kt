package us.zoom.unify.webview.internal.filesystem.filepicker

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref.BooleanRef
import us.zoom.proguard.Logger4
import us.zoom.proguard.UnifyHybridPermission
import us.zoom.unify.webview.UnifyWebViewUtil
import us.zoom.unite.base.IFilePickerCallback
import us.zoom.unite.base.UnifyWebviewFileInfo

/**
 * Wrapper for file picker operations with LifecycleOwner support.
 * Handles the complexity of getting FragmentManager from LifecycleOwner
 * and managing FilePickerFragment lifecycle.
 */
internal class FilePickerWrapper {
    
    /**
     * Open file picker for reading files and return file content.
     *
     * @param lifecycleOwner The LifecycleOwner to get FragmentManager from
     * @param fileType The type of files to read
     * @param supportMultiSelect Whether to support multi-select
     * @param maxSelectCount Maximum number of files to select
     * @param permission The hybrid permission handler
     * @param callback The callback to receive selected files
     * @return true if the picker was started successfully
     */
    fun openFilePicker(
        lifecycleOwner: LifecycleOwner,
        fileType: Int,
        supportMultiSelect: Boolean,
        maxSelectCount: Int,
        permission: UnifyHybridPermission?,
        callback: IFilePickerCallback?
    ): Boolean {
        Logger4.info(TAG, "openFilePickerAndReturnContent called for lifecycleOwner: %s, fileType: %d, supportMultiSelect: %b, maxSelectCount: %d", 
            lifecycleOwner, fileType, supportMultiSelect, maxSelectCount)
        
        // Step 1: Get FragmentManager from LifecycleOwner
        val fragmentManager = UnifyWebViewUtil.getFragmentManager(lifecycleOwner)
        if (fragmentManager == null) {
            Logger4.error(TAG, "Unable to get FragmentManager from LifecycleOwner: %s", lifecycleOwner)
            // The callback still gets the failure before false is returned, so a caller that waits
            // only on the callback still receives a result.
            callback?.onPick(12, null)
            return false
        }
        
        // Step 2: Create FilePickerFragment using FACTORY
        val pickerFragment = FilePickerFragment.FACTORY.createPicker(fileType, supportMultiSelect, maxSelectCount)
        
        // Step 3: Generate unique tag for this fragment
        val fragmentTag = createFragmentTag(lifecycleOwner)
        
        // Step 4: Create the action that removes the fragment at most once
        val removed = BooleanRef()
        // The same action runs from the wrapper callback's finally block and from the failed-start
        // branch below. The shared flag lets only the first call remove the fragment.
        val removeFragmentAction = PickerCleanupAction(removed, this, fragmentManager, pickerFragment, fragmentTag)
        
        // Step 5: Create the wrapper callback that calls original callback and then removes fragment
        val wrapperCallback = IFilePickerCallback { code, fileList ->
            invokePickCallback(callback, removeFragmentAction, code, fileList)
        }
        
        // Step 6: Add fragment to FragmentManager
        val transaction = fragmentManager.beginTransaction()
        // From here on, the attached fragment must be removed by the cleanup action, either
        // through the wrapper callback or through the failed-start branch.
        transaction.add(pickerFragment, fragmentTag)
        transaction.commitNow()
        
        Logger4.info(TAG, "Commit FilePickerFragment, tag=%s", fragmentTag)
        
        // Step 7: Start picker with wrapper callback (which calls regular callback internally)
        val success = pickerFragment.openPicker(permission, wrapperCallback)
        Logger4.info(TAG, "startPicker, tag=%s", fragmentTag)
        // Step 8: If startPicker failed, remove fragment immediately
        if (!success) {
            // If the wrapper callback already ran during openPicker, the flag makes this call a
            // no-op.
            removeFragmentAction.invoke()
        }
        
        // True only means the picker started. The chosen files arrive later through the callback.
        return success
    }
    
    /**
     * Select save path and copy file to selected location.
     *
     * @param lifecycleOwner The LifecycleOwner to get FragmentManager from
     * @param sandBoxPath The sandbox file path to copy from
     * @param savedFileName The suggested file name
     * @param callback The callback to receive save result
     * @return true if the save dialog was started successfully
     */
    fun selectSavePath(
        lifecycleOwner: LifecycleOwner,
        sandBoxPath: String,
        savedFileName: String,
        callback: ISaveFileCallback?
    ): Boolean {
        Logger4.info(TAG, "selectSavePathAndCopyFile called for lifecycleOwner: %s, sandBoxPath: %s, suggestedFileName: %s", 
            lifecycleOwner, sandBoxPath, savedFileName)
        
        // Step 1: Get FragmentManager from LifecycleOwner
        val fragmentManager = UnifyWebViewUtil.getFragmentManager(lifecycleOwner)
        if (fragmentManager == null) {
            Logger4.error(TAG, "Unable to get FragmentManager from LifecycleOwner: %s", lifecycleOwner)
            // This follows the same early-failure rule as openFilePicker: the callback gets false
            // and no path.
            callback?.onSaveComplete(false, null)
            return false
        }
        
        // Step 2: Create FilePickerFragment using FACTORY
        val pickerFragment = FilePickerFragment.FACTORY.createSave(sandBoxPath, savedFileName)
        
        // Step 3: Generate unique tag for this fragment
        val fragmentTag = createFragmentTag(lifecycleOwner)
        
        // Step 4: Create the action that removes the fragment at most once
        val removed = BooleanRef()
        // This shares its flag with the save wrapper callback and the failed-start branch, so the
        // fragment is removed at most once.
        val removeFragmentAction = SaveCleanupAction(removed, this, fragmentManager, pickerFragment, fragmentTag)
        
        // Step 5: Create the wrapper callback that calls original callback and then removes fragment
        val wrapperCallback = ISaveFileCallback { success, filePath ->
            invokeSaveCallback(callback, removeFragmentAction, success, filePath)
        }
        
        // Step 6: Add fragment to FragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(pickerFragment, fragmentTag)
        transaction.commitNow()
        
        Logger4.info(TAG, "Commit FilePickerFragment, tag=%s", fragmentTag)
        
        // Step 7: Start save with wrapper callback (which calls regular callback internally)
        val success = pickerFragment.openSaveFile(wrapperCallback)
        Logger4.info(TAG, "startSave")
        // Step 8: If startSave failed, remove fragment immediately
        if (!success) {
            // This is a no-op if the save callback already removed the fragment.
            removeFragmentAction.invoke()
        }
        
        return success
    }
    
    /**
     * Create a unique tag for FilePickerFragment based on LifecycleOwner identity.
     */
    private fun createFragmentTag(lifecycleOwner: LifecycleOwner): String {
        // Identity hashes can repeat across owners, so a counter is appended. For example, hash
        // 123456 and counter 7 give "file_picker_fragment_123456_7". After Int.MAX_VALUE the
        // counter wraps to negative values.
        val id = System.identityHashCode(lifecycleOwner)
        val counter = tagCounter.incrementAndGet()
        return "${TAG_PREFIX}${id}_$counter"
    }
    
    /**
     * Remove FilePickerFragment from FragmentManager.
     */
    private fun removeFragment(fragmentManager: FragmentManager, fragment: FilePickerFragment, tag: String) {
        // Check if fragment is still in the manager before removing
        if (!fragment.isAdded) {
            // This is reached when the fragment was never attached or is already detached. Nothing
            // else is done.
            Logger4.warn(TAG, "Fragment with tag %s already removed or not added", tag)
            return
        }

        Logger4.info(TAG, "Removing FilePickerFragment with tag: %s", tag)
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commitNowAllowingStateLoss()
    }
    
    companion object {
        private const val TAG = "FilePickerWrapper"
        private const val TAG_PREFIX = "file_picker_fragment_"
        /**
         * The counter lives in the companion, so all wrapper instances share one numbering. Atomic
         * increments keep tags distinct across threads.
         */
        private val tagCounter = AtomicInteger(0)
        
        private inline fun invokePickCallback(
            callback: IFilePickerCallback?,
            crossinline removeFragment: () -> Unit,
            code: Int,
            fileList: List<UnifyWebviewFileInfo>?
        ) {
            // An exception from the caller's callback is logged by message only and not rethrown.
            // The finally block removes the fragment whether the callback returns or throws.
            try {
                callback?.onPick(code, fileList)
            } catch (e: Exception) {
                Logger4.error(TAG, "Exception in original callback: %s", e.message)
            } finally {
                Logger4.info(TAG, "Removing FilePickerFragment after picker completion")
                removeFragment()
            }
        }
        
        private inline fun invokeSaveCallback(
            callback: ISaveFileCallback?,
            crossinline removeFragment: () -> Unit,
            success: Boolean,
            filePath: String?
        ) {
            // Save results follow the same contract: exceptions are swallowed, and cleanup follows
            // in finally.
            try {
                callback?.onSaveComplete(success, filePath)
            } catch (e: Exception) {
                Logger4.error(TAG, "Exception in original save callback: %s", e.message)
            } finally {
                Logger4.info(TAG, "Removing FilePickerFragment after save completion")
                removeFragment()
            }
        }
        
        /**
         * Removes the picker fragment unless the flag shows it was already removed.
         */
        internal fun dismissPickerFragmentOnce(
            removed: BooleanRef,
            wrapper: FilePickerWrapper,
            fragmentManager: FragmentManager,
            fragmentToRemove: FilePickerFragment,
            fragmentTag: String
        ) {
            // Skip if the fragment was already removed
            if (removed.element) {
                return
            }
            // The flag is set before removal, so a later call never retries a removal that threw.
            removed.element = true
            wrapper.removeFragment(fragmentManager, fragmentToRemove, fragmentTag)
        }
        /**
         * This has the same once-only rule as dismissPickerFragmentOnce, applied to the save flow.
         */
        internal fun dismissSaveFragmentOnce(
            removed: BooleanRef,
            wrapper: FilePickerWrapper,
            fragmentManager: FragmentManager,
            fragmentToRemove: FilePickerFragment,
            fragmentTag: String
        ) {
            // Skip if the fragment was already removed
            if (removed.element) {
                return
            }
            removed.element = true
            wrapper.removeFragment(fragmentManager, fragmentToRemove, fragmentTag)
        }
    }
}
