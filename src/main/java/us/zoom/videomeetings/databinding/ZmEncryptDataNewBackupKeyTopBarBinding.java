/*
 * Holds a typed reference to the approve button of the new-backup-key top bar. The inflate methods
 * produce the tree, and bind looks up btnApprove. bind returns the holder when the button exists
 * and throws a NullPointerException with its resource name when it does not.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmEncryptDataNewBackupKeyTopBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnApprove;

  public static ZmEncryptDataNewBackupKeyTopBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmEncryptDataNewBackupKeyTopBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned root is the inflated layout
    // itself rather than the parent; addView does the attaching.
    View root = inflater.inflate(R.layout.zm_encrypt_data_new_backup_key_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmEncryptDataNewBackupKeyTopBarBinding(ConstraintLayout rootView,
      Button btnApprove) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
  }

  public static ZmEncryptDataNewBackupKeyTopBarBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnApprove;
      Button btnApprove = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new ZmEncryptDataNewBackupKeyTopBarBinding((ConstraintLayout) rootView, btnApprove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
