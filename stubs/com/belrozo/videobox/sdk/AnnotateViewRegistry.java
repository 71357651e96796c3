package com.belrozo.videobox.sdk;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the meeting SDK's registry of the annotating view (not in this tree): the share view that
 * annotation now goes to, held weakly so that a closed screen's view is not kept.
 */
public class AnnotateViewRegistry {
  private static final AnnotateViewRegistry INSTANCE = new AnnotateViewRegistry();
  private WeakReference<BaseAnnotateView> currentView = new WeakReference<>(null);

  public static AnnotateViewRegistry getInstance() {
    return INSTANCE;
  }

  public void setCurrentView(BaseAnnotateView view) {
    currentView = new WeakReference<>(view);
  }
}
