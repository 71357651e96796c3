/*
 * Binds the tablet preview-video layout to typed fields. inflate builds the view tree from
 * R.layout.zm_preview_video_tablet, attaches it to a parent if asked, and hands the root to bind.
 * bind looks up each required child by id in a fixed order, casts it to its widget type, and wraps
 * the included name-tag layout in its own binding. Only when every lookup succeeds does it call
 * the private constructor, which stores the views in final fields. A missing id aborts the whole
 * bind with a NullPointerException naming that id, so callers never receive a partly filled
 * binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;


import com.belrozo.videobox.video.views.ZmPreviewVideoView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPreviewVideoTabletBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view passed to bind; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnJoinWithVideo;

  @NonNull
  public final Button btnJoinWithoutVideo;

  @NonNull
  public final ImageView btnLeave;

  @NonNull
  public final ImageView btnVB;

  @NonNull
  public final ZMCheckedTextView chkTurnOnVideoWithoutPreview;

  @NonNull
  public final LinearLayout containerVB;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final LinearLayout hostSelectVBDownloadPanel;

  @NonNull
  public final ImageView imgDownloadStatus;

  @NonNull
  public final LinearLayout optionTurnOnVideoWithoutPreview;

  @NonNull
  public final LinearLayout panelBottom;

  @NonNull
  public final FrameLayout panelTopBar;

  @NonNull
  public final FrameLayout panelVideoContainer;

  /**
   * Not a view but the binding of an included layout, so its own child views are reached through
   * this object rather than directly.
   */
  @NonNull
  public final ZmLayoutVideoUnitNameTagBinding panelWebinarNameTag;

  @NonNull
  public final ZmPreviewVideoView previewVideoView;

  @NonNull
  public final ZMCommonTextView tipVB;

  @NonNull
  public final ZMCommonTextView txtDownloadStatus;

  @NonNull
  public final ZMCommonTextView txtTitle;

  private ZmPreviewVideoTabletBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnJoinWithVideo, @NonNull Button btnJoinWithoutVideo,
      @NonNull ImageView btnLeave, @NonNull ImageView btnVB,
      @NonNull ZMCheckedTextView chkTurnOnVideoWithoutPreview,
      @NonNull LinearLayout containerVB, @NonNull ProgressBar downloadProgressBar,
      @NonNull LinearLayout hostSelectVBDownloadPanel, @NonNull ImageView imgDownloadStatus,
      @NonNull LinearLayout optionTurnOnVideoWithoutPreview, @NonNull LinearLayout panelBottom,
      @NonNull FrameLayout panelTopBar, @NonNull FrameLayout panelVideoContainer,
      @NonNull ZmLayoutVideoUnitNameTagBinding panelWebinarNameTag,
      @NonNull ZmPreviewVideoView previewVideoView, @NonNull ZMCommonTextView tipVB,
      @NonNull ZMCommonTextView txtDownloadStatus, @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnJoinWithVideo = btnJoinWithVideo;
    this.btnJoinWithoutVideo = btnJoinWithoutVideo;
    this.btnLeave = btnLeave;
    this.btnVB = btnVB;
    this.chkTurnOnVideoWithoutPreview = chkTurnOnVideoWithoutPreview;
    this.containerVB = containerVB;
    this.downloadProgressBar = downloadProgressBar;
    this.hostSelectVBDownloadPanel = hostSelectVBDownloadPanel;
    this.imgDownloadStatus = imgDownloadStatus;
    this.optionTurnOnVideoWithoutPreview = optionTurnOnVideoWithoutPreview;
    this.panelBottom = panelBottom;
    this.panelTopBar = panelTopBar;
    this.panelVideoContainer = panelVideoContainer;
    this.panelWebinarNameTag = panelWebinarNameTag;
    this.previewVideoView = previewVideoView;
    this.tipVB = tipVB;
    this.txtDownloadStatus = txtDownloadStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and its LayoutParams are not built for
   * any parent.
   */
  @NonNull
  public static ZmPreviewVideoTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ZmPreviewVideoTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, and that
    // root is what bind must receive; parent only supplies LayoutParams, and attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.zm_preview_video_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPreviewVideoTabletBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, while the success
    // path returns from inside and never reaches it.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here is
      // reported.
      id = R.id.btnJoinWithVideo;
      // The cast assumes the layout declares this id on a Button; a view of another type raises
      // ClassCastException here instead of the missing-view error.
      Button btnJoinWithVideo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinWithVideo == null) {
        break missingId;
      }

      id = R.id.btnJoinWithoutVideo;
      Button btnJoinWithoutVideo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinWithoutVideo == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      ImageView btnLeave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnVB;
      ImageView btnVB = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnVB == null) {
        break missingId;
      }

      id = R.id.chkTurnOnVideoWithoutPreview;
      ZMCheckedTextView chkTurnOnVideoWithoutPreview = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkTurnOnVideoWithoutPreview == null) {
        break missingId;
      }

      id = R.id.containerVB;
      LinearLayout containerVB = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerVB == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      ProgressBar downloadProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.hostSelectVBDownloadPanel;
      LinearLayout hostSelectVBDownloadPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hostSelectVBDownloadPanel == null) {
        break missingId;
      }

      id = R.id.imgDownloadStatus;
      ImageView imgDownloadStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadStatus == null) {
        break missingId;
      }

      id = R.id.optionTurnOnVideoWithoutPreview;
      LinearLayout optionTurnOnVideoWithoutPreview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionTurnOnVideoWithoutPreview == null) {
        break missingId;
      }

      id = R.id.panelBottom;
      LinearLayout panelBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      id = R.id.panelTopBar;
      FrameLayout panelTopBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTopBar == null) {
        break missingId;
      }

      id = R.id.panelVideoContainer;
      FrameLayout panelVideoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelVideoContainer == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View because only its id is needed; its contents
      // are bound in the next step.
      id = R.id.panelWebinarNameTag;
      View panelWebinarNameTag = ViewBindings.findChildViewById(rootView, id);
      if (panelWebinarNameTag == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested binding is built even when a later
      // view turns out missing and the outer bind then throws.
      ZmLayoutVideoUnitNameTagBinding binding_panelWebinarNameTag = ZmLayoutVideoUnitNameTagBinding.bind(panelWebinarNameTag);

      id = R.id.previewVideoView;
      ZmPreviewVideoView previewVideoView = (ZmPreviewVideoView) ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      id = R.id.tipVB;
      ZMCommonTextView tipVB = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipVB == null) {
        break missingId;
      }

      id = R.id.txtDownloadStatus;
      ZMCommonTextView txtDownloadStatus = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadStatus == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be the layout's NestedScrollView root; any other view ends in
      // ClassCastException here even when all children were found.
      return new ZmPreviewVideoTabletBinding((NestedScrollView) rootView, btnJoinWithVideo,
          btnJoinWithoutVideo, btnLeave, btnVB, chkTurnOnVideoWithoutPreview, containerVB,
          downloadProgressBar, hostSelectVBDownloadPanel, imgDownloadStatus,
          optionTurnOnVideoWithoutPreview, panelBottom, panelTopBar, panelVideoContainer,
          binding_panelWebinarNameTag, previewVideoView, tipVB, txtDownloadStatus, txtTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; for example,
    // a missing btnVB yields the message "Missing required view with ID: " followed by the package
    // and id/btnVB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
