/*
 * Binds the zm_mute_all_confirm layout to typed final fields: its LinearLayout root, two buttons,
 * a checked text view and the panel around that view. Both inflate overloads lead into bind, which
 * resolves the four children by id. It either returns a complete binding or throws
 * NullPointerException naming the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

/**
 * Binding for R.layout.zm_mute_all_confirm
 */
public final class ZmMuteAllConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMuteAll;

  @NonNull
  public final ZMCheckedTextView chkAllowUnmute;

  @NonNull
  public final LinearLayout panelAllowUnmute;

  private ZmMuteAllConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnMuteAll, @NonNull ZMCheckedTextView chkAllowUnmute,
      @NonNull LinearLayout panelAllowUnmute) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMuteAll = btnMuteAll;
    this.chkAllowUnmute = chkAllowUnmute;
    this.panelAllowUnmute = panelAllowUnmute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMuteAllConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMuteAllConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attaching, if asked for, is done explicitly with parent.addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.zm_mute_all_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMuteAllConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this block with id set to the failed lookup; for example, a missing
    // chkAllowUnmute means btnCancel and btnMuteAll were found and id is R.id.chkAllowUnmute.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnMuteAll;
      Button btnMuteAll = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMuteAll == null) {
        break missingId;
      }

      id = R.id.chkAllowUnmute;
      // A view that has this id but a different class fails this cast with ClassCastException
      // rather than the missing-view error.
      ZMCheckedTextView chkAllowUnmute = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAllowUnmute == null) {
        break missingId;
      }

      id = R.id.panelAllowUnmute;
      LinearLayout panelAllowUnmute = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAllowUnmute == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ZmMuteAllConfirmBinding((LinearLayout) rootView, btnCancel, btnMuteAll,
          chkAllowUnmute, panelAllowUnmute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
