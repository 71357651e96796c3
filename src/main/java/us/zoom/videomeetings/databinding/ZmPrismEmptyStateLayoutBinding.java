/*
 * Holds typed references to the four children of the empty-state layout: a confirm button, an
 * image and two text views. Both inflate methods end in bind, which can also take a view that was
 * already inflated elsewhere. bind looks up each child by id in a fixed order and builds the
 * instance only when all of them are found, so every public field is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismEmptyStateLayoutBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton btnConfirm;

  @NonNull
  public final ZMPrismImageView ivImage;

  @NonNull
  public final ZMPrismTextView tvContent;

  @NonNull
  public final ZMPrismTextView tvTitle;

  private ZmPrismEmptyStateLayoutBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismButton btnConfirm, @NonNull ZMPrismImageView ivImage,
      @NonNull ZMPrismTextView tvContent, @NonNull ZMPrismTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPrismEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPrismEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so root is always the inflated layout itself. Attaching, when
    // asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_prism_empty_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPrismEmptyStateLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id of the first view that was
      // not found.
      id = R.id.btnConfirm;
      ZMPrismButton btnConfirm = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.ivImage;
      ZMPrismImageView ivImage = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.tvContent;
      ZMPrismTextView tvContent = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The root must be a ZMPrismConstraintLayout, or this cast throws ClassCastException.
      return new ZmPrismEmptyStateLayoutBinding((ZMPrismConstraintLayout) rootView, btnConfirm,
          ivImage, tvContent, tvTitle);
    }
    // For example, if btnConfirm and ivImage are found but tvContent is absent, id is
    // R.id.tvContent and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
