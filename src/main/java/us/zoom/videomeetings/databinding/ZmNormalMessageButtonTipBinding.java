/*
 * Wraps the zm_normal_message_button_tip layout so callers get typed references to its root
 * LinearLayout and four required child views. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child id in a fixed order and constructs an instance only when
 * every lookup succeeds.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmNormalMessageButtonTipBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout panelContent;

  public final ZMCommonTextView txtButton;

  public final ZMCommonTextView txtMessage;

  public final ZMCommonTextView txtTitle;

  private ZmNormalMessageButtonTipBinding(LinearLayout rootView,
      LinearLayout panelContent, ZMCommonTextView txtButton,
      ZMCommonTextView txtMessage, ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.panelContent = panelContent;
    this.txtButton = txtButton;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmNormalMessageButtonTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false returns the layout's own root rather than parent, and parent still
   * supplies the layout params. The addView below then does the attaching, so parent must not be
   * null when attachToParent is true.
   */
  public static ZmNormalMessageButtonTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_normal_message_button_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmNormalMessageButtonTipBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was not found, so
    // the constructor call is skipped.
    missingId: {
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

      return new ZmNormalMessageButtonTipBinding((LinearLayout) rootView, panelContent, txtButton,
          txtMessage, txtTitle);
    }
    // For example, if panelContent exists but txtButton does not, id is R.id.txtButton and the
    // message ends in that id's resource name, in the form package:id/txtButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
