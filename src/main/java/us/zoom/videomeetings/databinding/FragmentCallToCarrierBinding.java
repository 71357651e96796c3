/*
 * Binds a layout with a LinearLayout root to its single EditText, exposed as editNumber. inflate
 * creates the tree and passes the root to bind. bind throws a NullPointerException naming the
 * missing id when that EditText is absent.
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

public final class FragmentCallToCarrierBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText editNumber;

  private FragmentCallToCarrierBinding(LinearLayout rootView,
      EditText editNumber) {
    this.rootView = rootView;
    this.editNumber = editNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCallToCarrierBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCallToCarrierBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root itself. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_call_to_carrier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCallToCarrierBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.editNumber;
      EditText editNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      // Reached only after editNumber was found. The root cast requires the root to be a
      // LinearLayout.
      return new FragmentCallToCarrierBinding((LinearLayout) rootView, editNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
