/*
 * Supplies three composable lambdas that other UI code can pass around as content slots: a themed
 * close icon, a terms body with two plain web views, and a full-screen safe web view page. Each
 * lambda is a function reference to a private composable, so the object holds one instance per
 * slot. The safe web view page starts SafeWebCore once with the application context and then shows
 * the URL from termsUrl, turning zoom off whenever the page changes. The remaining private helpers
 * only return fixed modifiers and strings for these composables.
 */
package us.zoom.hybrid.compose

import android.app.Application
import android.webkit.WebSettings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import us.zoom.hybrid.safeweb.core.SafeWebCore
import us.zoom.proguard.SafeWebViewElement
import us.zoom.proguard.WebViewElement
import us.zoom.proguard.ZmScaffold
import us.zoom.videomeetings.R

internal object ComposableSingletons {
    /**
     * Function references are stored once when the object is created, so callers always receive
     * the same lambda instance for each slot.
     */
    val closeIconContent: @Composable () -> Unit = ComposableSingletons::closeIcon
    val webViewContent: @Composable () -> Unit = ComposableSingletons::webViewBody
    val termsContent: @Composable () -> Unit = ComposableSingletons::termsBody

    private fun noop() {
    }

    @Composable
    private fun closeIcon() {
        Icon(
            painter = painterResource(R.drawable.zm_icon_close),
            contentDescription = stringResource(R.string.zm_btn_close),
            tint = ZmScaffold.LocalThemeColors.current.iconTint
        )
    }

    @Composable
    private fun termsBody() {

        // wrapContentSize lets the column take only the size its two web views and spacer need.
        Column(modifier = Modifier.wrapContentSize()) {

            WebViewElement(
                modifier = topPadding(),
                html = sampleHtml()
            )

            Spacer(modifier = spacerModifier())

            // The second web view loads the same URL used by webViewBody, without the top padding
            // the inline HTML view gets.
            WebViewElement(
                url = termsUrl()
            )


        }
    }

    private fun disableZoom(settings: WebSettings) {
        settings.setSupportZoom(false)
    }

    @Composable
    private fun webViewBody() {

        // applicationContext is used because the cast below needs an Application; it throws
        // ClassCastException if that context is not one.
        val context = LocalContext.current.applicationContext

        // A constant key makes the effect run once when this composable enters composition and
        // never again on recomposition.
        LaunchedEffect(key1 = true) {
            SafeWebCore.getInstance().init(0, context as Application)
        }

        Column(
            modifier = columnModifier()
        ) {

            SafeWebViewElement(
                modifier = webViewModifier(),
                url = termsUrl(),
                onPageChanged = { disableZoom(it) },
                onRetry = { noop() },
                tag = webViewTag(),
                title = pageTitle()
            )
        }
    }

    private fun topPadding(): Modifier {
        return Modifier.padding(top = 10.dp)
    }

    private fun sampleHtml(): String? {
        return "<html><body bgcolor=\"FF0000\"><p>en-Internal</p><a href=\"https://www.baidu.com\">baidu</a>" +
            " https://www.google.com.hk/ new\n" +
            "line</body></html>"
    }

    private fun spacerModifier(): Modifier {
        return Modifier.height(16.dp)
    }

    private fun webViewModifier(): Modifier {
        // Padding comes before fillMaxSize, so the web view fills what is left after 70dp at the
        // top and 70dp at the bottom.
        return verticalPadding().fillMaxSize()
    }

    private fun webViewTag(): String {
        return "ZmPoolSafeWebView"
    }

    private fun termsUrl(): String {
        return "https://www.company.example/zh-cn/terms/?onlycontent=1"
    }

    private fun pageTitle(): String {
        return "Title"
    }

    @Composable
    private fun columnModifier(): Modifier {
        // A fraction of 1f fills the whole available width and height, with a plain white
        // rectangle behind the web view.
        return Modifier
            .fillMaxSize(1f)
            .background(Color.White, RectangleShape)
    }

    private fun verticalPadding(): Modifier {
        return Modifier.padding(vertical = 70.dp)
    }
}
