/*
 * Binds one remind-me time row. The root LinearLayout doubles as the remindMeTimeLayout field, and
 * the only looked-up child is the remind_me_time_text TextView. inflate builds
 * R.layout.zm_remind_me_time_item, adds it to the parent when asked (parent must then be
 * non-null), and passes it to bind.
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

public final class ZmRemindMeTimeItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout remindMeTimeLayout;

  public final TextView remindMeTimeText;

  private ZmRemindMeTimeItemBinding(LinearLayout rootView,
      LinearLayout remindMeTimeLayout, TextView remindMeTimeText) {
    this.rootView = rootView;
    this.remindMeTimeLayout = remindMeTimeLayout;
    this.remindMeTimeText = remindMeTimeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmRemindMeTimeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmRemindMeTimeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_remind_me_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmRemindMeTimeItemBinding bind(View rootView) {
    // The row layout is the root itself, not a child, so remindMeTimeLayout and getRoot() return
    // the same object. This cast runs before any lookup, so a root that is not a LinearLayout
    // fails with ClassCastException before the id check.
    LinearLayout remindMeTimeLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // With only one required child, a missing view is reported as remind_me_time_text in every
      // case.
      id = R.id.remind_me_time_text;
      TextView remindMeTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remindMeTimeText == null) {
        break missingId;
      }

      return new ZmRemindMeTimeItemBinding((LinearLayout) rootView, remindMeTimeLayout,
          remindMeTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
