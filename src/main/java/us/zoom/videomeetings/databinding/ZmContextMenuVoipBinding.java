/*
 * Binds the zm_context_menu_voip layout: a LinearLayout root with a progress bar and a text view.
 * inflate creates the views and hands the root to bind. bind requires both children, checking the
 * progress bar first, and throws a NullPointerException naming the first one it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmContextMenuVoipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cast in bind requires the view with this ID to be a ProgressBar. A different widget type
   * throws ClassCastException.
   */
  @NonNull
  public final ProgressBar progressCallVoIP;

  @NonNull
  public final TextView txtCallViaVoIP;

  private ZmContextMenuVoipBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressCallVoIP, @NonNull TextView txtCallViaVoIP) {
    this.rootView = rootView;
    this.progressCallVoIP = progressCallVoIP;
    this.txtCallViaVoIP = txtCallViaVoIP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmContextMenuVoipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmContextMenuVoipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params and returns the layout
    // root. The later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_context_menu_voip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmContextMenuVoipBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming that child. For example, if txtCallViaVoIP
    // is missing, the progress bar is found first, and the message then names txtCallViaVoIP.
    missingId: {
      id = R.id.progressCallVoIP;
      ProgressBar progressCallVoIP = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCallVoIP == null) {
        break missingId;
      }

      id = R.id.txtCallViaVoIP;
      TextView txtCallViaVoIP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallViaVoIP == null) {
        break missingId;
      }

      return new ZmContextMenuVoipBinding((LinearLayout) rootView, progressCallVoIP,
          txtCallViaVoIP);
    }
    // getResourceName gives a "package:type/entry" string, so the error shows the layout ID by
    // name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
