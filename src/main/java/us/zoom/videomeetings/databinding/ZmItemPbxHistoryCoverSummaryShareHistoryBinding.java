/*
 * Binds the share-history row of the call history cover summary: an avatar, a buddy name that can
 * show emoji, an email line and a share time line under a ConstraintLayout root. Both inflate
 * overloads create the layout and finish in bind, which also accepts a view inflated elsewhere.
 * bind resolves the four children in a fixed order and throws at the first missing one, so each
 * public field is non-null once a binding exists.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmItemPbxHistoryCoverSummaryShareHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ZMSimpleEmojiTextView tvBuddyName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvShareTime;

  @NonNull
  public static ZmItemPbxHistoryCoverSummaryShareHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root stays detached and gets no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmItemPbxHistoryCoverSummaryShareHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching, and addView does it only when asked. attachToParent
    // true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.zm_item_pbx_history_cover_summary_share_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmItemPbxHistoryCoverSummaryShareHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull ZMSimpleEmojiTextView tvBuddyName,
      @NonNull TextView tvEmail, @NonNull TextView tvShareTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.tvBuddyName = tvBuddyName;
    this.tvEmail = tvEmail;
    this.tvShareTime = tvShareTime;
  }

  @NonNull
  @SuppressWarnings("missingPermission")
  public static ZmItemPbxHistoryCoverSummaryShareHistoryBinding bind(@NonNull View rootView) {
    // The labeled block is left on the first null lookup, and id still holds that lookup's ID. For
    // example, if avatarView and tvBuddyName resolve but tvEmail does not, the error names
    // tvEmail, and tvShareTime is never looked up.
    int id;
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.tvBuddyName;
      // A view with this ID that is a plain TextView rather than a ZMSimpleEmojiTextView makes
      // this cast throw ClassCastException.
      ZMSimpleEmojiTextView tvBuddyName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuddyName == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvShareTime;
      TextView tvShareTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the given view is a ConstraintLayout.
      return new ZmItemPbxHistoryCoverSummaryShareHistoryBinding((ConstraintLayout) rootView,
          avatarView, tvBuddyName, tvEmail, tvShareTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
