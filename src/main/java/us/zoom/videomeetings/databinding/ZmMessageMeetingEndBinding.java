/*
 * Binds the meeting end message layout, a RelativeLayout root that holds one required text view.
 * inflate loads the layout detached, optionally attaches it, and passes it to bind. bind checks
 * for the single child and returns a binding whose fields point into that tree.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMessageMeetingEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lable;

  @NonNull
  public final RelativeLayout vsBody;

  private ZmMessageMeetingEndBinding(@NonNull RelativeLayout rootView, @NonNull TextView lable,
      @NonNull RelativeLayout vsBody) {
    this.rootView = rootView;
    this.lable = lable;
    this.vsBody = vsBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessageMeetingEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMessageMeetingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params; a true flag
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.zm_message_meeting_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMessageMeetingEndBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.lable;
      TextView lable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lable == null) {
        break missingId;
      }

      // No lookup is needed because vsBody is the root view itself, so getRoot and vsBody return
      // the same RelativeLayout.
      RelativeLayout vsBody = (RelativeLayout) rootView;

      return new ZmMessageMeetingEndBinding((RelativeLayout) rootView, lable, vsBody);
    }
    // Reached only when lable is absent, since it is the single ID checked in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
