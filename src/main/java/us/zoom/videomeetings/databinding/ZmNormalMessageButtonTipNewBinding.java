/*
 * Wraps the zm_normal_message_button_tip_new layout, exposing its root LinearLayout and six
 * required children: an icon image, a content panel and four ZMCommonTextView fields. inflate
 * builds the tree and defers to bind, which checks the ids in declaration order. bind either
 * returns a fully populated instance or throws a NullPointerException naming the first id that is
 * missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmNormalMessageButtonTipNewBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as LinearLayout because bind casts the root view to that type.
   */
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once built, since bind calls the constructor only after
   * all lookups succeed.
   */
  public final ImageView imgIcon;

  public final LinearLayout panelContent;

  public final ZMCommonTextView txtButton;

  public final ZMCommonTextView txtClickView;

  public final ZMCommonTextView txtMessage;

  public final ZMCommonTextView txtTitle;

  private ZmNormalMessageButtonTipNewBinding(LinearLayout rootView,
      ImageView imgIcon, LinearLayout panelContent,
      ZMCommonTextView txtButton, ZMCommonTextView txtClickView,
      ZMCommonTextView txtMessage, ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.panelContent = panelContent;
    this.txtButton = txtButton;
    this.txtClickView = txtClickView;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmNormalMessageButtonTipNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmNormalMessageButtonTipNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root. attachToParent is honored by the
    // addView below instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_normal_message_button_tip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout. The ids are looked up beneath it,
   * and the cast at the end throws ClassCastException for any other root type.
   */
  public static ZmNormalMessageButtonTipNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.panelContent;
      LinearLayout panelContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.txtButton;
      ZMCommonTextView txtButton = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txtClickView;
      ZMCommonTextView txtClickView = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClickView == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ZMCommonTextView txtMessage = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ZmNormalMessageButtonTipNewBinding((LinearLayout) rootView, imgIcon, panelContent,
          txtButton, txtClickView, txtMessage, txtTitle);
    }
    // id is the last one assigned before the break. So when every id before txtClickView is found
    // but txtClickView is absent, the message reports txtClickView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
