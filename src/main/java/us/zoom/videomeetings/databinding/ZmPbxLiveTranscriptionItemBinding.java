/*
 * Binds the live transcription item layout. inflate builds it under an optional parent, bind
 * resolves seven children by ID, and the private constructor keeps them alongside rootView. Unlike
 * the other fields, clLiveTranscriptionItem is not looked up; it is the root cast to
 * ConstraintLayout, so it and getRoot return the same object. Lookups run in field order, and the
 * first missing view ends binding with an exception naming it, so every field of a returned
 * binding is non-null.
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
import androidx.constraintlayout.widget.Group;


import com.belrozo.videobox.view.RoundBackgroundTextView;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.videomeetings.R;

public final class ZmPbxLiveTranscriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatar;

  /**
   * Same object as rootView, so changes made through this field also apply to the view returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clLiveTranscriptionItem;

  @NonNull
  public final Group gpAvatarName;

  @NonNull
  public final ZMPrismConstraintLayout layoutTranscriptionBubble;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundBackgroundTextView tvTranscriptionMsg;

  @NonNull
  public final RoundBackgroundTextView tvTranscriptionTranslated;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public static ZmPbxLiveTranscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is detached and inflated without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxLiveTranscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent alone decides whether addView runs,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.zm_pbx_live_transcription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView, which bind set to the same object as clLiveTranscriptionItem.
    return rootView;
  }

  private ZmPbxLiveTranscriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismAvatarView avatar, @NonNull ConstraintLayout clLiveTranscriptionItem,
      @NonNull Group gpAvatarName, @NonNull ZMPrismConstraintLayout layoutTranscriptionBubble,
      @NonNull TextView tvTime, @NonNull RoundBackgroundTextView tvTranscriptionMsg,
      @NonNull RoundBackgroundTextView tvTranscriptionTranslated, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clLiveTranscriptionItem = clLiveTranscriptionItem;
    this.gpAvatarName = gpAvatarName;
    this.layoutTranscriptionBubble = layoutTranscriptionBubble;
    this.tvTime = tvTime;
    this.tvTranscriptionMsg = tvTranscriptionMsg;
    this.tvTranscriptionTranslated = tvTranscriptionTranslated;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ZmPbxLiveTranscriptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ZMPrismAvatarView avatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root layout itself is the item container.
      ConstraintLayout clLiveTranscriptionItem = (ConstraintLayout) rootView;

      // The root is cast just before this lookup. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException once avatar is found, before gp_avatar_name is checked.
      id = R.id.gp_avatar_name;
      Group gpAvatarName = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpAvatarName == null) {
        break missingId;
      }

      id = R.id.layout_transcription_bubble;
      ZMPrismConstraintLayout layoutTranscriptionBubble = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTranscriptionBubble == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_transcription_msg;
      // tvTranscriptionMsg and tvTranscriptionTranslated share the type RoundBackgroundTextView
      // but have separate IDs, so each is checked and reported on its own.
      RoundBackgroundTextView tvTranscriptionMsg = (RoundBackgroundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranscriptionMsg == null) {
        break missingId;
      }

      id = R.id.tv_transcription_translated;
      RoundBackgroundTextView tvTranscriptionTranslated = (RoundBackgroundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranscriptionTranslated == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ZmPbxLiveTranscriptionItemBinding((ConstraintLayout) rootView, avatar,
          clLiveTranscriptionItem, gpAvatarName, layoutTranscriptionBubble, tvTime,
          tvTranscriptionMsg, tvTranscriptionTranslated, tvUserName);
    }
    // For example, if tv_time is absent, the break leaves id at R.id.tv_time, and the views after
    // it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
