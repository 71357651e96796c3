package us.zoom.proguard;

import androidx.webkit.WebViewFeature;

/** Stand-in for the hybrid SDK's WebView feature check (not in this tree): asks androidx.webkit. */
public final class WebViewFeatureHelper {
  private WebViewFeatureHelper() {
  }

  public static boolean isFeatureSupported(String feature) {
    return WebViewFeature.isFeatureSupported(feature);
  }
}
