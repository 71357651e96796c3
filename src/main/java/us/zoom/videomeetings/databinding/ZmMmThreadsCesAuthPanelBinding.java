/*
 * Gives typed access to an authentication alert panel: a button, a divider image, an alert row and
 * its text. The inflate overloads create the LinearLayout-rooted tree and hand it to bind. bind
 * looks up all four children by ID in declaration order and returns the holder, or throws naming
 * the first ID it could not find.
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


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class ZmMmThreadsCesAuthPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismButton btnAuthenticate;

  @NonNull
  public final ImageView imgDivider;

  @NonNull
  public final LinearLayout linAlert;

  @NonNull
  public final TextView txtAlert;

  private ZmMmThreadsCesAuthPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismButton btnAuthenticate, @NonNull ImageView imgDivider,
      @NonNull LinearLayout linAlert, @NonNull TextView txtAlert) {
    this.rootView = rootView;
    this.btnAuthenticate = btnAuthenticate;
    this.imgDivider = imgDivider;
    this.linAlert = linAlert;
    this.txtAlert = txtAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmThreadsCesAuthPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmThreadsCesAuthPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. The view is attached below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_threads_ces_auth_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmThreadsCesAuthPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss, so if both btn_authenticate and linAlert are absent, only
      // btn_authenticate is reported.
      id = R.id.btn_authenticate;
      ZMPrismButton btnAuthenticate = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAuthenticate == null) {
        break missingId;
      }

      id = R.id.imgDivider;
      ImageView imgDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDivider == null) {
        break missingId;
      }

      id = R.id.linAlert;
      // Each search runs through all descendants of rootView's children, so txtAlert is found even
      // if it is nested inside linAlert.
      LinearLayout linAlert = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linAlert == null) {
        break missingId;
      }

      id = R.id.txtAlert;
      TextView txtAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAlert == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ZmMmThreadsCesAuthPanelBinding((LinearLayout) rootView, btnAuthenticate,
          imgDivider, linAlert, txtAlert);
    }
    // getResourceName turns the numeric ID that failed into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
