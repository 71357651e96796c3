/*
 * Holds typed references into an encrypt-data top bar with cancel and save buttons and a loading
 * image. Each inflate path builds the tree from its layout and passes it to bind, which looks up
 * the children in the order btnCancel, btnSave, ivReviewLoading. The id variable always holds the
 * id of the lookup in progress. When a lookup comes back null, the exception names that child: for
 * example, btnSave if the cancel button exists but the save button does not.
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

public final class ZmEncryptDataActivityTopBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnCancel;

  public final Button btnSave;

  public final ImageView ivReviewLoading;

  public static ZmEncryptDataActivityTopBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmEncryptDataActivityTopBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so a
    // null parent is allowed only with false.
    View root = inflater.inflate(R.layout.zm_encrypt_data_activity_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmEncryptDataActivityTopBarBinding(ConstraintLayout rootView,
      Button btnCancel, Button btnSave, ImageView ivReviewLoading) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ivReviewLoading = ivReviewLoading;
  }

  public static ZmEncryptDataActivityTopBarBinding bind(View rootView) {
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

      // The root is cast to ConstraintLayout only after all three children are found.
      return new ZmEncryptDataActivityTopBarBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          ivReviewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
