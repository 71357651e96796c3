/*
 * Binds a two-view layout whose LinearLayout root holds an ImageView and a TextView. Either
 * inflate method creates the tree and passes its root to bind, which requires both children and
 * throws naming the first missing one.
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

public final class ZmMmSlashCommandNotInChannelDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotInChannelTip;

  @NonNull
  public final TextView tvDivider;

  private ZmMmSlashCommandNotInChannelDividerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotInChannelTip, @NonNull TextView tvDivider) {
    this.rootView = rootView;
    this.ivNotInChannelTip = ivNotInChannelTip;
    this.tvDivider = tvDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmSlashCommandNotInChannelDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmSlashCommandNotInChannelDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned View is the new root, not the parent; attaching is
    // done by addView when the flag is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_slash_command_not_in_channel_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmSlashCommandNotInChannelDividerBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required child view that is missing.
    int id;
    // The image is checked before the text, so when both are missing the message names
    // iv_not_in_channel_tip.
    missingId: {
      id = R.id.iv_not_in_channel_tip;
      ImageView ivNotInChannelTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNotInChannelTip == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws a ClassCastException.
      return new ZmMmSlashCommandNotInChannelDividerBinding((LinearLayout) rootView, ivNotInChannelTip,
          tvDivider);
    }
    // Converts the integer left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
