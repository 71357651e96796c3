package us.zoom.zphone

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import us.zoom.prism.checkbox.ZMPrismCheckBox
import us.zoom.proguard.PhoneTabBannerBean
import us.zoom.proguard.PhoneTabBannerImageAction
import us.zoom.proguard.PhoneTabBannerTextAction
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.ui.phonetab.PhoneTabBannerView

/**
 * The phone tab's banner rebuilds its action row on each bind (no stacked buttons), and a tick from the
 * previous banner neither carries over nor counts while the checkbox is hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneViewsTest {
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    @Test fun bannerRebindReplacesActionsAndResetsTheCheckbox() {
        val banner = PhoneTabBannerView(context)
        val actions = banner.findViewById<LinearLayout>(R.id.actions)
        val checkbox = banner.findViewById<ZMPrismCheckBox>(R.id.checkbox)
        val first = PhoneTabBannerBean(
            content = "Your number changes soon",
            checkboxText = "Don't show again",
            actions = listOf(
                PhoneTabBannerTextAction("Learn more", null),
                PhoneTabBannerImageAction(android.R.drawable.ic_menu_close_clear_cancel, "Close", null),
            ),
        )
        banner.bindBean(first)
        assertEquals(2, actions.childCount)
        checkbox.isChecked = true

        banner.bindBean(PhoneTabBannerBean(content = "Calls go to voicemail", actions = listOf(PhoneTabBannerTextAction("Settings", null))))
        assertEquals(1, actions.childCount)
        assertEquals(View.GONE, checkbox.visibility)
        assertFalse(banner.isCheckboxChecked())
        assertEquals(View.GONE, banner.findViewById<View>(R.id.title).visibility)
    }
}
