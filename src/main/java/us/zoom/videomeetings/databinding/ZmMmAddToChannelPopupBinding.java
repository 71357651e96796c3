/*
 * Gives typed access to the views of the add-to-channel popup layout. Both inflate methods build
 * the view tree and pass its root to bind, and a caller holding an already inflated view can call
 * bind directly. bind looks up each required child by ID and throws with the name of the first one
 * it cannot find, so an instance exists only with every field set. llContainer is the root view
 * itself, not a looked-up child.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmAddToChannelPopupBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is the same object that llContainer holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddToChannelTip;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout panelAddToChannel;

  @NonNull
  public final TextView tvAddToChannel;

  @NonNull
  public final TextView tvTitle;

  private ZmMmAddToChannelPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddToChannelTip, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout panelAddToChannel, @NonNull TextView tvAddToChannel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAddToChannelTip = ivAddToChannelTip;
    this.llContainer = llContainer;
    this.panelAddToChannel = panelAddToChannel;
    this.tvAddToChannel = tvAddToChannel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmAddToChannelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmAddToChannelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only provides layout params, and attaching is
    // left to addView below, so inflate returns the layout's own top view. A true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.zm_mm_add_to_channel_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmAddToChannelPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before the lookup, so a break out of this block leaves id
    // set to the first missing view for the message after the block.
    missingId: {
      id = R.id.iv_add_to_channel_tip;
      ImageView ivAddToChannelTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddToChannelTip == null) {
        break missingId;
      }

      // No lookup here: the root doubles as llContainer, so the layout's top view must be a
      // LinearLayout or this cast throws ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.panelAddToChannel;
      LinearLayout panelAddToChannel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAddToChannel == null) {
        break missingId;
      }

      id = R.id.tv_add_to_channel;
      TextView tvAddToChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddToChannel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ZmMmAddToChannelPopupBinding((LinearLayout) rootView, ivAddToChannelTip,
          llContainer, panelAddToChannel, tvAddToChannel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
