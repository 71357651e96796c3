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
 * It follows its host's lifecycle (resumed runs its timers and scripts, below that they pause), can be detached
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

  public void onRelease() {
    stopLoading();
    onDetach();
    destroy();
  }
}
