/*
 * Wraps a bottom sheet layout whose root is a NestedScrollView, exposing one send button and three
 * text views. The inflate methods build the tree and hand it to bind. bind looks up all four
 * children in order and either returns a complete binding or throws a NullPointerException naming
 * the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;


import us.zoom.videomeetings.R;

public final class ZmImAddToZoomContactBottomSheetBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final Button btnSend;

  public final TextView textContactEmail;

  public final TextView textContactName;

  public final TextView textDesc;

  public static ZmImAddToZoomContactBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmImAddToZoomContactBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the scroll view itself. Attaching is then
    // done explicitly, and only when requested.
    View root = inflater.inflate(R.layout.zm_im_add_to_zoom_contact_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  private ZmImAddToZoomContactBottomSheetBinding(NestedScrollView rootView, Button btnSend,
      TextView textContactEmail, TextView textContactName, TextView textDesc) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.textContactEmail = textContactEmail;
    this.textContactName = textContactName;
    this.textDesc = textDesc;
  }

  public static ZmImAddToZoomContactBottomSheetBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSend;
      Button btnSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.textContactEmail;
      TextView textContactEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContactEmail == null) {
        break missingId;
      }

      id = R.id.textContactName;
      TextView textContactName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContactName == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // The root passed to bind must be a NestedScrollView for this cast to work. A different root
      // type throws ClassCastException even when all four children were found.
      return new ZmImAddToZoomContactBottomSheetBinding((NestedScrollView) rootView, btnSend,
          textContactEmail, textContactName, textDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
