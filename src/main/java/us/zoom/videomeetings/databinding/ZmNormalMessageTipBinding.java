/*
 * Wraps the zm_normal_message_tip layout, exposing a root LinearLayout plus a divider, an icon, a
 * ZMTextButton and two ZMCommonTextView children. inflate produces the tree and hands it to bind,
 * which resolves each id in turn and returns an instance only when all five are found. Otherwise
 * it throws a NullPointerException with the resource name of the first missing id.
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
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmNormalMessageTipBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so bind needs no cast for it, unlike the other children.
   */
  public final View divider;

  public final ImageView imgIcon;

  public final ZMTextButton txtButton;

  public final ZMCommonTextView txtMessage;

  public final ZMCommonTextView txtTitle;

  private ZmNormalMessageTipBinding(LinearLayout rootView, View divider,
      ImageView imgIcon, ZMTextButton txtButton,
      ZMCommonTextView txtMessage, ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.txtButton = txtButton;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmNormalMessageTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Inflating with false returns the layout
   * root itself, which addView then attaches if requested.
   */
  public static ZmNormalMessageTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_normal_message_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmNormalMessageTipBinding bind(View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtButton;
      ZMTextButton txtButton = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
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

      return new ZmNormalMessageTipBinding((LinearLayout) rootView, divider, imgIcon, txtButton,
          txtMessage, txtTitle);
    }
    // For example, if divider is missing, id stays R.id.divider and none of the later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
