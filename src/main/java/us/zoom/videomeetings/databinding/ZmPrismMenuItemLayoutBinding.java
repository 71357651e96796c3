/*
 * Binds zm_prism_menu_item_layout: a ZMPrismMenuView root with six required children, an icon and
 * a frame slot on each side plus title and subtitle text views. The inflate overloads build the
 * tree and hand its root to bind, which looks up every child in a fixed order and constructs the
 * binding only once all six are found, so a caller never gets a binding with a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.menu.ZMPrismMenuView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismMenuItemLayoutBinding implements ViewBinding {
  private final ZMPrismMenuView rootView;

  public final ZMPrismImageView leadingIcon;

  public final ZMPrismFrameLayout leadingSlot;

  public final ZMPrismTextView subtitle;

  public final ZMPrismTextView title;

  public final ZMPrismImageView trailingIcon;

  public final ZMPrismFrameLayout trailingSlot;

  public static ZmPrismMenuItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPrismMenuItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent, which bind needs; a
    // non-null parent still provides layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.zm_prism_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ZMPrismMenuView getRoot() {
    return rootView;
  }

  private ZmPrismMenuItemLayoutBinding(ZMPrismMenuView rootView,
      ZMPrismImageView leadingIcon, ZMPrismFrameLayout leadingSlot,
      ZMPrismTextView subtitle, ZMPrismTextView title,
      ZMPrismImageView trailingIcon, ZMPrismFrameLayout trailingSlot) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.leadingSlot = leadingSlot;
    this.subtitle = subtitle;
    this.title = title;
    this.trailingIcon = trailingIcon;
    this.trailingSlot = trailingSlot;
  }

  public static ZmPrismMenuItemLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run leadingIcon, leadingSlot, subtitle, title, trailingIcon, trailingSlot; the first
    // null leaves the block, so with both subtitle and trailingIcon missing, only subtitle is
    // reported.
    missingId: {
      id = R.id.leadingIcon;
      // The cast only checks type; a child with the right id but another class throws
      // ClassCastException rather than the missing-view error.
      ZMPrismImageView leadingIcon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.leadingSlot;
      ZMPrismFrameLayout leadingSlot = (ZMPrismFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leadingSlot == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ZMPrismTextView subtitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      ZMPrismTextView title = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      ZMPrismImageView trailingIcon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.trailingSlot;
      ZMPrismFrameLayout trailingSlot = (ZMPrismFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (trailingSlot == null) {
        break missingId;
      }

      // The root cast happens last, after every child was found; a root that is not a
      // ZMPrismMenuView fails here.
      return new ZmPrismMenuItemLayoutBinding((ZMPrismMenuView) rootView, leadingIcon, leadingSlot,
          subtitle, title, trailingIcon, trailingSlot);
    }
    // Reached only through break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
