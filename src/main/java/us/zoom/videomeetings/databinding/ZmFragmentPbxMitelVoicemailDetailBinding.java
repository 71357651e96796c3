/*
 * Gives typed, null-free access to the root and twenty child views of a voicemail detail layout:
 * buttons, text views, a seek bar, a scroll view, an empty-state view, a guideline and a plain
 * mask view. inflate builds the layout and hands its root to bind, or bind is called directly on a
 * root inflated elsewhere. bind resolves every required child once, in constructor order. It then
 * creates the holder or throws, naming the first missing id. Each reference is final and set once,
 * so nothing in the holder changes after construction.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;


import com.belrozo.videobox.view.ZMSeekBar;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.emptystate.ZMPrismEmptyStateView;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

/**
 * Instances exist only through bind, because the constructor is private; callers read the public
 * fields directly but cannot reassign them.
 */
public final class ZmFragmentPbxMitelVoicemailDetailBinding implements ViewBinding {
  /**
   * The constraint layout at the top of the inflated tree, the same object that was passed to
   * bind; getRoot returns it.
   */
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under this id is accepted and bind stores it without
   * a cast.
   */
  @NonNull
  public final View bottomMask;

  @NonNull
  public final ZMPrismButton btnCall;

  @NonNull
  public final ZMPrismButton btnDelete;

  @NonNull
  public final ZMPrismButton btnReadStatus;

  @NonNull
  public final ZMPrismButton btnSpeaker;

  @NonNull
  public final ZMPrismButton btnToggle;

  @NonNull
  public final ZMPrismEmptyStateView emptyView;

  @NonNull
  public final ZMPrismImageView ivLoading;

  /**
   * A guideline is itself a view, so bind finds it by id like the rest, and a layout without it
   * fails to bind.
   */
  @NonNull
  public final Guideline maskGuideline;

  @NonNull
  public final ZMPrismConstraintLayout panelTranscription;

  @NonNull
  public final ZMPrismScrollView scrollView;

  @NonNull
  public final ZMSeekBar seekBar;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final ZMPrismTextView tvErrorMessage;

  @NonNull
  public final ZMPrismTextView tvProgressCurrent;

  @NonNull
  public final ZMPrismTextView tvProgressTotal;

  @NonNull
  public final ZMPrismTextView tvTime;

  @NonNull
  public final ZMPrismTextView tvTranscription;

  @NonNull
  public final ZMPrismTextView tvTranscriptionTitle;

  @NonNull
  public final ZMPrismTextView tvUserName;

  /**
   * Assigns the looked-up views as given, without checking them; only bind calls it, after
   * null-checking each one.
   */
  private ZmFragmentPbxMitelVoicemailDetailBinding(
      @NonNull ZMPrismConstraintLayout rootView, @NonNull View bottomMask,
      @NonNull ZMPrismButton btnCall, @NonNull ZMPrismButton btnDelete,
      @NonNull ZMPrismButton btnReadStatus, @NonNull ZMPrismButton btnSpeaker,
      @NonNull ZMPrismButton btnToggle, @NonNull ZMPrismEmptyStateView emptyView,
      @NonNull ZMPrismImageView ivLoading, @NonNull Guideline maskGuideline,
      @NonNull ZMPrismConstraintLayout panelTranscription, @NonNull ZMPrismScrollView scrollView,
      @NonNull ZMSeekBar seekBar, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull ZMPrismTextView tvErrorMessage, @NonNull ZMPrismTextView tvProgressCurrent,
      @NonNull ZMPrismTextView tvProgressTotal, @NonNull ZMPrismTextView tvTime,
      @NonNull ZMPrismTextView tvTranscription, @NonNull ZMPrismTextView tvTranscriptionTitle,
      @NonNull ZMPrismTextView tvUserName) {
    this.rootView = rootView;
    this.bottomMask = bottomMask;
    this.btnCall = btnCall;
    this.btnDelete = btnDelete;
    this.btnReadStatus = btnReadStatus;
    this.btnSpeaker = btnSpeaker;
    this.btnToggle = btnToggle;
    this.emptyView = emptyView;
    this.ivLoading = ivLoading;
    this.maskGuideline = maskGuideline;
    this.panelTranscription = panelTranscription;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.topBar = topBar;
    this.tvErrorMessage = tvErrorMessage;
    this.tvProgressCurrent = tvProgressCurrent;
    this.tvProgressTotal = tvProgressTotal;
    this.tvTime = tvTime;
    this.tvTranscription = tvTranscription;
    this.tvTranscriptionTitle = tvTranscriptionTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the root kept since construction; every call yields the same object.
   */
  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root's XML
   * layout attributes are not turned into LayoutParams until a container supplies them.
   */
  @NonNull
  public static ZmFragmentPbxMitelVoicemailDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxMitelVoicemailDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater, which keeps the result the new root rather than
    // the parent; the parent is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_mitel_voicemail_detail, parent, false);
    // Attaching by hand requires a non-null parent; a null parent with attachToParent true throws
    // on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing-view failure leaves the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree holding these ids under rootView; lookups cover the root's children
   * and their subtrees but never the root, so a root that is not a ViewGroup fails at bottomMask.
   */
  @NonNull
  public static ZmFragmentPbxMitelVoicemailDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Checked first, so a root with none of the expected children is reported by this id.
      id = R.id.bottomMask;
      View bottomMask = ViewBindings.findChildViewById(rootView, id);
      if (bottomMask == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ZMPrismButton btnCall = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ZMPrismButton btnDelete = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnReadStatus;
      ZMPrismButton btnReadStatus = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReadStatus == null) {
        break missingId;
      }

      id = R.id.btnSpeaker;
      ZMPrismButton btnSpeaker = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.btnToggle;
      ZMPrismButton btnToggle = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ZMPrismEmptyStateView emptyView = (ZMPrismEmptyStateView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ZMPrismImageView ivLoading = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.maskGuideline;
      // Each cast assumes the id names a view of the declared class; a mismatch throws
      // ClassCastException at the cast rather than the missing-view exception.
      Guideline maskGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (maskGuideline == null) {
        break missingId;
      }

      id = R.id.panelTranscription;
      ZMPrismConstraintLayout panelTranscription = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTranscription == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ZMPrismScrollView scrollView = (ZMPrismScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // When several views are absent, only the earliest in this sequence is reported; with
      // seekBar and tvTime both gone, the message names seekBar.
      id = R.id.seekBar;
      ZMSeekBar seekBar = (ZMSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      ZMPrismTextView tvErrorMessage = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvProgressCurrent;
      ZMPrismTextView tvProgressCurrent = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCurrent == null) {
        break missingId;
      }

      id = R.id.tvProgressTotal;
      ZMPrismTextView tvProgressTotal = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTotal == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ZMPrismTextView tvTime = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTranscription;
      ZMPrismTextView tvTranscription = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranscription == null) {
        break missingId;
      }

      id = R.id.tvTranscriptionTitle;
      ZMPrismTextView tvTranscriptionTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranscriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      ZMPrismTextView tvUserName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only once all twenty lookups succeed; casting the root throws ClassCastException
      // if the layout's top element is not this constraint layout class.
      return new ZmFragmentPbxMitelVoicemailDetailBinding((ZMPrismConstraintLayout) rootView,
          bottomMask, btnCall, btnDelete, btnReadStatus, btnSpeaker, btnToggle, emptyView,
          ivLoading, maskGuideline, panelTranscription, scrollView, seekBar, topBar, tvErrorMessage,
          tvProgressCurrent, tvProgressTotal, tvTime, tvTranscription, tvTranscriptionTitle,
          tvUserName);
    }
    // id is left at the lookup that returned null, and getResourceName renders it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and inflate do not declare it, and it reaches the caller
    // that requested the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
