/*
 * Holds typed references to the views of a message alert item: an avatar, name, content and time
 * texts, and a panel. inflate builds the layout and hands its root to bind, or bind runs on an
 * existing tree. bind finds the avatar and the three texts by id, takes the panel from the root
 * itself, and throws naming the first view not found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmMmMessageAlertAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final RelativeLayout panelDeleteAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * tvContent, tvName and tvTime share a type, so their order here must match the call in bind or
   * texts would be silently swapped.
   */
  private ZmMmMessageAlertAvailableBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull RelativeLayout panelDeleteAll,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.panelDeleteAll = panelDeleteAll;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmMessageAlertAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps default layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageAlertAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; it receives the view below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_message_alert_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmMessageAlertAvailableBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, id keeps the missing view's identifier for the message after the
    // block.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root layout itself is the delete-all panel.
      RelativeLayout panelDeleteAll = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // panelDeleteAll and the root are the same object, so getRoot and this field refer to one
      // view; the root must be a RelativeLayout or the casts throw.
      return new ZmMmMessageAlertAvailableBinding((RelativeLayout) rootView, avatarView,
          panelDeleteAll, tvContent, tvName, tvTime);
    }
    // Reports the resource name of the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
