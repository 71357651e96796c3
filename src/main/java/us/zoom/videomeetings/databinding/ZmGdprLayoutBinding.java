/*
 * Turns a layout whose root is a LinearLayout into an object that holds its three text views as
 * final fields, so callers reach them without repeated lookups. Either inflate method builds the
 * view tree and passes its root to bind, which finds each child by id and is the only code that
 * calls the private constructor. A binding therefore never holds a null view, because a missing
 * child makes bind throw before construction.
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

public final class ZmGdprLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMCommonTextView txtMessage;

  public final ZMCommonTextView txtPrivacy;

  public final ZMCommonTextView txtTerms;

  public static ZmGdprLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmGdprLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, but it returns
    // the new root rather than the parent, so bind receives the right view. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.zm_gdpr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmGdprLayoutBinding(LinearLayout rootView, ZMCommonTextView txtMessage,
      ZMCommonTextView txtPrivacy, ZMCommonTextView txtTerms) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
    this.txtPrivacy = txtPrivacy;
    this.txtTerms = txtTerms;
  }

  public static ZmGdprLayoutBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtMessage;
      ZMCommonTextView txtMessage = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      ZMCommonTextView txtPrivacy = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      ZMCommonTextView txtTerms = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      return new ZmGdprLayoutBinding((LinearLayout) rootView, txtMessage, txtPrivacy, txtTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
