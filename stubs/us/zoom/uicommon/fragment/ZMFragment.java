package us.zoom.uicommon.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Stand-in for the meeting SDK's base fragment (not in this tree): a Fragment with the SDK's permission request. */
public class ZMFragment extends Fragment {
  public ZMFragment() {
    super();
  }

  public ZMFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /** The id results meant for this fragment are sent under: its class's name. */
  public String getFragmentResultTargetId() {
    return getClass().getName();
  }

  public void zm_requestPermissions(String[] permissions, int requestCode) {
    requestPermissions(permissions, requestCode);
  }

  /** Whether this fragment's app holds [permission]: PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED. */
  public int checkSelfPermission(String permission) {
    return androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), permission);
  }

  /** The manager a dialog opened from here goes to: 1 the one holding this fragment, 2 its own children's; else none. */
  public FragmentManager getFragmentManagerByType(int type) {
    if (type == 1) return getParentFragmentManager();
    if (type == 2) return getChildFragmentManager();
    return null;
  }
}
