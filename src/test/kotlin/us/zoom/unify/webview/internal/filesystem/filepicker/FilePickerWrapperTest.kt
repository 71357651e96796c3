/*
 * Each callback is recorded as a pair of code and file paths, so the assertions compare plain
 * values. With a FragmentActivity, Robolectric's shadow captures the started request and feeds a
 * result back. The test then checks the callback and that the picker fragment was removed. With a
 * bare LifecycleOwner, the call must return false and have reported already.
 */
package us.zoom.unify.webview.internal.filesystem.filepicker

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The unify web view's file picker: in an activity it joins as a fragment, asks for a document and
 * hands back the chosen one, then leaves; an owner it cannot join reports the failure at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilePickerWrapperTest {

    @Test fun pickedDocumentIsHandedBackAndPickerLeaves() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Paths are mapped through filePath, so a null list stays null and differs from an empty
        // one.
        val results = mutableListOf<Pair<Int, List<String?>?>>()

        assertTrue(FilePickerWrapper().openFilePicker(activity, 0, false, 1, null) { code, files -> results += code to files?.map { it.filePath } })
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is FilePickerFragment })

        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        // The result goes back through the activity to the fragment that asked for it, as after a
        // user's pick.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://docs/1")))

        // Code 0, and the content URI string itself comes back as the path.
        assertEquals(listOf(0 to listOf<String?>("content://docs/1")), results)
        assertEquals(0, activity.supportFragmentManager.fragments.count { it is FilePickerFragment })
    }

    @Test fun ownerWithoutFragmentManagerFailsAtOnce() {
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread checks, and this owner has no fragment manager.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        val results = mutableListOf<Pair<Int, List<String?>?>>()

        assertFalse(FilePickerWrapper().openFilePicker(owner, 0, true, 3, null) { code, files -> results += code to files?.map { it.filePath } })
        // Code 12 with a null list is already recorded when openFilePicker returns.
        assertEquals(listOf(12 to null), results)
    }
}
