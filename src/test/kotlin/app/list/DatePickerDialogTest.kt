package app.list

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.zoho.desk.ui.datetimepicker.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The chat's date field picks its date through this dialog: it opens on the given month with the
 * given day in its header, a tapped day becomes the selection, and OK reports it (0-based month).
 */
@RunWith(RobolectricTestRunner::class)
class DatePickerDialogTest {
    @Test
    fun aTappedDayIsReportedOnOk() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = mutableListOf<Int>()
        val dialog = DatePickerDialog(activity, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSelected(dialog: DatePickerDialog, year: Int, month: Int, dayOfMonth: Int) {
                picked += listOf(year, month, dayOfMonth)
            }
        }, 2024, 1, 10)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val root = dialog.window!!.decorView

        val day20 = allViews(root).filterIsInstance<TextView>().first { it.id == R.id.z_desk_sdk_dt_picker_day_view && it.isShown && it.text == "20" }
        (day20.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        allViews(root).filterIsInstance<Button>().first { it.text == activity.getString(android.R.string.ok) }.performClick()

        assertEquals(listOf(2024, 1, 20), picked)
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())
}
