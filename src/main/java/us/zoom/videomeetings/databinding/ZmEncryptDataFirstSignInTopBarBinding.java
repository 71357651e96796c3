/*
 * Holds typed references into a first-sign-in top bar with an okay button and a loading image.
 * Inflation builds the tree from the layout resource, and bind then resolves btnOkay and then
 * ivReviewLoading. Each lookup either yields the typed view or jumps past the constructor to the
 * error that names it.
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

public final class ZmEncryptDataFirstSignInTopBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnOkay;

  public final ImageView ivReviewLoading;

  public static ZmEncryptDataFirstSignInTopBarBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ZmEncryptDataFirstSignInTopBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_encrypt_data_first_sign_in_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmEncryptDataFirstSignInTopBarBinding(ConstraintLayout rootView,
      Button btnOkay, ImageView ivReviewLoading) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.ivReviewLoading = ivReviewLoading;
  }

  public static ZmEncryptDataFirstSignInTopBarBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnOkay;
      // A child found with this id but of another view class throws ClassCastException, not the
      // missing-view error.
      Button btnOkay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.ivReviewLoading;
      ImageView ivReviewLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReviewLoading == null) {
        break missingId;
      }

      return new ZmEncryptDataFirstSignInTopBarBinding((ConstraintLayout) rootView, btnOkay,
          ivReviewLoading);
    }
    // Reached only by break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
