package us.zoom.unify.webview

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.SimpleActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.unite.delegate.ZmUnifyWebViewNewWindow
import us.zoom.unite.delegate.ZmUniteWebViewDialog

/**
 * The unify web view follows the lifecycle of the owner its controller is attached to: the
 * controller's default use case attaches the web-view use case to the controller's store, which
 * hands each lifecycle event on to the bound web view. A new window opened for a web view that is no
 * longer registered closes itself, and so does a web view dialog asked for an id that has no web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnifyWebViewLifecycleTest {

    @Test fun boundWebViewIsVisibleOnlyWhileItsOwnerIsResumed() {
        val owner = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = owner.get()
        val webView = UnifyWebView(activity)
        activity.setContentView(webView)
        val controller = UnifyWebViewController()
        webView.bindController2(controller)
        controller.attachLifecycle(activity)

        owner.start().resume().visible()
        assertTrue(webView.realWebView!!.isWebViewVisible)

        owner.pause()
        assertFalse(webView.realWebView!!.isWebViewVisible)
    }

    @Test fun newWindowForAWebViewNoLongerRegisteredClosesItself() {
        val opener = Robolectric.buildActivity(ZMActivity::class.java).setup().get()
        val args = Bundle().apply { putString(ZmUnifyWebViewNewWindow.KEY_WEBVIEW_ID, "closed-window") }
        SimpleActivity.show(opener, ZmUnifyWebViewNewWindow::class.java.name, args, 0)

        val window = Robolectric.buildActivity(SimpleActivity::class.java, shadowOf(opener).nextStartedActivity)
        window.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        assertTrue(window.setup().get().isFinishing)
    }

    @Test fun webViewDialogForAnIdWithNoWebViewClosesInItsHost() {
        val owner = Robolectric.buildActivity(FragmentActivity::class.java)
        owner.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val host = owner.setup().get()
        ZmUniteWebViewDialog.show(host.supportFragmentManager, "no-such-web-view", UnifyWebViewData.UnifyWebViewDialogParam())
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(host.supportFragmentManager.findFragmentByTag(ZmUniteWebViewDialog.TAG))
    }
}
