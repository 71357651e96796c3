/*
 * Binds the zm_emoji_panel_custom_emoji_row_item layout: a constraint layout root and six image
 * views held as first through sixth. inflate hands the inflated root to bind, which looks up all
 * six children by id. bind calls the private constructor only after that, so no field of a built
 * binding is null.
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
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.videomeetings.R;

public final class ZmEmojiPanelCustomEmojiRowItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismImageView fifth;

  @NonNull
  public final ZMPrismImageView first;

  @NonNull
  public final ZMPrismImageView fourth;

  @NonNull
  public final ZMPrismImageView second;

  @NonNull
  public final ZMPrismImageView sixth;

  @NonNull
  public final ZMPrismImageView third;

  @NonNull
  public static ZmEmojiPanelCustomEmojiRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmEmojiPanelCustomEmojiRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params yet stays unattached, so bind receives the root itself.
    // It is added to parent only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.zm_emoji_panel_custom_emoji_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  private ZmEmojiPanelCustomEmojiRowItemBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismImageView fifth, @NonNull ZMPrismImageView first,
      @NonNull ZMPrismImageView fourth, @NonNull ZMPrismImageView second,
      @NonNull ZMPrismImageView sixth, @NonNull ZMPrismImageView third) {
    this.rootView = rootView;
    this.fifth = fifth;
    this.first = first;
    this.fourth = fourth;
    this.second = second;
    this.sixth = sixth;
    this.third = third;
  }

  @NonNull
  public static ZmEmojiPanelCustomEmojiRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of name, fifth before first. Each stores its id first, so
    // a miss breaks out with id naming that view and skips the rest.
    missingId: {
      id = R.id.fifth;
      ZMPrismImageView fifth = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }

      id = R.id.first;
      ZMPrismImageView first = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fourth;
      ZMPrismImageView fourth = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.second;
      ZMPrismImageView second = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.sixth;
      ZMPrismImageView sixth = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (sixth == null) {
        break missingId;
      }

      id = R.id.third;
      ZMPrismImageView third = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // All six arguments share one type, so their order must match the constructor's parameters.
      // Swapping two would compile and bind the wrong cell.
      return new ZmEmojiPanelCustomEmojiRowItemBinding((ZMPrismConstraintLayout) rootView, fifth,
          first, fourth, second, sixth, third);
    }
    // For example, if third is absent, the five other lookups succeed, id ends as R.id.third, and
    // the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
