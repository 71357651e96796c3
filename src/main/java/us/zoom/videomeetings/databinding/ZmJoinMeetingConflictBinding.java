/*
 * Wraps the inflated zm_join_meeting_conflict layout as typed fields: a CardView root holding a
 * join button and time and topic text views. Both inflate overloads end in bind. bind looks up
 * each child by id and stops at the first one that is absent, throwing with that id's resource
 * name. Otherwise it builds the binding around the root cast to CardView.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmJoinMeetingConflictBinding implements ViewBinding {
  private final CardView rootView;

  public final Button btnJoin;

  public final ZMCommonTextView txtTime;

  public final ZMCommonTextView txtTopic;

  public static ZmJoinMeetingConflictBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmJoinMeetingConflictBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be applied. Attaching is done by hand
    // below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zm_join_meeting_conflict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  private ZmJoinMeetingConflictBinding(CardView rootView, Button btnJoin,
      ZMCommonTextView txtTime, ZMCommonTextView txtTopic) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.txtTime = txtTime;
    this.txtTopic = txtTopic;
  }

  public static ZmJoinMeetingConflictBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnJoin;
      Button btnJoin = (Button) ViewBindings.findChildViewById(rootView, R.id.btnJoin);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ZMCommonTextView txtTime = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, R.id.txtTime);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTopic;
      ZMCommonTextView txtTopic = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, R.id.txtTopic);
      if (txtTopic == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a CardView
      // therefore raises ClassCastException rather than the missing-view error.
      return new ZmJoinMeetingConflictBinding((CardView) rootView, btnJoin, txtTime, txtTopic);
    }
    // id still holds the lookup that failed. If txtTime is absent, id is R.id.txtTime and the
    // message ends in a name of the form <package>:id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
