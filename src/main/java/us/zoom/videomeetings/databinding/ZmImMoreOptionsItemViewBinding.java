/*
 * Wraps the inflated options-item layout, a linear-layout root holding an icon image and a title
 * text, and exposes both children as typed fields. Either inflate overload creates the layout and
 * hands its root to bind, and callers can also pass an existing root to bind directly. bind
 * resolves each child by id and throws if one cannot be found, so a returned instance holds a
 * non-null reference for every field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmImMoreOptionsItemViewBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismImageView icon;

  @NonNull
  public final ZMPrismTextView titleLabel;

  @NonNull
  public static ZmImMoreOptionsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes have no parent to build layout
    // params from, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImMoreOptionsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a given parent only supplies layout params;
    // attaching by hand keeps the inflated root, rather than the parent, as the view bound below.
    View root = inflater.inflate(R.layout.zm_im_more_options_item_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  private ZmImMoreOptionsItemViewBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismImageView icon, @NonNull ZMPrismTextView titleLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ZmImMoreOptionsItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      // The lookup runs below rootView; a match is cast to the expected widget class, so a
      // different class under this id throws ClassCastException.
      ZMPrismImageView icon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      ZMPrismTextView titleLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root itself is cast, so binding a view that is not this linear-layout type throws
      // ClassCastException.
      return new ZmImMoreOptionsItemViewBinding((ZMPrismLinearLayout) rootView, icon, titleLabel);
    }
    // getResourceName turns the numeric id into its package-qualified name, so an icon that is
    // present with a missing title produces a message naming titleLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
