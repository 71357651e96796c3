/*
 * Binds the lobby start card layout: a CardView root with a broadcasting progress bar, a tips text
 * view, not-now and start text buttons, and the two LinearLayout areas zmNotnowArea and
 * zmStartArea. The inflate overloads inflate the layout and call bind, which finds the six
 * children in order and builds the binding, or throws naming the first absent id.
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

import androidx.cardview.widget.CardView;


import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmCardviewLobbyStartBinding implements ViewBinding {
  private final CardView rootView;

  public final ProgressBar progressBarBroadcasting;

  public final TextView tips;

  /**
   * The field names are camel case while their ids are zm_btn_not_now and zm_btn_start, so
   * searching the layout for the field name will not find these two.
   */
  public final ZMTextButton zmBtnNotNow;

  public final ZMTextButton zmBtnStart;

  public final LinearLayout zmNotnowArea;

  public final LinearLayout zmStartArea;

  private ZmCardviewLobbyStartBinding(CardView rootView,
      ProgressBar progressBarBroadcasting, TextView tips,
      ZMTextButton zmBtnNotNow, ZMTextButton zmBtnStart,
      LinearLayout zmNotnowArea, LinearLayout zmStartArea) {
    this.rootView = rootView;
    this.progressBarBroadcasting = progressBarBroadcasting;
    this.tips = tips;
    this.zmBtnNotNow = zmBtnNotNow;
    this.zmBtnStart = zmBtnStart;
    this.zmNotnowArea = zmNotnowArea;
    this.zmStartArea = zmStartArea;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ZmCardviewLobbyStartBinding inflate(LayoutInflater inflater) {
    // Null parent and false, so the card root is returned unattached and without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  public static ZmCardviewLobbyStartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_cardview_lobby_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmCardviewLobbyStartBinding bind(View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.progressBarBroadcasting;
      ProgressBar progressBarBroadcasting = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarBroadcasting == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.zm_btn_not_now;
      ZMTextButton zmBtnNotNow = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (zmBtnNotNow == null) {
        break missingId;
      }

      id = R.id.zm_btn_start;
      ZMTextButton zmBtnStart = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (zmBtnStart == null) {
        break missingId;
      }

      id = R.id.zmNotnowArea;
      LinearLayout zmNotnowArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmNotnowArea == null) {
        break missingId;
      }

      id = R.id.zmStartArea;
      LinearLayout zmStartArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmStartArea == null) {
        break missingId;
      }

      // The CardView cast runs only after all six lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-id error.
      return new ZmCardviewLobbyStartBinding((CardView) rootView, progressBarBroadcasting, tips,
          zmBtnNotNow, zmBtnStart, zmNotnowArea, zmStartArea);
    }
    // id still holds the failed lookup; for example, if progressBarBroadcasting and tips are found
    // but zm_btn_not_now is not, the message names zm_btn_not_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
