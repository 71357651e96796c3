/*
 * Wraps an inflated zm_new_preview_video_tablet layout so its children are reached through typed
 * final fields rather than id lookups at each use. Both inflate methods inflate that layout and
 * hand its root to bind, which looks up each required child in a fixed order, builds a nested
 * binding for the panelWebinarNameTag child, and calls the private constructor only after all
 * lookups succeed. The first child not found ends bind with a NullPointerException naming its id,
 * so no instance carries a null field. It exposes the same children as ZmNewPreviewVideoBinding,
 * but the root is a NestedScrollView and panelTopBar is a FrameLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;


import us.zoom.component.features.joinflow.avpreview.ui.ZmPreviewLipsyncAvatarView;
import com.belrozo.videobox.video.views.ZmPreviewVideoView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot; the concrete type is
 * still needed to reach the named children.
 */
public final class ZmNewPreviewVideoTabletBinding implements ViewBinding {
  /**
   * bind casts the given view to the androidx NestedScrollView, so the layout's top element must
   * be that class and not a plain ScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageView btnLeave;

  @NonNull
  public final CheckedTextView btnNjfPreAudio;

  @NonNull
  public final CheckedTextView btnNjfPreVideo;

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
  public final ImageView imgUserPic;

  @NonNull
  public final LinearLayout optionTurnOnVideoWithoutPreview;

  /**
   * A FrameLayout here; a layout whose panelTopBar is some other class makes bind fail its cast
   * with ClassCastException.
   */
  @NonNull
  public final FrameLayout panelTopBar;

  @NonNull
  public final FrameLayout panelVideoContainer;

  /**
   * Holds the nested binding built over the panelWebinarNameTag child rather than the child view
   * itself.
   */
  @NonNull
  public final ZmLayoutVideoUnitNameTagBinding panelWebinarNameTag;

  @NonNull
  public final ZmPreviewLipsyncAvatarView previewLipsyncAvatarView;

  @NonNull
  public final ZmPreviewVideoView previewVideoView;

  @NonNull
  public final ZMCommonTextView tipVB;

  @NonNull
  public final ZMCommonTextView txtDownloadStatus;

  @NonNull
  public final ZMCommonTextView txtPreVideoDes;

  @NonNull
  public final ZMCommonTextView txtTitle;

  /**
   * Private, so instances come only from bind, where each argument has already been checked
   * non-null; the fields are set once and stay fixed.
   */
  private ZmNewPreviewVideoTabletBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnJoin, @NonNull ImageView btnLeave,
      @NonNull CheckedTextView btnNjfPreAudio, @NonNull CheckedTextView btnNjfPreVideo,
      @NonNull ImageView btnVB, @NonNull ZMCheckedTextView chkTurnOnVideoWithoutPreview,
      @NonNull LinearLayout containerVB, @NonNull ProgressBar downloadProgressBar,
      @NonNull LinearLayout hostSelectVBDownloadPanel, @NonNull ImageView imgDownloadStatus,
      @NonNull ImageView imgUserPic, @NonNull LinearLayout optionTurnOnVideoWithoutPreview,
      @NonNull FrameLayout panelTopBar, @NonNull FrameLayout panelVideoContainer,
      @NonNull ZmLayoutVideoUnitNameTagBinding panelWebinarNameTag,
      @NonNull ZmPreviewLipsyncAvatarView previewLipsyncAvatarView,
      @NonNull ZmPreviewVideoView previewVideoView, @NonNull ZMCommonTextView tipVB,
      @NonNull ZMCommonTextView txtDownloadStatus, @NonNull ZMCommonTextView txtPreVideoDes,
      @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnLeave = btnLeave;
    this.btnNjfPreAudio = btnNjfPreAudio;
    this.btnNjfPreVideo = btnNjfPreVideo;
    this.btnVB = btnVB;
    this.chkTurnOnVideoWithoutPreview = chkTurnOnVideoWithoutPreview;
    this.containerVB = containerVB;
    this.downloadProgressBar = downloadProgressBar;
    this.hostSelectVBDownloadPanel = hostSelectVBDownloadPanel;
    this.imgDownloadStatus = imgDownloadStatus;
    this.imgUserPic = imgUserPic;
    this.optionTurnOnVideoWithoutPreview = optionTurnOnVideoWithoutPreview;
    this.panelTopBar = panelTopBar;
    this.panelVideoContainer = panelVideoContainer;
    this.panelWebinarNameTag = panelWebinarNameTag;
    this.previewLipsyncAvatarView = previewLipsyncAvatarView;
    this.previewVideoView = previewVideoView;
    this.tipVB = tipVB;
    this.txtDownloadStatus = txtDownloadStatus;
    this.txtPreVideoDes = txtPreVideoDes;
    this.txtTitle = txtTitle;
  }

  /**
   * Always returns the NestedScrollView given at construction, the same view inflate attaches when
   * told to.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with no parent and no attachment; the caller places the
   * returned root, and its layout attributes are not resolved against any parent.
   */
  @NonNull
  public static ZmNewPreviewVideoTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent the inflater can give the root layout params even without attaching;
   * attachToParent true requires a parent, since addView is called on it.
   */
  @NonNull
  public static ZmNewPreviewVideoTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the inflater returns the layout's own root, not the parent, which
    // is what bind must be given.
    View root = inflater.inflate(R.layout.zm_new_preview_video_tablet, parent, false);
    // Attaching manually after inflation adds the root to the parent while leaving root pointing
    // at the inflated top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required child absent from the inflated layout makes bind throw here, right at inflation
    // time.
    return bind(root);
  }

  /**
   * Works on any view that is this layout's root, whether inflated here or elsewhere. Children are
   * checked in declaration order and the first one not found ends the search, so only that id
   * appears in the error. A found child of the wrong class throws ClassCastException at its cast
   * instead.
   */
  @NonNull
  public static ZmNewPreviewVideoTabletBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below with id holding
    // the failing id; success leaves only through the return at its end.
    missingId: {
      id = R.id.btnJoin;
      // findChildViewById looks only below rootView, skipping rootView itself, and yields null
      // when no view has the id; the null check then routes to the error.
      Button btnJoin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      ImageView btnLeave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnNjfPreAudio;
      CheckedTextView btnNjfPreAudio = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNjfPreAudio == null) {
        break missingId;
      }

      id = R.id.btnNjfPreVideo;
      CheckedTextView btnNjfPreVideo = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNjfPreVideo == null) {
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

      id = R.id.imgUserPic;
      ImageView imgUserPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.optionTurnOnVideoWithoutPreview;
      LinearLayout optionTurnOnVideoWithoutPreview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionTurnOnVideoWithoutPreview == null) {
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
      // Fetched as a plain View since only its existence is checked before its contents are bound
      // by the nested binding.
      View panelWebinarNameTag = ViewBindings.findChildViewById(rootView, id);
      if (panelWebinarNameTag == null) {
        break missingId;
      }
      // The nested bind performs its own child lookups; an exception from it comes from that
      // class, not from this method's id.
      ZmLayoutVideoUnitNameTagBinding binding_panelWebinarNameTag = ZmLayoutVideoUnitNameTagBinding.bind(panelWebinarNameTag);

      id = R.id.previewLipsyncAvatarView;
      ZmPreviewLipsyncAvatarView previewLipsyncAvatarView = (ZmPreviewLipsyncAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (previewLipsyncAvatarView == null) {
        break missingId;
      }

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

      id = R.id.txtPreVideoDes;
      ZMCommonTextView txtPreVideoDes = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPreVideoDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the NestedScrollView cast comes last, so a root
      // of another class fails only here.
      return new ZmNewPreviewVideoTabletBinding((NestedScrollView) rootView, btnJoin, btnLeave,
          btnNjfPreAudio, btnNjfPreVideo, btnVB, chkTurnOnVideoWithoutPreview, containerVB,
          downloadProgressBar, hostSelectVBDownloadPanel, imgDownloadStatus, imgUserPic,
          optionTurnOnVideoWithoutPreview, panelTopBar, panelVideoContainer,
          binding_panelWebinarNameTag, previewLipsyncAvatarView, previewVideoView, tipVB,
          txtDownloadStatus, txtPreVideoDes, txtTitle);
    }
    // Only reachable via a break; getResourceName gives the id's package:type/name text and throws
    // Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException needs no throws clause on bind or inflate; the message
    // ends with the name, such as id/txtTitle when that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
