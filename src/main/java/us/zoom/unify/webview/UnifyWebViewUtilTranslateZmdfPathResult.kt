/*
 * Suspends while the hybrid sink translates the URI, given as a string, into a zmdf path result.
 */
package us.zoom.unify.webview

import android.net.Uri
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.proguard.HybridSink

internal suspend fun translateZmdfPathResult(
    nativeImpl: HybridSink,
    url: Uri,
): ZmHybridProtos.UnifyWebViewTranslateZmdfPathResult = nativeImpl.onTranslateZmdfPath(url.toString())
