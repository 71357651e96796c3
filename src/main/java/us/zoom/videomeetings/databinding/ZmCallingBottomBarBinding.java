/*
 * Binds the zm_calling_bottom_bar layout, a LinearLayout root with accept and decline buttons, to
 * typed fields. It exposes the root both through getRoot and as panelBottomBar. inflate builds the
 * tree and calls bind, which requires both buttons and throws NullPointerException naming the
 * first one missing.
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


import us.zoom.videomeetings.R;

public final class ZmCallingBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout panelBottomBar;

  private ZmCallingBottomBarBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnDecline, @NonNull LinearLayout panelBottomBar) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.panelBottomBar = panelBottomBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmCallingBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmCallingBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled by addView below rather than by the inflater, so bind always gets the
    // inflated LinearLayout. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_calling_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmCallingBottomBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      Button btnDecline = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      // The root view itself is the panelBottomBar panel.
      LinearLayout panelBottomBar = (LinearLayout) rootView;

      // Unlike the zm_callin_number binding, which casts its root before any lookup, this one
      // casts the root only after both buttons are found. A missing button is therefore reported
      // even when the root is not a LinearLayout.
      return new ZmCallingBottomBarBinding((LinearLayout) rootView, btnAccept, btnDecline,
          panelBottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
