package us.zoom.unify.webview

import android.app.Application
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The unify web view follows the lifecycle of the owner its controller is attached to: the
 * controller's default use case attaches the web-view use case to the controller's store, which
 * hands each lifecycle event on to the bound web view.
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
}
