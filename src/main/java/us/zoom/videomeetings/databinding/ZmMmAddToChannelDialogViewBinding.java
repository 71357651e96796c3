/*
 * Binds the add-to-channel dialog layout, a linear layout root with add and cancel buttons, a
 * title, a checkbox and two text views. bind looks up six children by id and reuses the root
 * itself as llContainer. It then returns the binding or throws, naming the first missing id. Both
 * inflate paths create the view tree and end in bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.prism.checkbox.ZMPrismCheckBox;
import us.zoom.videomeetings.R;

public final class ZmMmAddToChannelDialogViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button addButton;

  public final TextView alertTitle;

  public final Button cancelButton;

  public final ZMPrismCheckBox cbNotReminder;

  /**
   * Holds the same object that getRoot returns, not a separate child view.
   */
  public final LinearLayout llContainer;

  public final TextView tvContent;

  public final TextView tvMore;

  private ZmMmAddToChannelDialogViewBinding(LinearLayout rootView,
      Button addButton, TextView alertTitle, Button cancelButton,
      ZMPrismCheckBox cbNotReminder, LinearLayout llContainer,
      TextView tvContent, TextView tvMore) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.alertTitle = alertTitle;
    this.cancelButton = cancelButton;
    this.cbNotReminder = cbNotReminder;
    this.llContainer = llContainer;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmMmAddToChannelDialogViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does when attachToParent is true, which then needs a
   * non-null parent.
   */
  public static ZmMmAddToChannelDialogViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_add_to_channel_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * llContainer is taken from rootView rather than looked up, because findChildViewById searches
   * only rootView's children and could not return the root. As elsewhere, id is set before each
   * lookup so the break reports the first missing child.
   */
  public static ZmMmAddToChannelDialogViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.addButton;
      Button addButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // Resource ids cancel_button, tv_content and tv_more are snake case, while the fields are
      // camel case; keep both in step when renaming.
      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cbNotReminder;
      ZMPrismCheckBox cbNotReminder = (ZMPrismCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbNotReminder == null) {
        break missingId;
      }

      // The container is the root view itself.
      LinearLayout llContainer = (LinearLayout) rootView;

      // id is not touched for llContainer, so it still holds R.id.cbNotReminder until reassigned
      // here.
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // rootView was already cast to LinearLayout for llContainer, right after the checkbox
      // lookup. So a root of the wrong type throws ClassCastException there, before tv_content and
      // tv_more are checked.
      return new ZmMmAddToChannelDialogViewBinding((LinearLayout) rootView, addButton, alertTitle,
          cancelButton, cbNotReminder, llContainer, tvContent, tvMore);
    }
    // Produces a message such as one ending in id/tv_more when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
