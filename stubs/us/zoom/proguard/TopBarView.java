package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's multitasking top bar (not in this tree): a bar with a title that
 * callbacks listen to; being shown or hidden needs nothing of a bar unless it says so.
 */
public interface TopBarView {
  default void onShow() {
  }

  default void onHide() {
  }

  void addCallback(TopBarCallback callback);

  void removeCallback(TopBarCallback callback);

  String getTopBarTitle();
}
