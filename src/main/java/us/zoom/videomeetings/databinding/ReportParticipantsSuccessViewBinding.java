/*
 * Binds the report-participants success layout: a LinearLayout root holding a message text, a
 * remove control with its label, and a done control. inflate creates the tree, optionally adds it
 * to a parent, and passes the new root to bind. bind finds the four children by id in a fixed
 * order and returns them with the root; the first missing child stops binding with an exception
 * naming its id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ReportParticipantsSuccessViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnDone and btnRemove are typed as LinearLayout, so code reaching them through this binding
   * gets layout methods, not Button ones.
   */
  @NonNull
  public final LinearLayout btnDone;

  @NonNull
  public final LinearLayout btnRemove;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public static ReportParticipantsSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, which leaves the view unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportParticipantsSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_participants_success_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ReportParticipantsSuccessViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDone, @NonNull LinearLayout btnRemove, @NonNull TextView txtMessage,
      @NonNull TextView txtRemove) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnRemove = btnRemove;
    this.txtMessage = txtMessage;
    this.txtRemove = txtRemove;
  }

  @NonNull
  public static ReportParticipantsSuccessViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both btnDone and txtMessage reports btnDone.
      id = R.id.btnDone;
      LinearLayout btnDone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      LinearLayout btnRemove = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtRemove;
      TextView txtRemove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, matching the return
      // type of getRoot.
      return new ReportParticipantsSuccessViewBinding((LinearLayout) rootView, btnDone, btnRemove,
          txtMessage, txtRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
