/*
 * Binds the section-header layout, whose root is a ZMPrismLinearLayout holding one title text
 * view. inflate creates the layout and passes the root to bind, which looks up txtSectionTitle and
 * either returns the binding or throws a NullPointerException naming that id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxSmsDelegateSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismTextView txtSectionTitle;

  private ZmPbxSmsDelegateSectionHeaderBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismTextView txtSectionTitle) {
    this.rootView = rootView;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxSmsDelegateSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSmsDelegateSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; attaching, if asked, goes through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_sms_delegate_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSmsDelegateSectionHeaderBinding bind(@NonNull View rootView) {
    // With only one lookup, id can only hold R.id.txtSectionTitle when the error path runs.
    int id;
    missingId: {
      id = R.id.txtSectionTitle;
      ZMPrismTextView txtSectionTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so a layout whose root is another type
      // fails with ClassCastException.
      return new ZmPbxSmsDelegateSectionHeaderBinding((ZMPrismLinearLayout) rootView,
          txtSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
