/*
 * Binds the picture-in-picture call-in layout, a LinearLayout holding an avatar and two text
 * views, to typed fields. inflate creates the view tree and passes its root to bind. bind finds
 * each child by id, takes pipPanel as the root itself, and throws naming the first id it cannot
 * find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPipCallinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final LinearLayout pipPanel;

  @NonNull
  public final ZMCommonTextView txtPipCallerName;

  @NonNull
  public final ZMCommonTextView txtPipMsgCalling;

  private ZmPipCallinBinding(@NonNull LinearLayout rootView, @NonNull ZMPrismAvatarView avatarView,
      @NonNull LinearLayout pipPanel, @NonNull ZMCommonTextView txtPipCallerName,
      @NonNull ZMCommonTextView txtPipMsgCalling) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.pipPanel = pipPanel;
    this.txtPipCallerName = txtPipCallerName;
    this.txtPipMsgCalling = txtPipMsgCalling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPipCallinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPipCallinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent; parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.zm_pip_callin, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPipCallinBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so it names the missing view on failure.
    int id;
    // Failed lookups break here with id naming the missing view.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The cast comes after the avatar lookup, so a missing avatar is reported before a root of
      // the wrong type throws ClassCastException.
      LinearLayout pipPanel = (LinearLayout) rootView;

      id = R.id.txtPipCallerName;
      ZMCommonTextView txtPipCallerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPipCallerName == null) {
        break missingId;
      }

      id = R.id.txtPipMsgCalling;
      ZMCommonTextView txtPipMsgCalling = ViewBindings.findChildViewById(rootView, id);
      if (txtPipMsgCalling == null) {
        break missingId;
      }

      return new ZmPipCallinBinding((LinearLayout) rootView, avatarView, pipPanel,
          txtPipCallerName, txtPipMsgCalling);
    }
    // Example: if txtPipMsgCalling is missing, id is R.id.txtPipMsgCalling and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
