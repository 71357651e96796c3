/*
 * Wraps the zm_mm_chat_more_info layout and exposes five of its child views as typed public
 * fields. A caller either inflates the layout through one of the inflate methods, which both end
 * in bind, or passes an already inflated root straight to bind. bind looks up each child by id in
 * a fixed order and calls the private constructor only after all five are found, so every field of
 * a returned instance is non-null. The first child not found is reported in a
 * NullPointerException.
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


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.mm.MMChatBuddiesGridView;

public final class ZmMmChatMoreInfoBinding implements ViewBinding {
  /**
   * The root itself; bind casts the passed view to LinearLayout, so a root of any other type fails
   * with ClassCastException once every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final MMChatBuddiesGridView gvBuddies;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Looked up last and kept as a plain View, so no cast is applied and a view of any type under
   * this id is accepted.
   */
  @NonNull
  public final View viewRight;

  @NonNull
  public static ZmMmChatMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return ZmMmChatMoreInfoBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own root rather than
    // the parent, while a non-null parent still supplies layout params. When attachToParent is
    // true the root is added below, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.zm_mm_chat_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ZmMmChatMoreInfoBinding.bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmChatMoreInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull MMChatBuddiesGridView gvBuddies, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.gvBuddies = gvBuddies;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @NonNull
  public static ZmMmChatMoreInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnBack;
      // If a view with this id exists but is not a Button, the cast throws ClassCastException
      // instead of the missing-view exception.
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.gvBuddies;
      MMChatBuddiesGridView gvBuddies = (MMChatBuddiesGridView) ViewBindings.findChildViewById(rootView, id);
      if (gvBuddies == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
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

      return new ZmMmChatMoreInfoBinding((LinearLayout) rootView, btnBack, gvBuddies,
          panelTitleBar, txtTitle, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
