package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ba.a_2;
import ba.b_2;

import com.belrozo.videobox.view.WebinarRaiseHandListView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

/**
 * Holds the views of zm_webinar_raise_hand. Here the title bar is a child found by id, unlike
 * ZmWebinarChatTitleBinding, where it is the root. The root must be a ConstraintLayout.
 */
public final class ZmWebinarRaiseHandBinding implements a_2 {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under this id without breaking bind.
   */
  public final View btnCancel;

  public final Button btnDone;

  public final Button btnLowerAllHands;

  public final ZMCommonTextView emptyView;

  public final ZMTextView orderHint;

  public final LinearLayout panelLowerAllHands;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final WebinarRaiseHandListView raiseHandListView;

  public final ZMTipLayer tipLayer;

  public final ZMDynTextSizeTextView txtTitle;

  private ZmWebinarRaiseHandBinding(ConstraintLayout rootView, View btnCancel,
      Button btnDone, Button btnLowerAllHands,
      ZMCommonTextView emptyView, ZMTextView orderHint,
      LinearLayout panelLowerAllHands, ZMIOSStyleTitlebarLayout panelTitleBar,
      WebinarRaiseHandListView raiseHandListView, ZMTipLayer tipLayer,
      ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnLowerAllHands = btnLowerAllHands;
    this.emptyView = emptyView;
    this.orderHint = orderHint;
    this.panelLowerAllHands = panelLowerAllHands;
    this.panelTitleBar = panelTitleBar;
    this.raiseHandListView = raiseHandListView;
    this.tipLayer = tipLayer;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmWebinarRaiseHandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmWebinarRaiseHandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params, then added by hand. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_webinar_raise_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in field order, which is alphabetical. When several views are missing, only
   * the first in that order is named, e.g. btnDone before tipLayer.
   */
  public static ZmWebinarRaiseHandBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      View btnCancel = b_2.a(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = (Button) b_2.a(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnLowerAllHands;
      Button btnLowerAllHands = (Button) b_2.a(id, rootView);
      if (btnLowerAllHands == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ZMCommonTextView emptyView = (ZMCommonTextView) b_2.a(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.orderHint;
      ZMTextView orderHint = (ZMTextView) b_2.a(id, rootView);
      if (orderHint == null) {
        break missingId;
      }

      id = R.id.panelLowerAllHands;
      LinearLayout panelLowerAllHands = (LinearLayout) b_2.a(id, rootView);
      if (panelLowerAllHands == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) b_2.a(id, rootView);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.raiseHandListView;
      WebinarRaiseHandListView raiseHandListView = (WebinarRaiseHandListView) b_2.a(id, rootView);
      if (raiseHandListView == null) {
        break missingId;
      }

      id = R.id.tipLayer;
      ZMTipLayer tipLayer = (ZMTipLayer) b_2.a(id, rootView);
      if (tipLayer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) b_2.a(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found, so every field of the binding is non-null.
      return new ZmWebinarRaiseHandBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          btnLowerAllHands, emptyView, orderHint, panelLowerAllHands, panelTitleBar,
          raiseHandListView, tipLayer, txtTitle);
    }
    // The name is resolved only on failure. The message ends with the entry name, e.g.
    // id/emptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
