/*
 * Binds the take-photo options item, a frame-layout root with a single icon image as its child.
 * The inflate overloads build the layout and pass its root to bind, which finds the icon by id,
 * throws if it is absent, and wraps the cast root together with the icon.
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
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.videomeetings.R;

public final class ZmImMoreOptionsTakePhotoItemViewBinding implements ViewBinding {
  @NonNull
  private final ZMPrismFrameLayout rootView;

  @NonNull
  public final ZMPrismImageView icon;

  @NonNull
  public static ZmImMoreOptionsTakePhotoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes produce no layout params and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImMoreOptionsTakePhotoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.zm_im_more_options_take_photo_item_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismFrameLayout getRoot() {
    return rootView;
  }

  private ZmImMoreOptionsTakePhotoItemViewBinding(@NonNull ZMPrismFrameLayout rootView,
      @NonNull ZMPrismImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @NonNull
  public static ZmImMoreOptionsTakePhotoItemViewBinding bind(@NonNull View rootView) {
    // With one child there is nothing to break out of, so the missing case throws directly inside
    // the null check.
    int id = R.id.icon;
    ZMPrismImageView icon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root to the frame-layout type throws ClassCastException if bind is handed
    // another kind of view.
    return new ZmImMoreOptionsTakePhotoItemViewBinding((ZMPrismFrameLayout) rootView, icon);
  }
}
