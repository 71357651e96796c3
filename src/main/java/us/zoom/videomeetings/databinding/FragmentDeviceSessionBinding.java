/*
 * Turns the fragment_device_session layout into typed view references. bind looks up five required
 * children by ID under the ConstraintLayout root and builds the binding only when all of them are
 * found; inflate creates the tree and delegates to bind. The root is exposed twice, through
 * getRoot and through linearLayout4.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class FragmentDeviceSessionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ZMPrismButton btnRight;

  public final Button btnSignOutAll;

  public final RecyclerView deviceList;

  /**
   * Same object as rootView, because bind assigns the cast root instead of searching for a child
   * with this ID.
   */
  public final ConstraintLayout linearLayout4;

  public final ProgressBar progressBar4;

  public final ZMPrismDefaultTopBar topBar;

  private FragmentDeviceSessionBinding(ConstraintLayout rootView,
      ZMPrismButton btnRight, Button btnSignOutAll,
      RecyclerView deviceList, ConstraintLayout linearLayout4,
      ProgressBar progressBar4, ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnSignOutAll = btnSignOutAll;
    this.deviceList = deviceList;
    this.linearLayout4 = linearLayout4;
    this.progressBar4 = progressBar4;
    this.topBar = topBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDeviceSessionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDeviceSessionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout parameters; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_device_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDeviceSessionBinding bind(View rootView) {
    int id;
    // The lookups run in order and each failure breaks out with id still set to that lookup's ID,
    // so only the first missing child is reported.
    missingId: {
      id = R.id.btnRight;
      ZMPrismButton btnRight = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_sign_out_all;
      Button btnSignOutAll = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSignOutAll == null) {
        break missingId;
      }

      id = R.id.deviceList;
      RecyclerView deviceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      // The root layout itself is the linearLayout4 view.
      ConstraintLayout linearLayout4 = (ConstraintLayout) rootView;

      // id is never set for the root, so after deviceList a failure report can only name
      // progressBar4 or topBar.
      id = R.id.progressBar4;
      ProgressBar progressBar4 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar =
          (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentDeviceSessionBinding((ConstraintLayout) rootView, btnRight, btnSignOutAll,
          deviceList, linearLayout4, progressBar4, topBar);
    }
    // Reached only through a break; the message carries the resource name of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
