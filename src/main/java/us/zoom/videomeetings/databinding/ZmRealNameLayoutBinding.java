/*
 * Binds the real-name layout, a LinearLayout root with one ZMCommonTextView for message content.
 * inflate builds the tree from the layout resource, optionally attaches it to a parent, and calls
 * bind. bind finds the text view by id and throws NullPointerException with its resource name if
 * it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmRealNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView txtMsgContent;

  private ZmRealNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView txtMsgContent) {
    this.rootView = rootView;
    this.txtMsgContent = txtMsgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmRealNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRealNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_real_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmRealNameLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // There is only one lookup, so a break here always means txtMsgContent was not found.
    missingId: {
      id = R.id.txtMsgContent;
      ZMCommonTextView txtMsgContent = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsgContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException.
      return new ZmRealNameLayoutBinding((LinearLayout) rootView, txtMsgContent);
    }
    // getResourceName turns the missing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
