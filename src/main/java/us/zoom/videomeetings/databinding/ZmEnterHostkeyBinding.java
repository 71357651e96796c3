/*
 * Holds a typed reference to the host key text field, with a LinearLayout as root. The inflate
 * methods build the layout, and bind finds txtHostKey below the root. bind throws a
 * NullPointerException with the field's resource name if it is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmEnterHostkeyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText txtHostKey;

  public static ZmEnterHostkeyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmEnterHostkeyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_enter_hostkey, parent, false);
    // Reached only when attachToParent is true, and a null parent then throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmEnterHostkeyBinding(LinearLayout rootView, EditText txtHostKey) {
    this.rootView = rootView;
    this.txtHostKey = txtHostKey;
  }

  public static ZmEnterHostkeyBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.txtHostKey;
      EditText txtHostKey = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtHostKey == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout root is of
      // another type.
      return new ZmEnterHostkeyBinding((LinearLayout) rootView, txtHostKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
