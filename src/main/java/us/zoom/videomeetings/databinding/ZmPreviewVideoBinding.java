/*
 * Binds the zm_preview_video layout, whose root is a ScrollView, to typed fields for its join and
 * leave buttons, preview video view, download status widgets and a nested name-tag binding. bind
 * resolves eighteen children by id in declaration order and stops at the first missing one,
 * reporting it as a NullPointerException. Only when all are present does the private constructor
 * run. One child, panelWebinarNameTag, is not stored as a view but wrapped in its own binding
 * class, so callers get that binding object instead of the raw view.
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
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.video.views.ZmPreviewVideoView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPreviewVideoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It is the view passed to bind, cast to ScrollView only
   * after every child lookup has succeeded.
   */
  @NonNull
  private final ScrollView rootView;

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
   * Holds a binding object rather than a view. bind looks up the view with this id and passes it
   * to ZmLayoutVideoUnitNameTagBinding.bind, so the included view itself is not kept as a field
   * here.
   */
  @NonNull
  public final ZmLayoutVideoUnitNameTagBinding panelWebinarNameTag;

  /**
   * A custom view class from another package. bind casts the found view to it, so the layout must
   * declare this class or a subclass under this id.
   */
  @NonNull
  public final ZmPreviewVideoView previewVideoView;

  @NonNull
  public final ZMCommonTextView tipVB;

  @NonNull
  public final ZMCommonTextView txtDownloadStatus;

  @NonNull
  public final ZMCommonTextView txtTitle;

  /**
   * Private and called only from bind. Each view argument has already passed bind's null check,
   * and the fields are final, so they keep these references for the binding's lifetime.
   */
  private ZmPreviewVideoBinding(@NonNull ScrollView rootView, @NonNull Button btnJoinWithVideo,
      @NonNull Button btnJoinWithoutVideo, @NonNull ImageView btnLeave, @NonNull ImageView btnVB,
      @NonNull ZMCheckedTextView chkTurnOnVideoWithoutPreview, @NonNull LinearLayout containerVB,
      @NonNull ProgressBar downloadProgressBar, @NonNull LinearLayout hostSelectVBDownloadPanel,
      @NonNull ImageView imgDownloadStatus, @NonNull LinearLayout optionTurnOnVideoWithoutPreview,
      @NonNull LinearLayout panelBottom, @NonNull FrameLayout panelTopBar,
      @NonNull FrameLayout panelVideoContainer,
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root ScrollView's layout attributes therefore
    // get no container to apply to until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so inflate returns the layout's own
    // root rather than the parent. A given parent still supplies layout params, and addView below
    // does the attaching. A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.zm_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      // id is updated before each lookup so that, after a break, the code following the block
      // knows which id failed.
      id = R.id.btnJoinWithVideo;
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
      // A view with this id but another class fails the cast with ClassCastException, which
      // bypasses the missing-id message below.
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

      id = R.id.panelWebinarNameTag;
      // Looked up as a plain View because the view is not stored directly. The null check runs
      // first, so a missing include reports panelWebinarNameTag here rather than failing later
      // inside the nested bind.
      View panelWebinarNameTag = ViewBindings.findChildViewById(rootView, id);
      if (panelWebinarNameTag == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method here. The lookups below are then
      // never attempted and the missing-id message is not built.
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

      // txtTitle is the last lookup. A layout lacking both tipVB and txtTitle reports only tipVB,
      // since the first null ends the search.
      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ScrollView throws
      // ClassCastException here even though every child was found.
      return new ZmPreviewVideoBinding((ScrollView) rootView, btnJoinWithVideo, btnJoinWithoutVideo,
          btnLeave, btnVB, chkTurnOnVideoWithoutPreview, containerVB, downloadProgressBar,
          hostSelectVBDownloadPanel, imgDownloadStatus, optionTurnOnVideoWithoutPreview, panelBottom,
          panelTopBar, panelVideoContainer, binding_panelWebinarNameTag, previewVideoView, tipVB,
          txtDownloadStatus, txtTitle);
    }
    // Reachable only by a break, with id still naming the failed lookup. getResourceName turns it
    // into a name of the form package:id/btnVB for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
