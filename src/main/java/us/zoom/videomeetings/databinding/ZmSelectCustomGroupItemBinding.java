/*
 * Binds the zm_select_custom_group_item row, a RelativeLayout holding two TextViews, groupName and
 * txtAdded. inflate builds the row and bind looks both views up, throwing with the id of whichever
 * one is missing first.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmSelectCustomGroupItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView groupName;

  public final TextView txtAdded;

  private ZmSelectCustomGroupItemBinding(RelativeLayout rootView,
      TextView groupName, TextView txtAdded) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.txtAdded = txtAdded;
  }

  /**
   * Returns RelativeLayout, not LinearLayout, matching the cast bind applies to the root.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ZmSelectCustomGroupItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSelectCustomGroupItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given with attachToParent false, the row gets layout params from parent but
    // stays detached for the caller to add.
    View root = inflater.inflate(R.layout.zm_select_custom_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSelectCustomGroupItemBinding bind(View rootView) {
    int id;
    // groupName is checked before txtAdded. If both are missing, only groupName is reported.
    missingId: {
      id = R.id.groupName;
      TextView groupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.txtAdded;
      TextView txtAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdded == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's top element is not a RelativeLayout.
      return new ZmSelectCustomGroupItemBinding((RelativeLayout) rootView, groupName, txtAdded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
