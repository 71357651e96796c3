package us.zoom.uicommon.fragment;

import androidx.fragment.app.Fragment;

/** Stand-in for the meeting SDK's base fragment (not in this tree): a Fragment with the SDK's permission request. */
public class ZMFragment extends Fragment {
  public ZMFragment() {
    super();
  }

  public ZMFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public void zm_requestPermissions(String[] permissions, int requestCode) {
    requestPermissions(permissions, requestCode);
  }
}
