/*
 * Holds typed references into a top bar with a back button and a title text. The inflate methods
 * create the tree and call bind, which resolves btnBack and then tvTitle. It throws a
 * NullPointerException naming whichever of the two is missing first.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmEncryptDataExtraTopBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnBack;

  public final TextView tvTitle;

  public static ZmEncryptDataExtraTopBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmEncryptDataExtraTopBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; the view joins parent only through
    // the addView below.
    View root = inflater.inflate(R.layout.zm_encrypt_data_extra_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmEncryptDataExtraTopBarBinding(ConstraintLayout rootView,
      Button btnBack, TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  public static ZmEncryptDataExtraTopBarBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Reached only once btnBack was found, so if both children are missing the error names
      // btnBack.
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have passed.
      return new ZmEncryptDataExtraTopBarBinding((ConstraintLayout) rootView, btnBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
