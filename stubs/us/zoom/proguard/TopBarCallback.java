package us.zoom.proguard;

/** Stand-in for the meeting SDK's multitasking top-bar callback (not in this tree): told which action the bar took. */
public interface TopBarCallback {
  void onClick(int action);
}
