/*
 * Binds the giphy-receive message-body layout. Both inflate overloads inflate the layout resource
 * and pass its root to bind. bind fetches five required child views by ID and returns them in a
 * holder with final fields, whose root is also exposed as bodyLayout. A missing child aborts bind
 * with an exception that names that child's resource ID, so no partly filled binding is ever
 * returned.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;

public final class AreaMessageViewBodyMessageLayoutGiphyReceiveBinding implements ViewBinding {
  /**
   * The same LinearLayout as bodyLayout; bind assigns both fields from its single argument.
   */
  private final LinearLayout rootView;

  public final LinearLayout bodyLayout;

  public final FrameLayout giphyContainer;

  public final ZMGifView giphyGifView;

  public final TextView giphyMessageName;

  public final LinearLayout giphyPanelPlaceHolder;

  public final LinearLayout giphyPanelProgress;

  /**
   * Private, so only bind creates instances, after checking each child.
   */
  private AreaMessageViewBodyMessageLayoutGiphyReceiveBinding(LinearLayout rootView,
      LinearLayout bodyLayout, FrameLayout giphyContainer,
      ZMGifView giphyGifView, TextView giphyMessageName,
      LinearLayout giphyPanelPlaceHolder, LinearLayout giphyPanelProgress) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.giphyContainer = giphyContainer;
    this.giphyGifView = giphyGifView;
    this.giphyMessageName = giphyMessageName;
    this.giphyPanelPlaceHolder = giphyPanelPlaceHolder;
    this.giphyPanelProgress = giphyPanelProgress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AreaMessageViewBodyMessageLayoutGiphyReceiveBinding inflate(
      LayoutInflater inflater) {
    // No parent is given, so no layout parameters are generated for the root and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static AreaMessageViewBodyMessageLayoutGiphyReceiveBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added below only when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.area_message_view_body_message_layout_giphy_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the five lookups decides which ID is reported when several are absent: the first
   * missing one in this sequence ends the block.
   */
  public static AreaMessageViewBodyMessageLayoutGiphyReceiveBinding bind(View rootView) {
    int id;
    missingId: {
      // The root doubles as bodyLayout; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      // id has to be set before the lookup, because the error path after the block reads it to
      // build the message.
      id = R.id.giphy_container;
      FrameLayout giphyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (giphyContainer == null) {
        break missingId;
      }

      id = R.id.giphy_gifView;
      ZMGifView giphyGifView = (ZMGifView) ViewBindings.findChildViewById(rootView, id);
      if (giphyGifView == null) {
        break missingId;
      }

      id = R.id.giphy_message_name;
      TextView giphyMessageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giphyMessageName == null) {
        break missingId;
      }

      id = R.id.giphy_panel_place_holder;
      LinearLayout giphyPanelPlaceHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giphyPanelPlaceHolder == null) {
        break missingId;
      }

      id = R.id.giphy_panel_progress;
      LinearLayout giphyPanelProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giphyPanelProgress == null) {
        break missingId;
      }

      // Only reachable when every lookup returned non-null, so each field of the returned binding
      // is set.
      return new AreaMessageViewBodyMessageLayoutGiphyReceiveBinding((LinearLayout) rootView,
          bodyLayout, giphyContainer, giphyGifView, giphyMessageName, giphyPanelPlaceHolder,
          giphyPanelProgress);
    }
    // Converts the last assigned ID to its full resource name; for example, a missing
    // giphy_gifView gives a message ending in that entry's package:id/giphy_gifView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
