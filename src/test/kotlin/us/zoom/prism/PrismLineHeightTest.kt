/*
 * Builds three compound-button widgets on a Material Components light theme and checks, for each
 * in turn, that a line height set through setLineHeight reads back unchanged from lineHeight.
 */
package us.zoom.prism

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import us.zoom.prism.checkbox.ZMPrismCheckBox
import us.zoom.prism.prismswitch.ZMPrismSwitch
import us.zoom.prism.radiobutton.ZMPrismRadioButton

/** Prism's compound buttons take a line height without calling back into themselves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrismLineHeightTest {
    @Test fun compoundButtonsTakeTheLineHeight() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        for (view in listOf(ZMPrismCheckBox(context), ZMPrismSwitch(context), ZMPrismRadioButton(context))) {
            // 40 is a raw pixel value, and the assert needs exactly 40 back, so any rounding or
            // scaling inside the setter would fail here.
            view.setLineHeight(40)
            assertEquals(40, view.lineHeight)
        }
    }
}
