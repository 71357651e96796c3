/*
 * Binds the zm_fragment_meetingwb_main layout to its root linear layout and eight required
 * children. Among them are a close button, a refresh image, a progress bar, an error tip view and
 * several frame containers. inflate creates the tree and passes it to bind. bind checks each child
 * in field order and either returns a binding whose fields are all non-null or throws, naming the
 * first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.webwb.view.WebWbErrorTipView;

import us.zoom.videomeetings.R;

public final class ZmFragmentMeetingwbMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnClose;

  public final ConstraintLayout clTitle;

  public final FrameLayout containerParent;

  public final FrameLayout flLoading;

  /**
   * Declared as an ImageView, not a button, and bind casts to exactly this type, so a view of an
   * unrelated class under R.id.ibRefresh fails with ClassCastException.
   */
  public final ImageView ibRefresh;

  public final WebWbErrorTipView mErrorTipView;

  public final ProgressBar mProgressBar;

  public final FrameLayout realContainerWebview;

  private ZmFragmentMeetingwbMainBinding(LinearLayout rootView, Button btnClose,
      ConstraintLayout clTitle, FrameLayout containerParent,
      FrameLayout flLoading, ImageView ibRefresh,
      WebWbErrorTipView mErrorTipView, ProgressBar mProgressBar,
      FrameLayout realContainerWebview) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clTitle = clTitle;
    this.containerParent = containerParent;
    this.flLoading = flLoading;
    this.ibRefresh = ibRefresh;
    this.mErrorTipView = mErrorTipView;
    this.mProgressBar = mProgressBar;
    this.realContainerWebview = realContainerWebview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmFragmentMeetingwbMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  public static ZmFragmentMeetingwbMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than the parent, while parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.zm_fragment_meetingwb_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires that rootView's children include every id below. rootView must also be a
   * LinearLayout, or the final cast fails.
   */
  public static ZmFragmentMeetingwbMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // containerParent comes from R.id.container_parent. Lookups run in field order, so if this
      // and a later view were both missing, only this one would be named.
      id = R.id.container_parent;
      FrameLayout containerParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerParent == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ibRefresh;
      ImageView ibRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      id = R.id.mErrorTipView;
      WebWbErrorTipView mErrorTipView = (WebWbErrorTipView) ViewBindings.findChildViewById(rootView, id);
      if (mErrorTipView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.real_container_webview;
      FrameLayout realContainerWebview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (realContainerWebview == null) {
        break missingId;
      }

      // Constructed only once all eight lookups have succeeded; the root is cast to LinearLayout
      // here.
      return new ZmFragmentMeetingwbMainBinding((LinearLayout) rootView, btnClose, clTitle,
          containerParent, flLoading, ibRefresh, mErrorTipView, mProgressBar, realContainerWebview);
    }
    // Converts the id left in id by the failed lookup into its package:type/entry resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
