package us.zoom.hybrid.safeweb.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.lifecycle.Lifecycle;

/**
 * Stand-in for the meeting SDK's ZmSafeWebView (not in this tree): a plain WebView, so that its layouts inflate.
 * It has an id, the home URL it was set up with and its JS interface. It follows its host's lifecycle (resumed runs its timers and scripts, below that they pause), can be detached
 * from its parent to be kept, or released for good. While it is touched, an ancestor of a given class (a pull-to-refresh
 * frame) is asked not to take the touch.
 */
public class ZmSafeWebView extends WebView {
  public ZmSafeWebView(Context context) {
    super(context);
  }

  public ZmSafeWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private Class<?> disallowInterceptOf;

  public void setRequestDisallowInterceptTouchEventOfView(Class<?> viewClass) {
    this.disallowInterceptOf = viewClass;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (disallowInterceptOf != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
        if (disallowInterceptOf.isInstance(parent)) {
          parent.requestDisallowInterceptTouchEvent(true);
          break;
        }
      }
    }
    return super.onTouchEvent(event);
  }

  public void onLifecycleStateChanged(Lifecycle.State state) {
    if (state == Lifecycle.State.RESUMED) {
      onResume();
    } else {
      onPause();
    }
  }

  public void onDetach() {
    if (getParent() instanceof ViewGroup) {
      ((ViewGroup) getParent()).removeView(this);
    }
  }

  /** The parameters the web view was built with: the JS client and the web view callback a page sets. */
  public static class BuilderParams {
  }

  private final BuilderParams builderParams = new BuilderParams();
  private final String webViewId = java.util.UUID.randomUUID().toString();
  private String homeUrl = "";
  private int navigationType = 0;

  public BuilderParams getBuilderParams() {
    return builderParams;
  }

  /** Exposes the page's JS interface object to the page. */
  @android.annotation.SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
  public void setJsInterface(Object jsInterface) {
    addJavascriptInterface(jsInterface, "zoomJsInterface");
  }

  public String getWebViewId() {
    return webViewId;
  }

  public String getHomeUrl() {
    return homeUrl;
  }

  public void setHomeUrl(String homeUrl) {
    this.homeUrl = homeUrl == null ? "" : homeUrl;
  }

  /** How the page was last reached: 0 a navigation, 1 a reload. */
  public int getNavigationType() {
    return navigationType;
  }

  @Override
  public void loadUrl(String url) {
    navigationType = 0;
    super.loadUrl(url);
  }

  @Override
  public void loadUrl(String url, java.util.Map<String, String> additionalHttpHeaders) {
    navigationType = 0;
    super.loadUrl(url, additionalHttpHeaders);
  }

  @Override
  public void reload() {
    navigationType = 1;
    super.reload();
  }

  /** No load times are measured by this plain web view. */
  public us.zoom.hybrid.protos.ZmHybridProtos.PerformanceMetrics getPerformanceMetrics() {
    return us.zoom.hybrid.protos.ZmHybridProtos.PerformanceMetrics.getDefaultInstance();
  }

  /** Runs a script in the page, its result not read. */
  public void evaluateJs(String js) {
    evaluateJavascript(js, null);
  }

  public boolean isWebViewVisible() {
    return isShown();
  }

  public void onRelease() {
    stopLoading();
    onDetach();
    destroy();
  }
}
