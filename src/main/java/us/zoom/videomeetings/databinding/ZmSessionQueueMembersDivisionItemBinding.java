/*
 * Binds the zm_session_queue_members_division_item layout, a LinearLayout root with a single
 * required TextView. The inflate overloads create the root, optionally add it to a parent, and
 * then call bind. bind returns a holder when the text view is found under the root and otherwise
 * throws a NullPointerException naming the missing id.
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

public final class ZmSessionQueueMembersDivisionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView divisionName;

  private ZmSessionQueueMembersDivisionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView divisionName) {
    this.rootView = rootView;
    this.divisionName = divisionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSessionQueueMembersDivisionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSessionQueueMembersDivisionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_session_queue_members_division_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSessionQueueMembersDivisionItemBinding bind(@NonNull View rootView) {
    int id;
    // The only break leads to the exception; falling through to the return means divisionName was
    // found.
    missingId: {
      id = R.id.divisionName;
      TextView divisionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (divisionName == null) {
        break missingId;
      }

      // The root is cast only after the child lookup, so a root of another type fails here.
      return new ZmSessionQueueMembersDivisionItemBinding((LinearLayout) rootView,
          divisionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
