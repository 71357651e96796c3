package us.zoom.unite.delegate

import com.belrozo.videobox.SimpleActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController
import us.zoom.unite.jni.UniteBridgeManager

/** The unify web view's host: a page's new window and the sandbox download folder. */
@RunWith(RobolectricTestRunner::class)
class UnifyWebViewDelegateTest {

    @Test fun newWindowOfABoundWebViewOpensInItsOwnScreen() {
        val activity = Robolectric.buildActivity(ZMActivity::class.java).setup().get()
        val controller = UnifyWebViewController()
        controller.setupWithDefaultConfig()
        UnifyWebView(activity).bindController2(controller)

        UnifyWebViewDelegate().attachToLifecycle(activity, controller.webViewId)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SimpleActivity::class.java.name, started.component!!.className)
        assertEquals(ZmUnifyWebViewNewWindow::class.java.name, started.getStringExtra("fragmentClass"))
    }

    @Test fun clearingTheSandboxDownloadsDeletesItsFilesAndKeepsItsFolders() {
        val dir = File(UniteBridgeManager.getInstance().delegate.defaultDownloadPath)
        File(dir, "report.pdf").writeText("x")
        File(dir, "sub").mkdirs()

        assertTrue(UnifyWebViewDelegate().clearSandboxDownloadFiles())
        assertEquals(listOf("sub"), dir.list()!!.toList())
    }
}
