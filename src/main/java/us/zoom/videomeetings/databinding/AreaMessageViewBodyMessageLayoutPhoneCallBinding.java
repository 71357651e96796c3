/*
 * Binds the phone-call message-body layout, exposing its root LinearLayout and two ViewStub
 * children through a binding that only bind creates. Both inflate overloads end in bind, and bind
 * throws if either stub cannot be found by ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class AreaMessageViewBodyMessageLayoutPhoneCallBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The root itself, also returned by getRoot; it is not a separate child.
   */
  public final LinearLayout bodyLayout;

  /**
   * Kept as the stub object; bind locates it by the stub's own ID, so bind has to run while the
   * stub is still in the tree, before it is inflated.
   */
  public final ViewStub msgCallTxt;

  public final ViewStub msgCardContainer;

  private AreaMessageViewBodyMessageLayoutPhoneCallBinding(LinearLayout rootView,
      LinearLayout bodyLayout, ViewStub msgCallTxt,
      ViewStub msgCardContainer) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.msgCallTxt = msgCallTxt;
    this.msgCardContainer = msgCardContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AreaMessageViewBodyMessageLayoutPhoneCallBinding inflate(
      LayoutInflater inflater) {
    // Null parent: the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  public static AreaMessageViewBodyMessageLayoutPhoneCallBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.area_message_view_body_message_layout_phone_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AreaMessageViewBodyMessageLayoutPhoneCallBinding bind(View rootView) {
    int id;
    missingId: {
      // The root doubles as bodyLayout; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = R.id.msgCallTxt;
      ViewStub msgCallTxt = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (msgCallTxt == null) {
        break missingId;
      }

      // Checked after msgCallTxt, so if both stubs are absent the reported ID is msgCallTxt.
      id = R.id.msgCardContainer;
      ViewStub msgCardContainer = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (msgCardContainer == null) {
        break missingId;
      }

      return new AreaMessageViewBodyMessageLayoutPhoneCallBinding((LinearLayout) rootView,
          bodyLayout, msgCallTxt, msgCardContainer);
    }
    // Runs only after a break and reports the full resource name of the stub that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
