package us.zoom.hybrid.safeweb.core;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** Stand-in for the meeting SDK's ZmSafeWebView (not in this tree): a plain WebView, so that its layouts inflate. */
public class ZmSafeWebView extends WebView {
  public ZmSafeWebView(Context context) {
    super(context);
  }

  public ZmSafeWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
