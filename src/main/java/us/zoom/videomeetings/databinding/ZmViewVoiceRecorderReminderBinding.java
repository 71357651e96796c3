/*
 * Binds a FrameLayout root carrying two arrow views and two ZMPrismTextViews, a title and a
 * content text. bind looks up the four children in the order arrow, contentView, downArrow,
 * titleView, and builds the binding only when all are present. The inflate overloads produce the
 * view and route through bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmViewVoiceRecorderReminderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final View arrow;

  public final ZMPrismTextView contentView;

  public final View downArrow;

  public final ZMPrismTextView titleView;

  private ZmViewVoiceRecorderReminderBinding(FrameLayout rootView, View arrow,
      ZMPrismTextView contentView, View downArrow, ZMPrismTextView titleView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.contentView = contentView;
    this.downArrow = downArrow;
    this.titleView = titleView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZmViewVoiceRecorderReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmViewVoiceRecorderReminderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate is told attachToRoot false even when a parent is given, so the returned view is the
    // new root. addView then attaches it only on request, and a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.zm_view_voice_recorder_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmViewVoiceRecorderReminderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      // arrow and downArrow stay untyped Views, so their lookups need no cast and accept any view
      // type. Only the two text views can fail a cast.
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.contentView;
      ZMPrismTextView contentView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.downArrow;
      View downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.titleView;
      ZMPrismTextView titleView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ZmViewVoiceRecorderReminderBinding((FrameLayout) rootView, arrow, contentView,
          downArrow, titleView);
    }
    // This line is reached only through a break, so id always names a child that was looked up and
    // found null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
