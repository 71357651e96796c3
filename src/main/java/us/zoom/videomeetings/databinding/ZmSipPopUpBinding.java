/*
 * Binds the zm_sip_pop_up layout. inflate builds the tree from XML, and bind checks it for its
 * single tvMsg text view and returns a binding that pairs that view with the FrameLayout root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmSipPopUpBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvMsg;

  private ZmSipPopUpBinding(FrameLayout rootView, TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZmSipPopUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSipPopUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; adding it to parent is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_sip_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one child there is no labeled block: a missing tvMsg throws at once, and a root that is
   * not a FrameLayout throws ClassCastException after the check.
   */
  public static ZmSipPopUpBinding bind(View rootView) {
    int id = R.id.tvMsg;
    TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
    if (tvMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ZmSipPopUpBinding((FrameLayout) rootView, tvMsg);
  }
}
