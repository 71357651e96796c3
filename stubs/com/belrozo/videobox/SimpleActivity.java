package com.belrozo.videobox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Stand-in for the meeting SDK's one-fragment screen (not in this tree): started with a fragment's
 * class name and arguments (the extras "fragmentClass" and "fragmentArguments", as its subclasses
 * write them), it shows that fragment as its whole content.
 */
public class SimpleActivity extends ZMActivity {
  public void setNavigationBarColor(int color) {
    getWindow().setNavigationBarColor(color);
  }

  public static void show(Activity activity, String fragmentClass, @Nullable Bundle args, int requestCode) {
    show(activity, -1, fragmentClass, args, requestCode, 0, false, 0);
  }

  public static void show(Activity activity, String fragmentClass, @Nullable Bundle args, int requestCode, int animType) {
    show(activity, -1, fragmentClass, args, requestCode, animType, false, 0);
  }

  public static void show(Activity activity, String fragmentClass, @Nullable Bundle args, int requestCode,
      int animType, boolean layoutIgnoreKeyboard, int accessibilityType) {
    show(activity, -1, fragmentClass, args, requestCode, animType, layoutIgnoreKeyboard, accessibilityType);
  }

  /** A sessionType of -1 leaves the "context_session_type" extra out. */
  public static void show(Activity activity, int sessionType, String fragmentClass, @Nullable Bundle args,
      int requestCode, int animType, boolean layoutIgnoreKeyboard, int accessibilityType) {
    activity.startActivityForResult(intent(activity, sessionType, fragmentClass, args, layoutIgnoreKeyboard, animType), requestCode);
  }

  public static void show(Activity activity, String fragmentClass, @Nullable Bundle args, int requestCode,
      boolean layoutIgnoreKeyboard) {
    show(activity, -1, fragmentClass, args, requestCode, 0, layoutIgnoreKeyboard, 0);
  }

  public static void show(Fragment fragment, String fragmentClass, @Nullable Bundle args, int requestCode,
      boolean layoutIgnoreKeyboard) {
    show(fragment, fragmentClass, args, requestCode, 0, layoutIgnoreKeyboard, 0);
  }

  public static void show(Fragment fragment, String fragmentClass, @Nullable Bundle args, int requestCode, int animType) {
    show(fragment, fragmentClass, args, requestCode, animType, false, 0);
  }

  /** The form with the animation and accessibility types and no keyboard flag (not set: false). */
  public static void show(Fragment fragment, String fragmentClass, @Nullable Bundle args, int requestCode, int animType,
      int accessibilityType) {
    show(fragment, fragmentClass, args, requestCode, animType, false, accessibilityType);
  }

  public static void show(Fragment fragment, String fragmentClass, @Nullable Bundle args, int requestCode) {
    show(fragment, fragmentClass, args, requestCode, 0, false, 0);
  }

  /** The form with two flags: the first is the keyboard flag; the second is named by nothing in the tree and only kept. */
  public static void show(Fragment fragment, String fragmentClass, @Nullable Bundle args, int requestCode,
      boolean layoutIgnoreKeyboard, boolean unnamedFlag, int accessibilityType) {
    show(fragment, fragmentClass, args, requestCode, 0, layoutIgnoreKeyboard, accessibilityType);
  }

  /** The result comes back to [fragment]. */
  public static void show(Fragment fragment, String fragmentClass, @Nullable Bundle args, int requestCode,
      int animType, boolean layoutIgnoreKeyboard, int accessibilityType) {
    fragment.startActivityForResult(
        intent(fragment.requireActivity(), -1, fragmentClass, args, layoutIgnoreKeyboard, animType), requestCode);
  }

  private static Intent intent(Activity activity, int sessionType, String fragmentClass, @Nullable Bundle args,
      boolean layoutIgnoreKeyboard, int animType) {
    Intent intent = new Intent(activity, SimpleActivity.class);
    intent.putExtra("fragmentClass", fragmentClass);
    intent.putExtra("fragmentArguments", args);
    intent.putExtra("layoutIgnoreKeyboard", layoutIgnoreKeyboard);
    intent.putExtra("animType", animType);
    if (sessionType != -1) intent.putExtra("context_session_type", sessionType);
    return intent;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String fragmentClass = getIntent().getStringExtra("fragmentClass");
    // A recreated activity gets its fragment back from the saved state.
    if (savedInstanceState != null || fragmentClass == null) return;
    Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentClass);
    fragment.setArguments(getIntent().getBundleExtra("fragmentArguments"));
    getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, fragmentClass).commitNow();
  }

  /** A shown fragment that handles the back key itself: true when it did. */
  public interface BackPressedHandler {
    boolean onBackPressed();

    default boolean isBackHandled() { return false; }

    default boolean onSearchRequested() { return false; }

    default void onKeyboardOpen() {}

    default void onKeyboardClosed() {}

    /** Whether the fragment took a pending action request of its host; the docs hub's page answers no. */
    default boolean onActionRequested() { return false; }

    /** The tab's navigation locate id the fragment reports (the docs hub's page: 17); 0 for none. */
    default int onZMTabGetPAAPNavigateLocate() { return 0; }
  }

  /** The page the activity shows (its one fragment in the content view), if any. */
  @Nullable
  public Fragment findMainFragment() {
    return getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  @Override
  public void onBackPressed() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
    if (fragment instanceof BackPressedHandler && ((BackPressedHandler) fragment).onBackPressed()) return;
    if (fragment instanceof us.zoom.proguard.ExportablePage && ((us.zoom.proguard.ExportablePage) fragment).onbackpressed()) return;
    super.onBackPressed();
  }

  public void setStatusBarColor(int color) {
    getWindow().setStatusBarColor(color);
  }
}
