/*
 * Binds the picture-in-picture content panel layout, whose ConstraintLayout root contains one
 * required ZmConfContentPipViewPager. bind finds that pager, throws if it is missing, and returns
 * a holder that exposes the root both through getRoot and as mainContentConstraintLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.conference.ui.view.viewpager.ZmConfContentPipViewPager;

import us.zoom.videomeetings.R;

public final class ZmConfContentPipPanelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout mainContentConstraintLayout;

  public final ZmConfContentPipViewPager videoView;

  public static ZmConfContentPipPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmConfContentPipPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only sizes the root through layout params. Adding the root to
    // the parent is left to the check below.
    View root = inflater.inflate(R.layout.zm_conf_content_pip_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmConfContentPipPanelBinding(ConstraintLayout rootView,
      ConstraintLayout mainContentConstraintLayout,
      ZmConfContentPipViewPager videoView) {
    this.rootView = rootView;
    this.mainContentConstraintLayout = mainContentConstraintLayout;
    this.videoView = videoView;
  }

  public static ZmConfContentPipPanelBinding bind(View rootView) {
    // Any required child view that is missing breaks out to the error below.
    int id;
    missingId: {
      // The root view also serves as this field, so it is cast rather than looked up and cannot
      // trigger the missing-view path. A root of another type throws ClassCastException here.
      ConstraintLayout mainContentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.videoView;
      ZmConfContentPipViewPager videoView = (ZmConfContentPipViewPager) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ZmConfContentPipPanelBinding((ConstraintLayout) rootView,
          mainContentConstraintLayout, videoView);
    }
    // videoView is the only lookup that can fail, so id is always R.id.videoView when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
