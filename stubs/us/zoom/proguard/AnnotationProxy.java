package us.zoom.proguard;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the meeting SDK's annotation proxy (not in this tree), which joins a share view to the native
 * annotation engine. The engine is not here: the proxy keeps its listener and gives no annotation handle, so
 * the share view takes its "no handle" path; prepare, start and release have no engine session to act on.
 */
public class AnnotationProxy {
  private final FragmentActivity activity;
  private ShareInViewListener listener;

  public AnnotationProxy(FragmentActivity activity) {
    this.activity = activity;
  }

  public void setListener(ShareInViewListener listener) {
    this.listener = listener;
  }

  /** The engine's handle for the annotation over the share: none without the engine. */
  public AnnoViewHandle getAnnotationHandle() {
    return null;
  }

  public void prepare() {
    Logger4.info("AnnotationProxy", "prepare: no annotation engine for %s", activity);
  }

  public void start() {
    Logger4.info("AnnotationProxy", "start: no annotation engine");
  }

  public void release() {
    listener = null;
  }
}
