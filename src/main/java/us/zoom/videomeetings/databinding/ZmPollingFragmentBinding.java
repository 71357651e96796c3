/*
 * Binds the zm_polling_fragment layout, the largest one here, to twenty-three typed child fields
 * plus its ConstraintLayout root. inflate inflates the layout without attaching, optionally adds
 * it to the parent, and passes the root to bind. bind looks up every child by id in a fixed order,
 * casts each to its declared class and stops at the first one that is absent. Only when all
 * twenty-three are found does it call the private constructor, which stores them unchanged, so any
 * binding a caller holds has every field non-null. The layout and this class must change together:
 * adding, renaming or retyping a child id needs a matching field, lookup and constructor argument.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.uicommon.widget.view.ZmLegelNoticeQuestionPanel;
import us.zoom.videomeetings.R;

public final class ZmPollingFragmentBinding implements ViewBinding {
  /**
   * Holds the view bind received, which getRoot returns unchanged; every public field below is a
   * view found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMCommonTextView banner;

  /**
   * Group is a ConstraintLayout helper, yet it is bound like any visible view, so the layout must
   * keep this id for bind to succeed.
   */
  @NonNull
  public final Group bottomBar;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnRight;

  /**
   * Declared as plain View, so the layout may use any view class under this id without breaking
   * the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ZMKeyboardDetector keyboardDetector;

  @NonNull
  public final ZMCommonTextView maxlengthTip;

  @NonNull
  public final ZmLegelNoticeQuestionPanel panelLegalNotice;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMRecyclerView pollRecyclerView;

  @NonNull
  public final ZMCommonTextView pollTypeText;

  @NonNull
  public final ZMCommonTextView pollingTitle;

  @NonNull
  public final LinearLayout previewBanner;

  @NonNull
  public final ZMCommonTextView progress;

  @NonNull
  public final ZMCommonTextView questionCountTip;

  @NonNull
  public final ZMCommonTextView requiredTip;

  @NonNull
  public final ZMPrismTextView scheduled;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ZMCommonTextView txtTitle;

  @NonNull
  public final Group verticalBottomBar;

  @NonNull
  public final ZMCommonTextView verticalProgress;

  /**
   * Arguments are positional and many share a type (nine ZMCommonTextView, five Button, two
   * Group), so swapping two of the same type in the call at the end of bind still compiles but
   * wires the wrong views to the fields.
   */
  private ZmPollingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMCommonTextView banner, @NonNull Group bottomBar, @NonNull Button btnClose,
      @NonNull Button btnNext, @NonNull Button btnPrevious, @NonNull Button btnRight,
      @NonNull View divider, @NonNull ZMKeyboardDetector keyboardDetector,
      @NonNull ZMCommonTextView maxlengthTip, @NonNull ZmLegelNoticeQuestionPanel panelLegalNotice,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMRecyclerView pollRecyclerView,
      @NonNull ZMCommonTextView pollTypeText, @NonNull ZMCommonTextView pollingTitle,
      @NonNull LinearLayout previewBanner, @NonNull ZMCommonTextView progress,
      @NonNull ZMCommonTextView questionCountTip, @NonNull ZMCommonTextView requiredTip,
      @NonNull ZMPrismTextView scheduled, @NonNull Button submitBtn,
      @NonNull ZMCommonTextView txtTitle, @NonNull Group verticalBottomBar,
      @NonNull ZMCommonTextView verticalProgress) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomBar = bottomBar;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnRight = btnRight;
    this.divider = divider;
    this.keyboardDetector = keyboardDetector;
    this.maxlengthTip = maxlengthTip;
    this.panelLegalNotice = panelLegalNotice;
    this.panelTitleBar = panelTitleBar;
    this.pollRecyclerView = pollRecyclerView;
    this.pollTypeText = pollTypeText;
    this.pollingTitle = pollingTitle;
    this.previewBanner = previewBanner;
    this.progress = progress;
    this.questionCountTip = questionCountTip;
    this.requiredTip = requiredTip;
    this.scheduled = scheduled;
    this.submitBtn = submitBtn;
    this.txtTitle = txtTitle;
    this.verticalBottomBar = verticalBottomBar;
    this.verticalProgress = verticalProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPollingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params; the caller is responsible for
    // adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPollingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step so the inflater
    // returns the fragment's own root, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.zm_polling_fragment, parent, false);
    // A true flag with a null parent throws NullPointerException, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPollingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Lookups follow field order from banner to verticalProgress, and a missing view ends the
    // search at once; if btnNext and txtTitle are both absent, only btnNext is named in the
    // exception.
    missingId: {
      id = R.id.banner;
      // Each cast throws ClassCastException when the view under the id is of an unrelated class,
      // so a widget retyped in the layout fails at its lookup rather than producing the
      // missing-view message.
      ZMCommonTextView banner = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      Group bottomBar = (Group) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      Button btnPrevious = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is applied here, matching the plain View field, so only the absence of the id can
      // fail this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.keyboardDetector;
      ZMKeyboardDetector keyboardDetector = (ZMKeyboardDetector) ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      id = R.id.maxlengthTip;
      ZMCommonTextView maxlengthTip = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (maxlengthTip == null) {
        break missingId;
      }

      id = R.id.panelLegalNotice;
      // Custom panel and title bar classes are cast exactly as declared, so the layout must use
      // these classes or subclasses of them.
      ZmLegelNoticeQuestionPanel panelLegalNotice = (ZmLegelNoticeQuestionPanel) ViewBindings.findChildViewById(rootView, id);
      if (panelLegalNotice == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.pollRecyclerView;
      // The recycler view is only found here; no adapter or layout manager is set by the binding,
      // so the caller must configure it.
      ZMRecyclerView pollRecyclerView = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pollRecyclerView == null) {
        break missingId;
      }

      id = R.id.pollTypeText;
      ZMCommonTextView pollTypeText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (pollTypeText == null) {
        break missingId;
      }

      id = R.id.pollingTitle;
      ZMCommonTextView pollingTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (pollingTitle == null) {
        break missingId;
      }

      id = R.id.previewBanner;
      LinearLayout previewBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewBanner == null) {
        break missingId;
      }

      id = R.id.progress;
      ZMCommonTextView progress = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.questionCountTip;
      ZMCommonTextView questionCountTip = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionCountTip == null) {
        break missingId;
      }

      id = R.id.requiredTip;
      ZMCommonTextView requiredTip = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (requiredTip == null) {
        break missingId;
      }

      id = R.id.scheduled;
      ZMPrismTextView scheduled = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduled == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.verticalBottomBar;
      Group verticalBottomBar = (Group) ViewBindings.findChildViewById(rootView, id);
      if (verticalBottomBar == null) {
        break missingId;
      }

      id = R.id.verticalProgress;
      ZMCommonTextView verticalProgress = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (verticalProgress == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the root cast then requires
      // the layout's top element to be a ConstraintLayout.
      return new ZmPollingFragmentBinding((ConstraintLayout) rootView, banner, bottomBar, btnClose,
          btnNext, btnPrevious, btnRight, divider, keyboardDetector, maxlengthTip,
          panelLegalNotice, panelTitleBar, pollRecyclerView, pollTypeText, pollingTitle,
          previewBanner, progress, questionCountTip, requiredTip, scheduled, submitBtn, txtTitle,
          verticalBottomBar, verticalProgress);
    }
    // Only the breaks above lead here, with id still set to the failed lookup; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
