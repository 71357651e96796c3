/*
 * Binds the webinar practice session card layout: a CardView root with a start-webinar text
 * button, a broadcasting progress bar, a tips text view and two LinearLayout areas. The inflate
 * overloads inflate the layout and pass the root to bind, which finds the five children in order
 * and builds the binding, or throws naming the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmCardviewWebinarPracticeSessionBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Both this and zmStartArea are LinearLayouts, and the constructor is positional, so their
   * places in bind's call are all that keeps them apart.
   */
  public final LinearLayout llStartWebinarArea;

  /**
   * The same id as in the lobby start card binding; bind searches only under the rootView it is
   * given, so the two layouts do not interfere.
   */
  public final ProgressBar progressBarBroadcasting;

  public final ZMTextButton zmBtnStartWebinar;

  public final LinearLayout zmStartArea;

  public final TextView zmStartWebinarTips;

  private ZmCardviewWebinarPracticeSessionBinding(CardView rootView,
      LinearLayout llStartWebinarArea, ProgressBar progressBarBroadcasting,
      ZMTextButton zmBtnStartWebinar, LinearLayout zmStartArea,
      TextView zmStartWebinarTips) {
    this.rootView = rootView;
    this.llStartWebinarArea = llStartWebinarArea;
    this.progressBarBroadcasting = progressBarBroadcasting;
    this.zmBtnStartWebinar = zmBtnStartWebinar;
    this.zmStartArea = zmStartArea;
    this.zmStartWebinarTips = zmStartWebinarTips;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ZmCardviewWebinarPracticeSessionBinding inflate(LayoutInflater inflater) {
    // Null parent and false, so the card is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static ZmCardviewWebinarPracticeSessionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the CardView root and not the parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_cardview_webinar_practice_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmCardviewWebinarPracticeSessionBinding bind(View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.llStartWebinarArea;
      LinearLayout llStartWebinarArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStartWebinarArea == null) {
        break missingId;
      }

      id = R.id.progressBarBroadcasting;
      ProgressBar progressBarBroadcasting = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarBroadcasting == null) {
        break missingId;
      }

      id = R.id.zmBtnStartWebinar;
      ZMTextButton zmBtnStartWebinar = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (zmBtnStartWebinar == null) {
        break missingId;
      }

      id = R.id.zmStartArea;
      LinearLayout zmStartArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmStartArea == null) {
        break missingId;
      }

      id = R.id.zmStartWebinarTips;
      TextView zmStartWebinarTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmStartWebinarTips == null) {
        break missingId;
      }

      // Reached only when all five children were found; the CardView cast still fails with
      // ClassCastException if the root is another type.
      return new ZmCardviewWebinarPracticeSessionBinding((CardView) rootView, llStartWebinarArea,
          progressBarBroadcasting, zmBtnStartWebinar, zmStartArea, zmStartWebinarTips);
    }
    // id names the first failed lookup; if llStartWebinarArea is present but
    // progressBarBroadcasting is not, the message names progressBarBroadcasting and the later
    // three are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
