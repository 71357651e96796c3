/*
 * Binds the pending-contact message layout, a LinearLayout root that contains one required text
 * view. inflate creates the view detached, optionally adds it to the parent, and delegates to
 * bind. bind resolves txtMessage by ID and builds an immutable holder of both references.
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

public final class ZmMessagePendingContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMessage;

  /**
   * Refers to the root itself, because bind assigns rootView to both this field and the private
   * root, so they are one view.
   */
  @NonNull
  public final LinearLayout vsBody;

  private ZmMessagePendingContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtMessage, @NonNull LinearLayout vsBody) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
    this.vsBody = vsBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessagePendingContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMessagePendingContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.zm_message_pending_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMessagePendingContactBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      LinearLayout vsBody = (LinearLayout) rootView;

      return new ZmMessagePendingContactBinding((LinearLayout) rootView, txtMessage, vsBody);
    }
    // txtMessage is the only ID checked, so this message names it whenever the lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
