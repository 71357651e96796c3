package us.zoom.internal.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the meeting SDK's share-event hub (not in this tree), which the native engine fills with share
 * events: it keeps the listeners that the SDK's share screens register. No engine raises events here.
 */
public class SDKShareUIEventHandler {
  private static final SDKShareUIEventHandler INSTANCE = new SDKShareUIEventHandler();
  private final List<ISDKShareUIEventListener> listeners = new CopyOnWriteArrayList<>();

  public static SDKShareUIEventHandler getInstance() {
    return INSTANCE;
  }

  public void addListener(ISDKShareUIEventListener listener) {
    if (listener != null && !listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public void removeListener(ISDKShareUIEventListener listener) {
    listeners.remove(listener);
  }

  public interface ISDKShareUIEventListener {
    void OnNewShareSourceViewable(long shareSourceId);

    void OnShareSourceAnnotationSupportPropertyChanged(long shareSourceId, boolean bSupportAnnotation);

    void OnShareSourceSendStatusChanged(long shareSourceId, boolean bPaused);
  }

  /** A listener that ignores every event; screens override the ones they handle. */
  public static class SimpleSDKShareUIEventListener implements ISDKShareUIEventListener {
    @Override
    public void OnNewShareSourceViewable(long shareSourceId) {
    }

    @Override
    public void OnShareSourceAnnotationSupportPropertyChanged(long shareSourceId, boolean bSupportAnnotation) {
    }

    @Override
    public void OnShareSourceSendStatusChanged(long shareSourceId, boolean bPaused) {
    }
  }
}
