/*
 * Binds the views of the zm_webinar_chat_title layout, whose root is itself a
 * ZMIOSStyleTitlebarLayout. It exposes a back button, a mute image, a ConstraintLayout title group
 * and two text views. inflate creates the root and always passes it to bind, which checks five
 * children by id in order and throws on the first one that is absent. panelTitleBar is not looked
 * up like the others but taken from the root, so getRoot() and panelTitleBar return the same
 * object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmWebinarChatTitleBinding implements ViewBinding {
  private final ZMIOSStyleTitlebarLayout rootView;

  public final Button btnBack;

  public final ImageView btnChatMute;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ConstraintLayout title;

  public final ZMCommonTextView txtModeration;

  public final ZMDynTextSizeTextView txtTitle;

  private ZmWebinarChatTitleBinding(ZMIOSStyleTitlebarLayout rootView,
      Button btnBack, ImageView btnChatMute,
      ZMIOSStyleTitlebarLayout panelTitleBar, ConstraintLayout title,
      ZMCommonTextView txtModeration, ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChatMute = btnChatMute;
    this.panelTitleBar = panelTitleBar;
    this.title = title;
    this.txtModeration = txtModeration;
    this.txtTitle = txtTitle;
  }

  @Override
  public ZMIOSStyleTitlebarLayout getRoot() {
    return rootView;
  }

  public static ZmWebinarChatTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmWebinarChatTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.zm_webinar_chat_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmWebinarChatTitleBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChatMute;
      // If the mute image is missing, the lookup stops before title, and the later children are
      // never checked.
      ImageView btnChatMute = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnChatMute == null) {
        break missingId;
      }

      // The title bar is the root view itself.
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) rootView;

      // No id is assigned for the title bar step, so if title is missing, id holds R.id.title. The
      // step above can fail only on its cast, which throws ClassCastException rather than the
      // missing-view message.
      id = R.id.title;
      ConstraintLayout title = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtModeration;
      ZMCommonTextView txtModeration = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtModeration == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast to the same type twice, once for panelTitleBar and once here, so both
      // references point at one view.
      return new ZmWebinarChatTitleBinding((ZMIOSStyleTitlebarLayout) rootView, btnBack,
          btnChatMute, panelTitleBar, title, txtModeration, txtTitle);
    }
    // Example: with btnBack, btnChatMute and title present but txtModeration absent, id is
    // R.id.txtModeration here, and txtTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
