/*
 * Binds a LinearLayout progress view holding two TextViews, displayText and percentage, so callers
 * use typed fields instead of repeated lookups. The inflate overloads create the view and pass it
 * to bind. bind resolves both children once, or throws at the first one it cannot find.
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

public final class ZmViewMeetingDownloadProgressBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView displayText;

  public final TextView percentage;

  private ZmViewMeetingDownloadProgressBinding(LinearLayout rootView, TextView displayText,
      TextView percentage) {
    this.rootView = rootView;
    this.displayText = displayText;
    this.percentage = percentage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmViewMeetingDownloadProgressBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not resolved against any container and
    // nothing is attached. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ZmViewMeetingDownloadProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_view_meeting_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmViewMeetingDownloadProgressBinding bind(View rootView) {
    int id;
    // Each lookup sets id before it is tested, so breaking out leaves id naming the first missing
    // view. For example, if displayText is found and percentage is not, the message reports the
    // resource name of R.id.percentage.
    missingId: {
      id = R.id.displayText;
      TextView displayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (displayText == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      return new ZmViewMeetingDownloadProgressBinding((LinearLayout) rootView, displayText,
          percentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
