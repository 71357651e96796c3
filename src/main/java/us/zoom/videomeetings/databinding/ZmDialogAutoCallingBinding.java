/*
 * Binds the zm_dialog_auto_calling layout to a holder exposing its phone-number text view. inflate
 * creates the tree, bind resolves the single child by id, and the private constructor stores it
 * with the root, which getRoot returns.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmDialogAutoCallingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView txtPhoneNumber;

  public static ZmDialogAutoCallingBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ZmDialogAutoCallingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_dialog_auto_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmDialogAutoCallingBinding(LinearLayout rootView,
      TextView txtPhoneNumber) {
    this.rootView = rootView;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  public static ZmDialogAutoCallingBinding bind(View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      return new ZmDialogAutoCallingBinding((LinearLayout) rootView, txtPhoneNumber);
    }
    // Reached only after a break. id still holds R.id.txtPhoneNumber, so the message ends with
    // that resource name in package:type/entry form, ending id/txtPhoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
