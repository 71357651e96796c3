/*
 * Binds the SIP greeting player screen: a ConstraintLayout root, two buttons, a player panel view
 * and a name label. inflate builds the tree and passes it to bind, which resolves each child by id
 * and stops at the first one not found, throwing a NullPointerException with that id's resource
 * name. contentView is not looked up; it refers to the root itself, so getRoot and contentView
 * return the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.sip.videomail.SipInGreetingPlayerPanelView;

import us.zoom.videomeetings.R;

public final class ActivitySipGreetingPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnEndCall;

  @NonNull
  public final ImageButton btnRefresh;

  /**
   * Same object as the root; bind assigns it from rootView rather than by id.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final SipInGreetingPlayerPanelView panelInCall;

  @NonNull
  public final TextView txtOneBuddyName;

  @NonNull
  public static ActivitySipGreetingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySipGreetingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so a null parent then fails; with false the
    // root is returned detached.
    View root = inflater.inflate(R.layout.activity_sip_greeting_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySipGreetingPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnEndCall;
      AppCompatImageView btnEndCall = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageButton btnRefresh = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // The root is reused as contentView, so this step cannot fail and leaves id at
      // R.id.btnRefresh until the next lookup overwrites it.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.panelInCall;
      SipInGreetingPlayerPanelView panelInCall = (SipInGreetingPlayerPanelView) ViewBindings.findChildViewById(rootView, id);
      if (panelInCall == null) {
        break missingId;
      }

      id = R.id.txtOneBuddyName;
      TextView txtOneBuddyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOneBuddyName == null) {
        break missingId;
      }

      // Both this cast and the one for contentView require the layout's top element to be a
      // ConstraintLayout.
      return new ActivitySipGreetingPlayerBinding((ConstraintLayout) rootView, btnEndCall, btnRefresh,
          contentView, panelInCall, txtOneBuddyName);
    }
    // id names the lookup that failed; if btnRefresh and panelInCall are both missing, only
    // btnRefresh is reported because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivitySipGreetingPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnEndCall, @NonNull ImageButton btnRefresh,
      @NonNull ConstraintLayout contentView, @NonNull SipInGreetingPlayerPanelView panelInCall,
      @NonNull TextView txtOneBuddyName) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.btnRefresh = btnRefresh;
    this.contentView = contentView;
    this.panelInCall = panelInCall;
    this.txtOneBuddyName = txtOneBuddyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
