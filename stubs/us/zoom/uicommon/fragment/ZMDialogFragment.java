package us.zoom.uicommon.fragment;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import us.zoom.proguard.EventTarget;
import us.zoom.proguard.EventTaskManager;

/**
 * Stand-in for the meeting SDK's base dialog fragment (not in this tree): shown as a dialog, or as
 * a screen's content (then it has no dialog), and closed the same way in both cases.
 */
public class ZMDialogFragment extends AppCompatDialogFragment implements EventTarget {
  /** Whether a fragment under [tag] may be shown: not when one is already there. */
  public static boolean shouldShow(@Nullable FragmentManager fragmentManager, String tag, @Nullable Bundle args) {
    return fragmentManager != null && fragmentManager.findFragmentByTag(tag) == null;
  }

  /** The same, for a dialog whose parameters are a parcelable rather than a bundle. */
  public static boolean shouldShow(@Nullable FragmentManager fragmentManager, String tag, @Nullable android.os.Parcelable params) {
    return shouldShow(fragmentManager, tag, (Bundle) null);
  }

  /** Dismisses the dialog fragment under [tag]; false when there is none. */
  public static boolean dismiss(@Nullable FragmentManager fragmentManager, String tag) {
    Fragment fragment = fragmentManager == null ? null : fragmentManager.findFragmentByTag(tag);
    if (!(fragment instanceof DialogFragment)) return false;
    ((DialogFragment) fragment).dismissAllowingStateLoss();
    return true;
  }

  /** A dialog with nothing in it, for a fragment that has nothing to show. */
  @NonNull
  public Dialog createEmptyDialog() {
    return new Dialog(requireContext());
  }

  /** Closes the dialog, or finishes the screen that holds this fragment as its content. */
  public void finishFragment(boolean animated) {
    if (getShowsDialog()) {
      dismissAllowingStateLoss();
      return;
    }
    FragmentActivity activity = getActivity();
    if (activity != null) activity.finish();
  }

  /** As finishFragment, handing [resultCode] and [data] to the screen that started the holding activity. */
  public void finishFragment(int resultCode, @Nullable android.content.Intent data) {
    FragmentActivity activity = getActivity();
    if (!getShowsDialog() && activity != null) activity.setResult(resultCode, data);
    finishFragment(true);
  }

  /** As finishFragment, handing [resultCode] to the screen that started the holding activity. */
  public void finishFragment(int resultCode) {
    FragmentActivity activity = getActivity();
    if (!getShowsDialog() && activity != null) activity.setResult(resultCode);
    finishFragment(true);
  }

  public void zm_requestPermissions(String[] permissions, int requestCode) {
    requestPermissions(permissions, requestCode);
  }

  /** The manager a dialog opened from here goes to: 1 the one holding this fragment, 2 its own children's; else none. */
  public FragmentManager getFragmentManagerByType(int type) {
    if (type == 1) return getParentFragmentManager();
    if (type == 2) return getChildFragmentManager();
    return null;
  }

  /** Hands a result shown on a tablet to whoever waits for it; subclasses that give results deliver it. */
  public void setTabletFragmentResult(@Nullable Bundle result) {}

  /** The id the results meant for this screen are sent under: its class, the same after it is made again. */
  @NonNull
  /** The container dialog this fragment is shown in, if it is shown in one. */
  @Nullable
  public ZmContainerDialogFragment getContainerFragment() {
    Fragment parent = getParentFragment();
    return parent instanceof ZmContainerDialogFragment ? (ZmContainerDialogFragment) parent : null;
  }

  public String getFragmentResultTargetId() {
    return getClass().getName();
  }

  /** What the host of a two-button dialog hears when one of them is tapped. */
  public interface OnButtonClickListener {
    void onPositiveClick();

    void onNegativeClick();
  }

  @Nullable private OnButtonClickListener onButtonClickListener;

  @Nullable
  public OnButtonClickListener getOnButtonClickListener() {
    return onButtonClickListener;
  }

  public void setOnButtonClickListener(@Nullable OnButtonClickListener listener) {
    onButtonClickListener = listener;
  }

  /** The name this dialog goes by; subclasses give their own. */
  public String getDialogName() {
    return getClass().getSimpleName();
  }

  /** Fits the dialog's window to its content after a layout change: its width stays, its height wraps the content. */
  public void adjustDialogSize(@Nullable Dialog dialog) {
    android.view.Window window = dialog == null ? null : dialog.getWindow();
    if (window != null) {
      window.setLayout(window.getAttributes().width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  /** Whether this screen may be captured while capture is prevented. */
  public boolean ignoreCapturePreventer() {
    return false;
  }

  @Nullable private EventTaskManager eventTaskManager;

  /** The queue of engine tasks for this screen, run while it is resumed (see EventTaskManager). */
  @Nullable
  public EventTaskManager getEventTaskManager() {
    if (eventTaskManager == null) eventTaskManager = new EventTaskManager(this, this);
    return eventTaskManager;
  }

  @NonNull
  public EventTaskManager getNonNullEventTaskManagerOrThrowException() {
    EventTaskManager manager = getEventTaskManager();
    if (manager == null) throw new IllegalStateException("no event task manager");
    return manager;
  }
}
