/*
 * Binds the zm_mm_thread_titlebar_im_meta layout, a smaller title bar with 11 looked-up children
 * plus its LinearLayout root, into final typed fields. Both inflate overloads end in bind, which
 * finds each child, casts it and hands everything to the private constructor. A missing child ends
 * in a NullPointerException naming its ID. The root is kept both as rootView for getRoot and as
 * the public panelTitleBar.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class ZmMmThreadTitlebarImMetaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ZMPrismButton btnAicPlus;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final ZMPrismButton imageBack;

  @NonNull
  public final FrameLayout leftButton;

  /**
   * Set by bind from the root view, not from a child lookup.
   */
  @NonNull
  public final LinearLayout panelTitleBar;

  @NonNull
  public final ConstraintLayout panelTitleCenter;

  @NonNull
  public final LinearLayout panelTitleRight;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView txtNoteBubble;

  /**
   * Only bind calls this, and only after each lookup came back non-null.
   */
  private ZmMmThreadTitlebarImMetaBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull ZMPrismButton btnAicPlus,
      @NonNull LinearLayout btnBack, @NonNull Button btnClose, @NonNull Button btnJump,
      @NonNull ZMPrismButton imageBack, @NonNull FrameLayout leftButton,
      @NonNull LinearLayout panelTitleBar, @NonNull ConstraintLayout panelTitleCenter,
      @NonNull LinearLayout panelTitleRight, @NonNull LinearLayout tabContainer,
      @NonNull TextView txtNoteBubble) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnAicPlus = btnAicPlus;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnJump = btnJump;
    this.imageBack = imageBack;
    this.leftButton = leftButton;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleCenter = panelTitleCenter;
    this.panelTitleRight = panelTitleRight;
    this.tabContainer = tabContainer;
    this.txtNoteBubble = txtNoteBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmThreadTitlebarImMetaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is built detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmThreadTitlebarImMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the returned View is the inflated root that bind casts. A true value
    // would make LayoutInflater return parent instead.
    View root = inflater.inflate(R.layout.zm_mm_thread_titlebar_im_meta, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmThreadTitlebarImMetaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves this block for the throw below, and id then names the lookup that just
    // failed.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnAicPlus;
      ZMPrismButton btnAicPlus = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAicPlus == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnJump;
      Button btnJump = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ZMPrismButton imageBack = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // The root is the title bar panel itself. A root that is not a LinearLayout fails this cast
      // with ClassCastException before the remaining lookups run.
      LinearLayout panelTitleBar = (LinearLayout) rootView;

      id = R.id.panelTitleCenter;
      ConstraintLayout panelTitleCenter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleCenter == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      LinearLayout panelTitleRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.txtNoteBubble;
      TextView txtNoteBubble = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBubble == null) {
        break missingId;
      }

      // All 11 children were found by this point, so every field the constructor sets is non-null.
      return new ZmMmThreadTitlebarImMetaBinding((LinearLayout) rootView, avatarView, btnAicPlus,
          btnBack, btnClose, btnJump, imageBack, leftButton, panelTitleBar, panelTitleCenter,
          panelTitleRight, tabContainer, txtNoteBubble);
    }
    // For example, if btnJump were missing, id still holds R.id.btnJump after the four earlier
    // lookups succeeded. getResourceName then gives its package:id/btnJump form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
