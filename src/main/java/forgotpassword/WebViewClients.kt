package forgotpassword

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.bratemex.aol.model.Json.InnerJsonResponse

/**
 * The footer page the screen was opened for (its STRING_EXTRA) from the site's inner config, in a
 * WebView: a page address loads, other text shows as HTML.
 */
@Composable
fun WebViewClients(activity: ComponentActivity, response: InnerJsonResponse?) {
    val terms = response?.website?.firstOrNull()?.footerMenu?.footerTerm
    val page = when (activity.intent.getStringExtra("STRING_EXTRA")) {
        "TermOfUse" -> terms?.termOfUse?.text
        "Privacy Policy" -> terms?.privacyPolicy?.text
        "refund_policy" -> terms?.refundPolicy?.text
        "cancellation_return_policy" -> terms?.cancellationPolicy?.text
        "shipping" -> terms?.shippingPolicy?.text
        else -> null
    }
    AndroidView(
        factory = WebViewFactory(page.orEmpty(), Color.White.value.toLong()),
        modifier = Modifier.fillMaxSize()
    )
}
