/*
 * Binds the giphy-send message-body layout, with the same five child views as the receive binding
 * but inflated from the send layout resource. inflate produces the root and hands it to bind. bind
 * checks each child in turn and either returns a binding with all fields filled or throws naming
 * the first child it could not find. rootView and bodyLayout always hold the same root
 * LinearLayout.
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

public final class AreaMessageViewBodyMessageLayoutGiphySendBinding implements ViewBinding {
  /**
   * Same object as bodyLayout; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final LinearLayout bodyLayout;

  public final FrameLayout giphyContainer;

  public final ZMGifView giphyGifView;

  public final TextView giphyMessageName;

  public final LinearLayout giphyPanelPlaceHolder;

  public final LinearLayout giphyPanelProgress;

  /**
   * Private constructor; bind is its only caller and passes only views that passed the null check.
   */
  private AreaMessageViewBodyMessageLayoutGiphySendBinding(LinearLayout rootView,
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

  public static AreaMessageViewBodyMessageLayoutGiphySendBinding inflate(
      LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated without container layout parameters and without
    // attaching.
    return inflate(inflater, null, false);
  }

  public static AreaMessageViewBodyMessageLayoutGiphySendBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true; the explicit addView below does
    // the attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.area_message_view_body_message_layout_giphy_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A labeled block collects every failed lookup into one throw after the block; the lookups run
   * in a fixed order.
   */
  public static AreaMessageViewBodyMessageLayoutGiphySendBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast to LinearLayout and used as bodyLayout; any other root type throws
      // ClassCastException.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      // id is updated before each lookup so the error path reports exactly the view that was null;
      // if giphy_container and giphy_panel_progress are both absent, giphy_container is reported.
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

      // Reached only after all five children were found.
      return new AreaMessageViewBodyMessageLayoutGiphySendBinding((LinearLayout) rootView,
          bodyLayout, giphyContainer, giphyGifView, giphyMessageName, giphyPanelPlaceHolder,
          giphyPanelProgress);
    }
    // Builds the message from the resource name of the last assigned id and throws
    // NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
