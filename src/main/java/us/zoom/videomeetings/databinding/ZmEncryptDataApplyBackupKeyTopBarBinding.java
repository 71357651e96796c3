/*
 * Holds typed references into the top bar of the apply-backup-key screen: cancel and save buttons
 * plus a loading image. bind takes a view tree, whether from the inflate methods or from
 * elsewhere, and resolves btnCancel, btnSave and ivReviewLoading in that order. The constructor is
 * reached only when all three were found, so the public fields are never null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmEncryptDataApplyBackupKeyTopBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnCancel;

  public final Button btnSave;

  public final ImageView ivReviewLoading;

  public static ZmEncryptDataApplyBackupKeyTopBarBinding inflate(LayoutInflater inflater) {
    // Creates a detached root with no parent layout params, so the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ZmEncryptDataApplyBackupKeyTopBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_encrypt_data_apply_backup_key_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmEncryptDataApplyBackupKeyTopBarBinding(ConstraintLayout rootView,
      Button btnCancel, Button btnSave, ImageView ivReviewLoading) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ivReviewLoading = ivReviewLoading;
  }

  public static ZmEncryptDataApplyBackupKeyTopBarBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivReviewLoading;
      ImageView ivReviewLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReviewLoading == null) {
        break missingId;
      }

      return new ZmEncryptDataApplyBackupKeyTopBarBinding((ConstraintLayout) rootView, btnCancel,
          btnSave, ivReviewLoading);
    }
    // The id is turned back into its resource name so the NullPointerException names the missing
    // view, such as ivReviewLoading's qualified id name when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
