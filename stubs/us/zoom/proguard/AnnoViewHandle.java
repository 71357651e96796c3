package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's annotation view handle (not in this tree): what a share view asks of the
 * annotation drawn over it. Only the members that the SDK's share views call.
 */
public interface AnnoViewHandle {
  void startEdit();

  void stopEdit();

  void onLayoutChanged();

  void destroy();
}
