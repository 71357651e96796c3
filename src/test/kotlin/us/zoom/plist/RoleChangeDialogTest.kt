/*
 * Shows role-change confirm dialogs and bottom sheets through their static helpers. Each
 * transaction is committed at once with executePendingTransactions, so fragments can be looked up
 * by tag straight away. Each type has its own tag from getTag or getFragmentTag, which is how the
 * tests tell a second request from the one already shown. Each test ends with nothing it showed
 * still up, closing it through the helpers or by clicking a sheet button.
 */
package us.zoom.plist

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.ConfAppProtos.UuiConfUserKeyProto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import us.zoom.plist.dialog.ZmRoleChangeDialog
import us.zoom.plist.newplist.fragment.ZmRoleChangeBottomSheetFragment
import us.zoom.videomeetings.R

/**
 * The participants list's role-change confirm is shown one at a time: while one is up a second
 * request is dropped, and once it is dismissed the next one shows. The role-change sheet, titled by
 * its type, is shown one at a time too, and either of its buttons closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoleChangeDialogTest {
    @Test fun roleChangeConfirmIsShownOneAtATime() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val fm = activity.supportFragmentManager
        // The user key is serialized from a proto with user ID 7, and the same bytes go with every
        // request.
        val key = UuiConfUserKeyProto.newBuilder().setUserID(7).build().toByteArray()

        ZmRoleChangeDialog.show(fm, 1, key)
        fm.executePendingTransactions()
        // Type 2 is requested while type 1 is up, and must be dropped: nothing appears under type
        // 2's tag.
        ZmRoleChangeDialog.show(fm, 2, key)
        fm.executePendingTransactions()
        assertNotNull(fm.findFragmentByTag(ZmRoleChangeDialog.getTag(1)))
        assertNull(fm.findFragmentByTag(ZmRoleChangeDialog.getTag(2)))

        // Dismissing type 1 frees the slot, so the repeated request for type 2 shows.
        ZmRoleChangeDialog.dismiss(fm, 1)
        fm.executePendingTransactions()
        ZmRoleChangeDialog.show(fm, 2, key)
        fm.executePendingTransactions()
        assertNotNull(fm.findFragmentByTag(ZmRoleChangeDialog.getTag(2)))
        // Dismissing type 2 leaves no dialog behind for other tests.
        ZmRoleChangeDialog.dismiss(fm, 2)
        fm.executePendingTransactions()
    }

    @Test fun roleChangeSheetIsTitledByItsTypeAndShownOneAtATime() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The sheet is shown under a MaterialComponents theme rather than plain AppCompat.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val fm = activity.supportFragmentManager
        val key = UuiConfUserKeyProto.newBuilder().setUserID(7).build().toByteArray()

        ZmRoleChangeBottomSheetFragment.showWithKey(fm, 1, key)
        fm.executePendingTransactions()
        // Type 3 is requested while the type 1 sheet is up, and must be dropped.
        ZmRoleChangeBottomSheetFragment.showWithKey(fm, 3, key)
        fm.executePendingTransactions()
        val sheet = fm.findFragmentByTag(ZmRoleChangeBottomSheetFragment.getFragmentTag(1)) as ZmRoleChangeBottomSheetFragment
        // A type 1 sheet is titled "Change host".
        assertEquals("Change host", sheet.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        assertNull(fm.findFragmentByTag(ZmRoleChangeBottomSheetFragment.getFragmentTag(3)))

        // Once type 1 is dismissed, the same type 3 request shows.
        ZmRoleChangeBottomSheetFragment.dismissWithType(fm, 1)
        fm.executePendingTransactions()
        ZmRoleChangeBottomSheetFragment.showWithKey(fm, 3, key)
        fm.executePendingTransactions()
        assertNotNull(fm.findFragmentByTag(ZmRoleChangeBottomSheetFragment.getFragmentTag(3)))
        ZmRoleChangeBottomSheetFragment.dismissWithType(fm, 3)
        fm.executePendingTransactions()
    }

    @Test fun roleChangeSheetClosesOnConfirmAndOnCancel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val fm = activity.supportFragmentManager
        val key = UuiConfUserKeyProto.newBuilder().setUserID(7).build().toByteArray()

        // Each button gets a fresh type 2 sheet, so a failure is tied to that button.
        for (button in listOf(R.id.btnConfirm, R.id.btnCancel)) {
            ZmRoleChangeBottomSheetFragment.showWithKey(fm, 2, key)
            fm.executePendingTransactions()
            val sheet = fm.findFragmentByTag(ZmRoleChangeBottomSheetFragment.getFragmentTag(2)) as ZmRoleChangeBottomSheetFragment
            // The click alone must remove the sheet; the test calls no dismiss helper.
            sheet.requireView().findViewById<View>(button).performClick()
            fm.executePendingTransactions()
            // Nothing is left under type 2's tag, so the next round's show is not dropped as a
            // duplicate.
            assertNull(fm.findFragmentByTag(ZmRoleChangeBottomSheetFragment.getFragmentTag(2)))
        }
    }
}
