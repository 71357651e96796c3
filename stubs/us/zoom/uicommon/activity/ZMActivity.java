package us.zoom.uicommon.activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.EventTarget;
import us.zoom.proguard.EventTaskManager;

/**
 * Stand-in for the meeting SDK's base activity (not in this tree): keeps the stack of its
 * activities in this process (oldest first), tells global listeners when one comes to the front
 * and when none is left in front, and answers what its screens ask of it.
 */
public class ZMActivity extends AppCompatActivity implements EventTarget {
  private static final List<ZMActivity> stack = new ArrayList<>();
  private static final List<GlobalActivityListener> globalListeners = new ArrayList<>();
  @Nullable private static ZMActivity frontActivity;

  private boolean active;
  private int uiMode;

  /** Told when one of these activities comes to the front and when the UI goes to the background. */
  public interface GlobalActivityListener {
    void onActivityMoveToFront(@Nullable ZMActivity activity);

    void onUIMoveToBackground();
  }

  public static void addGlobalActivityListener(GlobalActivityListener listener) {
    if (!globalListeners.contains(listener)) globalListeners.add(listener);
  }

  public static void removeGlobalActivityListener(GlobalActivityListener listener) {
    globalListeners.remove(listener);
  }

  /** The activity now in front, or null when none is. */
  @Nullable
  public static ZMActivity getFrontActivity() {
    return frontActivity;
  }

  public static int getInProcessActivityCountInStack() {
    return stack.size();
  }

  /** The activity at [index] of the stack (0 is the oldest), or null. */
  @Nullable
  public static ZMActivity getInProcessActivityInStackAt(int index) {
    return index >= 0 && index < stack.size() ? stack.get(index) : null;
  }

  public static boolean isActivityDestroyed(@Nullable Activity activity) {
    return activity == null || activity.isDestroyed();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    uiMode = getResources().getConfiguration().uiMode;
    stack.add(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    active = true;
    frontActivity = this;
    for (GlobalActivityListener listener : new ArrayList<>(globalListeners)) {
      listener.onActivityMoveToFront(this);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    active = false;
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (frontActivity == this) {
      frontActivity = null;
      for (GlobalActivityListener listener : new ArrayList<>(globalListeners)) {
        listener.onUIMoveToBackground();
      }
    }
  }

  @Override
  protected void onDestroy() {
    stack.remove(this);
    if (frontActivity == this) frontActivity = null;
    super.onDestroy();
  }

  /** A change between light and dark mode recreates the activity, unless a subclass says otherwise. */
  @Override
  public void onConfigurationChanged(android.content.res.Configuration newConfig) {
    int night = android.content.res.Configuration.UI_MODE_NIGHT_MASK;
    boolean changed = (newConfig.uiMode & night) != (uiMode & night);
    uiMode = newConfig.uiMode;
    super.onConfigurationChanged(newConfig);
    if (changed) recreateForDarkMode(newConfig.uiMode);
  }

  public void recreateForDarkMode(int uiMode) {
    recreate();
  }

  /** Whether the activity is resumed. */
  public boolean isActive() {
    return active;
  }

  /** This stand-in has no swipe gesture that finishes an activity, so there is nothing to disable. */
  public void disableFinishActivityByGesture(boolean disable) {}

  public void zm_requestPermissions(String[] permissions, int requestCode) {
    ActivityCompat.requestPermissions(this, permissions, requestCode);
  }

  /** Whether signing in or out finishes this activity. */
  public boolean shouldFinishWhenLoginLoginOut() {
    return true;
  }

  /** Whether this screen may be captured while capture is prevented. */
  public boolean ignoreCapturePreventer() {
    return false;
  }

  @Nullable private EventTaskManager eventTaskManager;

  /** The queue of engine tasks for this screen, run while it is resumed (see EventTaskManager). */
  @NonNull
  public EventTaskManager getNonNullEventTaskManagerOrThrowException() {
    if (eventTaskManager == null) eventTaskManager = new EventTaskManager(this, this);
    return eventTaskManager;
  }
}
