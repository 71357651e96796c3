/*
 * Holds typed references into the review-list top bar: a save button and a loading image. Both
 * inflate methods end in bind, which needs btnSave and then ivReviewLoading below the root and
 * reports the first missing one by resource name. The returned holder keeps the root for getRoot.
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

public final class ZmEncryptDataReviewListTopBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnSave;

  public final ImageView ivReviewLoading;

  public static ZmEncryptDataReviewListTopBarBinding inflate(LayoutInflater inflater) {
    // Detached inflation: the root has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  public static ZmEncryptDataReviewListTopBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_encrypt_data_review_list_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmEncryptDataReviewListTopBarBinding(ConstraintLayout rootView,
      Button btnSave, ImageView ivReviewLoading) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivReviewLoading = ivReviewLoading;
  }

  public static ZmEncryptDataReviewListTopBarBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivReviewLoading;
      // If btnSave was missing this line is never reached, so one bind call reports at most one
      // missing id even when both are absent.
      ImageView ivReviewLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReviewLoading == null) {
        break missingId;
      }

      return new ZmEncryptDataReviewListTopBarBinding((ConstraintLayout) rootView, btnSave,
          ivReviewLoading);
    }
    // getResourceName converts the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
