/*
 * Binds the views of the zm_webinar_raise_hand layout under a ConstraintLayout root. It exposes a
 * title bar and title, cancel and done controls, a lower-all-hands panel with its button, a
 * WebinarRaiseHandListView, an empty-state text, an order hint and a ZMTipLayer. Ten children are
 * looked up by id in a fixed order, and the first absent one ends the lookup with its resource
 * name put into a NullPointerException. Both inflate overloads end in bind, so a newly inflated
 * tree and an existing one go through the same checks.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.WebinarRaiseHandListView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class ZmWebinarRaiseHandBinding implements ViewBinding {
  private final ConstraintLayout rootView;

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

  /**
   * Private: bind is its only caller, and only after all ten lookups succeed, so no field is null.
   */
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
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  public static ZmWebinarRaiseHandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when not attached. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.zm_webinar_raise_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmWebinarRaiseHandBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // No cast, so a view of any class under this id passes. Only absence ends the lookup here,
      // and callers need a cast to use Button methods on btnCancel.
      View btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnLowerAllHands;
      Button btnLowerAllHands = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLowerAllHands == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ZMCommonTextView emptyView = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.orderHint;
      ZMTextView orderHint = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (orderHint == null) {
        break missingId;
      }

      id = R.id.panelLowerAllHands;
      // A view with this id but another class throws ClassCastException here, not the missing-view
      // exception.
      LinearLayout panelLowerAllHands = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLowerAllHands == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.raiseHandListView;
      // The custom list class must match exactly or be a subclass. Otherwise this cast throws
      // before tipLayer and txtTitle are checked.
      WebinarRaiseHandListView raiseHandListView = (WebinarRaiseHandListView) ViewBindings.findChildViewById(rootView, id);
      if (raiseHandListView == null) {
        break missingId;
      }

      id = R.id.tipLayer;
      ZMTipLayer tipLayer = (ZMTipLayer) ViewBindings.findChildViewById(rootView, id);
      if (tipLayer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all ten children were
      // found.
      return new ZmWebinarRaiseHandBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          btnLowerAllHands, emptyView, orderHint, panelLowerAllHands, panelTitleBar,
          raiseHandListView, tipLayer, txtTitle);
    }
    // Example: with the first eight children found and tipLayer absent, id is R.id.tipLayer here,
    // and txtTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
