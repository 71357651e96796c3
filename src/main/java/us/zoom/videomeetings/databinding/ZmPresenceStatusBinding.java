/*
 * Binds the zm_presence_status layout, whose root is a LinearLayout, to typed final fields for
 * eleven child views. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind. Both routes resolve every child by id before any instance exists.
 * A layout missing any of them yields a NullPointerException naming the first absent id, so a
 * partly filled binding is never returned.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmPresenceStatusBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. Unlike the child fields it is never
   * looked up, only cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imgPsAvailable;

  @NonNull
  public final ImageView imgPsDnd;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final LinearLayout panelPsAvailable;

  @NonNull
  public final LinearLayout panelPsDnd;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView txtTimeInterval;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Typed as plain View, so bind does no cast for it and any widget class carrying this id is
   * accepted.
   */
  @NonNull
  public final View viewRight;

  /**
   * Private, so every instance comes from bind after all eleven views have been found. The
   * arguments follow the same order as the fields.
   */
  private ZmPresenceStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull ImageView imgPsAvailable, @NonNull ImageView imgPsDnd,
      @NonNull FrameLayout leftButton, @NonNull LinearLayout panelPsAvailable,
      @NonNull LinearLayout panelPsDnd, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMCommonTextView txtTimeInterval, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.imgPsAvailable = imgPsAvailable;
    this.imgPsDnd = imgPsDnd;
    this.leftButton = leftButton;
    this.panelPsAvailable = panelPsAvailable;
    this.panelPsDnd = panelPsDnd;
    this.panelTitleBar = panelTitleBar;
    this.txtTimeInterval = txtTimeInterval;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPresenceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching. The caller can add getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPresenceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent still supplies layout params during inflation even though attachToRoot stays
    // false. Attaching happens on the next lines, so the returned view is the layout's root, as
    // bind expects. Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.zm_presence_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPresenceStatusBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      id = R.id.btnBack;
      // Each lookup searches below rootView. A view with the right id but a different class throws
      // ClassCastException at the cast instead of taking the missing-id path.
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgPsAvailable;
      ImageView imgPsAvailable = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPsAvailable == null) {
        break missingId;
      }

      id = R.id.imgPsDnd;
      ImageView imgPsDnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPsDnd == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelPsAvailable;
      LinearLayout panelPsAvailable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelPsAvailable == null) {
        break missingId;
      }

      id = R.id.panelPsDnd;
      LinearLayout panelPsDnd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelPsDnd == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // The lookups run in field order. When several views are missing, the error reports only the
      // earliest one in this sequence.
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTimeInterval;
      ZMCommonTextView txtTimeInterval = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeInterval == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ZmPresenceStatusBinding((LinearLayout) rootView, btnBack, btnClose, imgPsAvailable,
          imgPsDnd, leftButton, panelPsAvailable, panelPsDnd, panelTitleBar, txtTimeInterval,
          txtTitle, viewRight);
    }
    // Reached only through a break, with id holding the lookup that returned null. getResourceName
    // turns it into a readable name of the form package:id/btnClose for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
