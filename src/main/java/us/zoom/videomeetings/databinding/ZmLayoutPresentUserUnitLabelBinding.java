/*
 * Binds the label layout, a LinearLayout root holding one name text view, to typed fields. Both
 * inflate overloads lead into bind, which looks the child up by id. It then either builds the
 * binding or throws, naming the missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmLayoutPresentUserUnitLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView nameTextView;

  @NonNull
  public static ZmLayoutPresentUserUnitLabelBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLayoutPresentUserUnitLabelBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Passing parent with false lets the inflater read the parent's layout params without
    // attaching; attachToParent true then calls parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_layout_present_user_unit_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmLayoutPresentUserUnitLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView nameTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
  }

  @NonNull
  public static ZmLayoutPresentUserUnitLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nameTextView;
      ZMCommonTextView nameTextView = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ZmLayoutPresentUserUnitLabelBinding((LinearLayout) rootView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
