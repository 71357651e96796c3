/*
 * Binds the set-name dialog layout under a FrameLayout root. inflate creates the tree detached,
 * optionally adds it to parent, and passes the root to bind. bind requires the single text-field
 * child and throws with its resource name if that child is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.prism.text.textfield.ZMPrismTextField;
import us.zoom.videomeetings.R;

public final class ZmMitelDialogSetNameBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ZMPrismTextField etDialogInput;

  /**
   * Inflates with no parent, leaving the root unattached.
   */
  public static ZmMitelDialogSetNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMitelDialogSetNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the FrameLayout itself. With attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.zm_mitel_dialog_set_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ZmMitelDialogSetNameBinding(FrameLayout rootView,
      ZMPrismTextField etDialogInput) {
    this.rootView = rootView;
    this.etDialogInput = etDialogInput;
  }

  public static ZmMitelDialogSetNameBinding bind(View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      // This is the only lookup, so any failure names etDialogInput.
      id = R.id.etDialogInput;
      ZMPrismTextField etDialogInput = (ZMPrismTextField) ViewBindings.findChildViewById(rootView, id);
      if (etDialogInput == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; otherwise ClassCastException is thrown
      // here.
      return new ZmMitelDialogSetNameBinding((FrameLayout) rootView, etDialogInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
