/*
 * Binds the zm_dialog_list_item layout, a LinearLayout row with a checked text view, an icon image
 * and a label. inflate builds the row and passes its root to bind, which resolves check, imgIcon
 * and txtLabel in that order. The holder exists only when all three are found; otherwise a
 * NullPointerException names the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class ZmDialogListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMCheckedTextView check;

  public final ImageView imgIcon;

  public final TextView txtLabel;

  public static ZmDialogListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the root's layout params resolve against it even with attachToParent
   * false. Passing true also adds the root to parent via addView.
   */
  public static ZmDialogListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmDialogListItemBinding(LinearLayout rootView, ZMCheckedTextView check,
      ImageView imgIcon, TextView txtLabel) {
    this.rootView = rootView;
    this.check = check;
    this.imgIcon = imgIcon;
    this.txtLabel = txtLabel;
  }

  public static ZmDialogListItemBinding bind(View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.check;
      // Each cast throws ClassCastException if the layout declares a different class for that id,
      // here ZMCheckedTextView for R.id.check.
      ZMCheckedTextView check = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ZmDialogListItemBinding((LinearLayout) rootView, check, imgIcon, txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
