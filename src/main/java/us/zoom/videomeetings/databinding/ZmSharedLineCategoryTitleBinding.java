/*
 * Wraps the zm_shared_line_category_title layout: a ZMPrismLinearLayout root holding one
 * ZMPrismTextView title. inflate builds the tree and passes its root to bind. With a single child,
 * bind checks it directly: a found tvTitle yields a binding, and an absent one gives a
 * NullPointerException naming its resource.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmSharedLineCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismTextView tvTitle;

  private ZmSharedLineCategoryTitleBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSharedLineCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent returns the view unattached, without LayoutParams built from the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSharedLineCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.zm_shared_line_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSharedLineCategoryTitleBinding bind(@NonNull View rootView) {
    int id = R.id.tvTitle;
    // The lookup searches only the views below rootView. A view of another class under this id
    // throws ClassCastException.
    ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ZMPrismLinearLayout, matching the type getRoot returns.
    return new ZmSharedLineCategoryTitleBinding((ZMPrismLinearLayout) rootView, tvTitle);
  }
}
