/*
 * Binds the share screen function bar: a ConstraintLayout root with four ShareScreenFuncBgView
 * buttons, a toolbar toggle with its arrow image and a volume bar with an image and SeekBar. It
 * also holds an annotation container, a legal notice panel, a LinearLayout toolbar and a Barrier.
 * inflate builds the tree and passes the root to bind, which looks up all thirteen children by id
 * in a fixed order. The binding is built only once every child is found; a missing child aborts
 * with NullPointerException naming its resource id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.component.businessline.meeting.feature.sharescreen.view.item.ShareScreenFuncBgView;
import us.zoom.feature.annotate.legal.ShareScreenLegalNoticePanelView;
import us.zoom.videomeetings.R;

public final class ZmLayoutShareScreenFuncBarBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; bind casts the view it receives to this type, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout annotateContainer;

  @NonNull
  public final ShareScreenFuncBgView btnAdjustAudioVolume;

  @NonNull
  public final ShareScreenFuncBgView btnAnnotation;

  @NonNull
  public final ShareScreenFuncBgView btnShareAudio;

  @NonNull
  public final ShareScreenFuncBgView btnStopShare;

  @NonNull
  public final FrameLayout btnToggleToolbar;

  @NonNull
  public final ImageView btnToggleToolbarArrow;

  @NonNull
  public final ImageView imgeVolumebar;

  @NonNull
  public final ShareScreenLegalNoticePanelView panelScreenAnnotationLegelNotice;

  @NonNull
  public final LinearLayout toolBar;

  /**
   * A Barrier is a ConstraintLayout helper; it is found and held like the other children, so it
   * too must be present or bind fails.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final LinearLayout volumeBar;

  @NonNull
  public final SeekBar volumeSeekBar;

  @NonNull
  public static ZmLayoutShareScreenFuncBarBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    // Inflates with no parent and no attachment; the caller places getRoot() in a hierarchy, and
    // the root gets no parent layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLayoutShareScreenFuncBarBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // parent is passed only so the inflater can build layout params; attaching is done below by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_layout_share_screen_func_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * found.
   */
  private ZmLayoutShareScreenFuncBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout annotateContainer,
      @NonNull ShareScreenFuncBgView btnAdjustAudioVolume,
      @NonNull ShareScreenFuncBgView btnAnnotation, @NonNull ShareScreenFuncBgView btnShareAudio,
      @NonNull ShareScreenFuncBgView btnStopShare, @NonNull FrameLayout btnToggleToolbar,
      @NonNull ImageView btnToggleToolbarArrow, @NonNull ImageView imgeVolumebar,
      @NonNull ShareScreenLegalNoticePanelView panelScreenAnnotationLegelNotice,
      @NonNull LinearLayout toolBar, @NonNull Barrier topBarrier, @NonNull LinearLayout volumeBar,
      @NonNull SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.annotateContainer = annotateContainer;
    this.btnAdjustAudioVolume = btnAdjustAudioVolume;
    this.btnAnnotation = btnAnnotation;
    this.btnShareAudio = btnShareAudio;
    this.btnStopShare = btnStopShare;
    this.btnToggleToolbar = btnToggleToolbar;
    this.btnToggleToolbarArrow = btnToggleToolbarArrow;
    this.imgeVolumebar = imgeVolumebar;
    this.panelScreenAnnotationLegelNotice = panelScreenAnnotationLegelNotice;
    this.toolBar = toolBar;
    this.topBarrier = topBarrier;
    this.volumeBar = volumeBar;
    this.volumeSeekBar = volumeSeekBar;
  }

  @NonNull
  public static ZmLayoutShareScreenFuncBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The thirteen lookups are sequential, each overwriting id before searching. If
    // annotateContainer and btnAdjustAudioVolume are found but btnAnnotation is not, id is
    // R.id.btnAnnotation and the later children are never looked up.
    missingId: {
      id = R.id.annotateContainer;
      // findChildViewById returns null when the id is absent and also when rootView is not a
      // ViewGroup; in that case this first lookup already breaks out and annotateContainer is
      // reported.
      FrameLayout annotateContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (annotateContainer == null) {
        break missingId;
      }

      id = R.id.btnAdjustAudioVolume;
      ShareScreenFuncBgView btnAdjustAudioVolume = (ShareScreenFuncBgView) ViewBindings.findChildViewById(rootView, id);
      if (btnAdjustAudioVolume == null) {
        break missingId;
      }

      id = R.id.btnAnnotation;
      ShareScreenFuncBgView btnAnnotation = (ShareScreenFuncBgView) ViewBindings.findChildViewById(rootView, id);
      if (btnAnnotation == null) {
        break missingId;
      }

      id = R.id.btnShareAudio;
      ShareScreenFuncBgView btnShareAudio = (ShareScreenFuncBgView) ViewBindings.findChildViewById(rootView, id);
      if (btnShareAudio == null) {
        break missingId;
      }

      id = R.id.btnStopShare;
      ShareScreenFuncBgView btnStopShare = (ShareScreenFuncBgView) ViewBindings.findChildViewById(rootView, id);
      if (btnStopShare == null) {
        break missingId;
      }

      id = R.id.btnToggleToolbar;
      FrameLayout btnToggleToolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnToggleToolbar == null) {
        break missingId;
      }

      id = R.id.btnToggleToolbarArrow;
      ImageView btnToggleToolbarArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnToggleToolbarArrow == null) {
        break missingId;
      }

      id = R.id.imgeVolumebar;
      ImageView imgeVolumebar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgeVolumebar == null) {
        break missingId;
      }

      id = R.id.panelScreenAnnotationLegelNotice;
      ShareScreenLegalNoticePanelView panelScreenAnnotationLegelNotice = (ShareScreenLegalNoticePanelView) ViewBindings.findChildViewById(rootView, id);
      if (panelScreenAnnotationLegelNotice == null) {
        break missingId;
      }

      // The resource id is tool_bar, while the field uses the camel-case name toolBar.
      id = R.id.tool_bar;
      LinearLayout toolBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.volumeBar;
      LinearLayout volumeBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (volumeBar == null) {
        break missingId;
      }

      id = R.id.volumeSeekBar;
      SeekBar volumeSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // Built only after all thirteen views are non-null.
      return new ZmLayoutShareScreenFuncBarBinding((ConstraintLayout) rootView, annotateContainer,
          btnAdjustAudioVolume, btnAnnotation, btnShareAudio, btnStopShare, btnToggleToolbar,
          btnToggleToolbarArrow, imgeVolumebar, panelScreenAnnotationLegelNotice, toolBar,
          topBarrier, volumeBar, volumeSeekBar);
    }
    // After a break, id holds the failed lookup's id; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
