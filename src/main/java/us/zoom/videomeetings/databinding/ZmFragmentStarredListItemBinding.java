/*
 * Exposes typed references to the views of one starred-list row layout: avatar, presence
 * indicator, title, flag and error icons, text bubbles and a star image. A row is created either
 * by inflating the layout through one of the inflate overloads or by wrapping an already inflated
 * view with bind. Both paths end in bind, which must resolve all ten children before the private
 * constructor runs. Because the fields are final, a holder can keep one binding per row view and
 * reuse its references without searching again.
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


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;

public final class ZmFragmentStarredListItemBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so that must be the top element of the row
   * layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgE2EFlag;

  @NonNull
  public final ImageView imgErrorMessage;

  @NonNull
  public final IMPresenceStateView presenceStateView;

  @NonNull
  public final ZmSessionBriefInfoTitleView sessionListItemTitleView;

  @NonNull
  public final TextView txtAt;

  @NonNull
  public final TextView txtNoteBubble;

  @NonNull
  public final View unreadBubble;

  @NonNull
  public final ZMPrismAvatarView zmStarredListItemAvatarView;

  @NonNull
  public final ImageView zmStarredListItemStarBtn;

  @NonNull
  public final LinearLayout zmStarredListItemSuggestedLinear;

  private ZmFragmentStarredListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgE2EFlag, @NonNull ImageView imgErrorMessage,
      @NonNull IMPresenceStateView presenceStateView,
      @NonNull ZmSessionBriefInfoTitleView sessionListItemTitleView, @NonNull TextView txtAt,
      @NonNull TextView txtNoteBubble, @NonNull View unreadBubble,
      @NonNull ZMPrismAvatarView zmStarredListItemAvatarView,
      @NonNull ImageView zmStarredListItemStarBtn,
      @NonNull LinearLayout zmStarredListItemSuggestedLinear) {
    this.rootView = rootView;
    this.imgE2EFlag = imgE2EFlag;
    this.imgErrorMessage = imgErrorMessage;
    this.presenceStateView = presenceStateView;
    this.sessionListItemTitleView = sessionListItemTitleView;
    this.txtAt = txtAt;
    this.txtNoteBubble = txtNoteBubble;
    this.unreadBubble = unreadBubble;
    this.zmStarredListItemAvatarView = zmStarredListItemAvatarView;
    this.zmStarredListItemStarBtn = zmStarredListItemStarBtn;
    this.zmStarredListItemSuggestedLinear = zmStarredListItemSuggestedLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentStarredListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building a detached row: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentStarredListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false still applies the parent's layout
    // params, while leaving the decision to attach to the step below.
    View root = inflater.inflate(R.layout.zm_fragment_starred_list_item, parent, false);
    // Callers that pass true must also pass a parent, since addView is called on it without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentStarredListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out with id still set to
    // the ID just searched, and the code after the block reports it.
    missingId: {
      id = R.id.imgE2EFlag;
      ImageView imgE2EFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgE2EFlag == null) {
        break missingId;
      }

      id = R.id.imgErrorMessage;
      ImageView imgErrorMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgErrorMessage == null) {
        break missingId;
      }

      id = R.id.presenceStateView;
      // Casting to a custom view class means a child with this ID but of another class fails with
      // ClassCastException, not the missing-view message.
      IMPresenceStateView presenceStateView = (IMPresenceStateView) ViewBindings.findChildViewById(rootView, id);
      if (presenceStateView == null) {
        break missingId;
      }

      id = R.id.sessionListItemTitleView;
      ZmSessionBriefInfoTitleView sessionListItemTitleView =
          (ZmSessionBriefInfoTitleView) ViewBindings.findChildViewById(rootView, id);
      if (sessionListItemTitleView == null) {
        break missingId;
      }

      id = R.id.txtAt;
      TextView txtAt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAt == null) {
        break missingId;
      }

      id = R.id.txtNoteBubble;
      TextView txtNoteBubble = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBubble == null) {
        break missingId;
      }

      id = R.id.unreadBubble;
      // Looked up with no cast, so any view type under this ID is accepted.
      View unreadBubble = ViewBindings.findChildViewById(rootView, id);
      if (unreadBubble == null) {
        break missingId;
      }

      id = R.id.zm_starred_list_item_avatarView;
      ZMPrismAvatarView zmStarredListItemAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (zmStarredListItemAvatarView == null) {
        break missingId;
      }

      id = R.id.zm_starred_list_item_star_btn;
      ImageView zmStarredListItemStarBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmStarredListItemStarBtn == null) {
        break missingId;
      }

      id = R.id.zm_starred_list_item_suggested_linear;
      LinearLayout zmStarredListItemSuggestedLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmStarredListItemSuggestedLinear == null) {
        break missingId;
      }

      // Only reached when none of the ten lookups broke out of the block.
      return new ZmFragmentStarredListItemBinding((LinearLayout) rootView, imgE2EFlag,
          imgErrorMessage, presenceStateView, sessionListItemTitleView, txtAt, txtNoteBubble,
          unreadBubble, zmStarredListItemAvatarView, zmStarredListItemStarBtn,
          zmStarredListItemSuggestedLinear);
    }
    // For example, if only txtAt were absent, id would hold R.id.txtAt here and the message would
    // end with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
