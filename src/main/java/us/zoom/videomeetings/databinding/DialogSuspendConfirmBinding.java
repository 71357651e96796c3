/*
 * Binds the dialog_suspend_confirm layout, a LinearLayout holding two text buttons and a message,
 * to public fields. Calling inflate, or calling bind directly, looks up btnCancel, btnSuspend and
 * txtMessage in that order. A missing child throws a NullPointerException with the resource name
 * of the first one absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class DialogSuspendConfirmBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so a view of any TextView subclass under these ids passes the cast in
   * bind.
   */
  public final TextView btnCancel;

  public final TextView btnSuspend;

  public final TextView txtMessage;

  private DialogSuspendConfirmBinding(final LinearLayout rootView,
      final TextView btnCancel, final TextView btnSuspend,
      final TextView txtMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSuspend = btnSuspend;
    this.txtMessage = txtMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSuspendConfirmBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSuspendConfirmBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches. Attaching is done afterwards, so the result stays the layout
    // root that bind expects.
    final View root = inflater.inflate(R.layout.dialog_suspend_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSuspendConfirmBinding bind(final View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      final TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSuspend;
      final TextView btnSuspend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSuspend == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      final TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes after the lookups, so a wrong root class throws
      // ClassCastException rather than the missing-view error.
      return new DialogSuspendConfirmBinding((LinearLayout) rootView, btnCancel, btnSuspend,
          txtMessage);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
