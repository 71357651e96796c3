/*
 * Binds the zm_suspend_activity_bottom_sheet layout, whose root is a NestedScrollView, to three
 * Buttons, a LinearLayout and a TextView found beneath it. Both inflate overloads route through
 * bind, which checks the five children in a fixed order and throws a NullPointerException naming
 * the first one absent. Otherwise it casts the root and builds the holder.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;


import us.zoom.videomeetings.R;

public final class ZmSuspendActivityBottomSheetBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final Button btnCancel;

  public final Button btnSuspend;

  public final Button btnSuspendAndReport;

  public final LinearLayout itemContainer;

  public final TextView txtSuspendDescription;

  public static ZmSuspendActivityBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSuspendActivityBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only lends layout params, and addView below
    // attaches, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.zm_suspend_activity_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Called only from bind, after all five lookups succeed. btnCancel, btnSuspend and
   * btnSuspendAndReport share the Button type, so a change of order here or at the call still
   * compiles but silently crosses the fields.
   */
  private ZmSuspendActivityBottomSheetBinding(NestedScrollView rootView, Button btnCancel,
      Button btnSuspend, Button btnSuspendAndReport, LinearLayout itemContainer,
      TextView txtSuspendDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSuspend = btnSuspend;
    this.btnSuspendAndReport = btnSuspendAndReport;
    this.itemContainer = itemContainer;
    this.txtSuspendDescription = txtSuspendDescription;
  }

  public static ZmSuspendActivityBottomSheetBinding bind(View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    missingId: {
      // With btnCancel present but btnSuspend absent, id is R.id.btnSuspend at the break, and the
      // message names that view.
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSuspend;
      Button btnSuspend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSuspend == null) {
        break missingId;
      }

      id = R.id.btnSuspendAndReport;
      Button btnSuspendAndReport = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSuspendAndReport == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.txtSuspendDescription;
      TextView txtSuspendDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSuspendDescription == null) {
        break missingId;
      }

      // The NestedScrollView cast of the root happens only here, after every child is found.
      return new ZmSuspendActivityBottomSheetBinding((NestedScrollView) rootView, btnCancel,
          btnSuspend, btnSuspendAndReport, itemContainer, txtSuspendDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
