/*
 * Binds one fax cover list item layout to typed references for its seven required views. Either
 * inflate overload inflates R.layout.zm_fax_cover_item_layout and passes the root to bind, and
 * bind also accepts a view inflated elsewhere. bind fails with a NullPointerException naming the
 * first missing ID, so a constructed binding always holds non-null views.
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
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmFaxCoverItemLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, not found by ID; getRoot returns it with its concrete layout type.
   */
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  /**
   * Set only by the constructor from checked lookups, so this and the fields below are never null
   * on a built binding.
   */
  @NonNull
  public final ZMPrismButton btnMore;

  @NonNull
  public final ZMPrismConstraintLayout coverContainer;

  @NonNull
  public final ZMPrismImageView imgStatus;

  @NonNull
  public final ZMPrismImageView ivSmallPreview;

  @NonNull
  public final ZMPrismLinearLayout layoutBottom;

  @NonNull
  public final ZMPrismTextView tvDefaultTag;

  @NonNull
  public final ZMPrismTextView tvTitle;

  /**
   * Private so only bind creates instances; imgStatus and ivSmallPreview share a type, as do
   * tvDefaultTag and tvTitle, so swapping them in bind's call would compile and wire the wrong
   * views.
   */
  private ZmFaxCoverItemLayoutBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismButton btnMore, @NonNull ZMPrismConstraintLayout coverContainer,
      @NonNull ZMPrismImageView imgStatus, @NonNull ZMPrismImageView ivSmallPreview,
      @NonNull ZMPrismLinearLayout layoutBottom, @NonNull ZMPrismTextView tvDefaultTag,
      @NonNull ZMPrismTextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.coverContainer = coverContainer;
    this.imgStatus = imgStatus;
    this.ivSmallPreview = ivSmallPreview;
    this.layoutBottom = layoutBottom;
    this.tvDefaultTag = tvDefaultTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFaxCoverItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching; the caller adds the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFaxCoverItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item's own root; addView below
    // attaches it when requested, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.zm_fax_cover_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFaxCoverItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // A break skips the return and reaches the throw, with id still holding the ID of the lookup
    // that failed.
    missingId: {
      id = R.id.btnMore;
      ZMPrismButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.coverContainer;
      ZMPrismConstraintLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ZMPrismImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ivSmallPreview;
      ZMPrismImageView ivSmallPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallPreview == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ZMPrismLinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tvDefaultTag;
      ZMPrismTextView tvDefaultTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ZMPrismTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ZMPrismConstraintLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ZmFaxCoverItemLayoutBinding((ZMPrismConstraintLayout) rootView, btnMore,
          coverContainer, imgStatus, ivSmallPreview, layoutBottom, tvDefaultTag, tvTitle);
    }
    // Example: if btnMore through ivSmallPreview resolve but layoutBottom does not, id is
    // R.id.layoutBottom, and only that ID is named even when tvDefaultTag is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
