/*
 * Binds the zm_area_call_body_text layout, a ZMPrismFrameLayout root with a call-type image and a
 * message text view. bind finds the image, takes the root itself as panelMessage, then finds the
 * text. It returns a binding only when both children exist, and the inflate overloads feed it
 * their freshly inflated root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;



import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmAreaCallBodyTextBinding implements ViewBinding {
  private final ZMPrismFrameLayout rootView;

  public final ZMPrismImageView imgCallType;

  /**
   * Same object as rootView, not a separate child.
   */
  public final ZMPrismFrameLayout panelMessage;

  public final ZMPrismTextView txtMessage;

  private ZmAreaCallBodyTextBinding(ZMPrismFrameLayout rootView,
      ZMPrismImageView imgCallType, ZMPrismFrameLayout panelMessage,
      ZMPrismTextView txtMessage) {
    this.rootView = rootView;
    this.imgCallType = imgCallType;
    this.panelMessage = panelMessage;
    this.txtMessage = txtMessage;
  }

  @Override
  public ZMPrismFrameLayout getRoot() {
    return rootView;
  }

  public static ZmAreaCallBodyTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmAreaCallBodyTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_area_call_body_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmAreaCallBodyTextBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imgCallType;
      ZMPrismImageView imgCallType = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCallType == null) {
        break missingId;
      }

      // Taken between the two lookups with no null check. A root of another class throws
      // ClassCastException here, after imgCallType was found but before txtMessage is looked for.
      ZMPrismFrameLayout panelMessage = (ZMPrismFrameLayout) rootView;

      id = R.id.txtMessage;
      ZMPrismTextView txtMessage = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new ZmAreaCallBodyTextBinding((ZMPrismFrameLayout) rootView, imgCallType, panelMessage,
          txtMessage);
    }
    // Example: if imgCallType is found and txtMessage is missing, id is R.id.txtMessage here,
    // because the panelMessage step left id unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
