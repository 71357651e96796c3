package us.zoom.proguard;

/** Stand-in for the meeting engine's callbacks to a view showing an incoming share (not in this tree). */
public interface ShareInViewListener {
  void onShareStarted(long shareSourceId);

  void onShareStopped();

  void onShareUserReceivingStatus(long userId);

  void onTransformChanged(float transX, float transY, float scaleY, float scaleX);

  void onLayoutInfoChanged(ShareLayoutInfo data, long handle);

  void onAnnoToolChanged(int eType, int tool);
}
