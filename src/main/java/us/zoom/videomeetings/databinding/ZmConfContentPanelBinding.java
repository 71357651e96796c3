/*
 * Binds the conference content panel layout: a ConstraintLayout root holding two image views, a
 * RecyclerView and a ZmConfContentViewPager. inflate builds the tree and defers to bind, which
 * collects these four children by ID and fails on the first one that is absent. The root is
 * exposed twice, as rootView through getRoot and as mainContentConstraintLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.belrozo.videobox.conference.ui.view.viewpager.ZmConfContentViewPager;

import us.zoom.videomeetings.R;

public final class ZmConfContentPanelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView fadeview;

  public final ImageView fadeview1;

  public final ConstraintLayout mainContentConstraintLayout;

  public final RecyclerView panelSwitchSceneButtons;

  public final ZmConfContentViewPager videoView;

  public static ZmConfContentPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmConfContentPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root the parent's layout params.
    // The explicit addView below attaches it only when attachToParent is true, so the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.zm_conf_content_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmConfContentPanelBinding(ConstraintLayout rootView,
      ImageView fadeview, ImageView fadeview1,
      ConstraintLayout mainContentConstraintLayout,
      RecyclerView panelSwitchSceneButtons, ZmConfContentViewPager videoView) {
    this.rootView = rootView;
    this.fadeview = fadeview;
    this.fadeview1 = fadeview1;
    this.mainContentConstraintLayout = mainContentConstraintLayout;
    this.panelSwitchSceneButtons = panelSwitchSceneButtons;
    this.videoView = videoView;
  }

  /**
   * rootView has to be a ConstraintLayout, or the cast at the return throws ClassCastException.
   * Each child is cast to its declared type as it is found.
   */
  public static ZmConfContentPanelBinding bind(View rootView) {
    // Any required child view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fadeview;
      ImageView fadeview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fadeview == null) {
        break missingId;
      }

      id = R.id.fadeview1;
      ImageView fadeview1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fadeview1 == null) {
        break missingId;
      }

      // No lookup is done here, because the root itself is this view and findChildViewById
      // searches only below the root. The cast therefore reuses rootView, and id keeps its
      // previous value, R.id.fadeview1, which has already been found.
      ConstraintLayout mainContentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.panelSwitchSceneButtons;
      RecyclerView panelSwitchSceneButtons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchSceneButtons == null) {
        break missingId;
      }

      id = R.id.videoView;
      ZmConfContentViewPager videoView = (ZmConfContentViewPager) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ZmConfContentPanelBinding((ConstraintLayout) rootView, fadeview, fadeview1,
          mainContentConstraintLayout, panelSwitchSceneButtons, videoView);
    }
    // For example, if panelSwitchSceneButtons is absent, the message names
    // R.id.panelSwitchSceneButtons rather than videoView, because the lookups stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
