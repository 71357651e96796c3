/*
 * Holds typed references to the views of the zm_polling_result_fragment layout, which has a
 * ConstraintLayout root and 27 required children. The inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up each child by id in a fixed order, stops at
 * the first one that is absent and throws with its name. When every child is found, bind passes
 * them all to the private constructor. The result never changes: every field is final and set
 * once, and getRoot returns the same root that bind received.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmPollingResultFragmentBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind casts the view it is given
   * to ConstraintLayout only after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox actionChecker;

  @NonNull
  public final ZMCommonTextView actionName;

  @NonNull
  public final ZMCommonTextView banner;

  /**
   * Barrier is a ConstraintLayout helper that draws nothing; its position follows the outer edge
   * of the views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Button endBtn;

  /**
   * Flow is a ConstraintLayout helper that places the views it references, so changing its
   * referenced ids moves those views rather than this one.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageButton launchMore;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView participatedPercent;

  @NonNull
  public final ZMCommonTextView pollCountText;

  /**
   * Setting the visibility of a ConstraintLayout Group applies it to every view the group
   * references, so callers can show or hide a set of views together; the same holds for the other
   * Group fields.
   */
  @NonNull
  public final Group pollQuestionCountGroup;

  @NonNull
  public final RecyclerView pollRecyclerView;

  @NonNull
  public final Group pollScheduledGroup;

  @NonNull
  public final ZMCommonTextView pollStateText;

  /**
   * A nested ConstraintLayout whose resource id is spelled pollTopState_ll, so a search of the
   * layout for this view must use that spelling.
   */
  @NonNull
  public final ConstraintLayout pollTopStateLl;

  @NonNull
  public final ZMCommonTextView pollingTitle;

  @NonNull
  public final ZMPrismTextView scheduled;

  @NonNull
  public final Group shareResultInfoGroup;

  @NonNull
  public final Group showCorrectAnswerGroup;

  @NonNull
  public final ImageView timeLabel;

  @NonNull
  public final ZMCommonTextView txtTitle;

  @NonNull
  public final View viewRight;

  /**
   * With no parent, the root's layout_ attributes cannot become layout parameters; use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static ZmPollingResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the root is
   * then added to it.
   */
  @NonNull
  public static ZmPollingResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root instead of parent, so
    // bind always receives the ConstraintLayout. A non-null parent still supplies the root's
    // layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.zm_polling_result_fragment, parent, false);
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
   * Only bind calls this. Several parameters share a type (seven ZMCommonTextView, five plain
   * View, four Group, two Button), so swapping two of them in the call in bind would still compile
   * but bind the wrong views. Keep the argument order matching the parameter order.
   */
  private ZmPollingResultFragmentBinding(@NonNull ConstraintLayout rootView,
       @NonNull CheckBox actionChecker, @NonNull ZMCommonTextView actionName,
       @NonNull ZMCommonTextView banner, @NonNull Barrier barrier, @NonNull Button btnClose,
       @NonNull View divider, @NonNull View divider0, @NonNull View divider1,
       @NonNull View divider2, @NonNull Button endBtn, @NonNull Flow flow,
       @NonNull ImageButton launchMore, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
       @NonNull ZMCommonTextView participatedPercent, @NonNull ZMCommonTextView pollCountText,
       @NonNull Group pollQuestionCountGroup, @NonNull RecyclerView pollRecyclerView,
       @NonNull Group pollScheduledGroup, @NonNull ZMCommonTextView pollStateText,
       @NonNull ConstraintLayout pollTopStateLl, @NonNull ZMCommonTextView pollingTitle,
       @NonNull ZMPrismTextView scheduled, @NonNull Group shareResultInfoGroup,
       @NonNull Group showCorrectAnswerGroup, @NonNull ImageView timeLabel,
       @NonNull ZMCommonTextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.actionChecker = actionChecker;
    this.actionName = actionName;
    this.banner = banner;
    this.barrier = barrier;
    this.btnClose = btnClose;
    this.divider = divider;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.endBtn = endBtn;
    this.flow = flow;
    this.launchMore = launchMore;
    this.panelTitleBar = panelTitleBar;
    this.participatedPercent = participatedPercent;
    this.pollCountText = pollCountText;
    this.pollQuestionCountGroup = pollQuestionCountGroup;
    this.pollRecyclerView = pollRecyclerView;
    this.pollScheduledGroup = pollScheduledGroup;
    this.pollStateText = pollStateText;
    this.pollTopStateLl = pollTopStateLl;
    this.pollingTitle = pollingTitle;
    this.scheduled = scheduled;
    this.shareResultInfoGroup = shareResultInfoGroup;
    this.showCorrectAnswerGroup = showCorrectAnswerGroup;
    this.timeLabel = timeLabel;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  /**
   * Works on any view built from this layout, not only on one inflated above. Lookups run in field
   * order, so when several children are missing, only the first is reported.
   */
  @NonNull
  public static ZmPollingResultFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The id is stored before each lookup so that, after a break, it still names the view that
      // was not found.
      id = R.id.actionChecker;
      // A child that has this id but a different class throws ClassCastException instead of the
      // missing-view error.
      CheckBox actionChecker = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (actionChecker == null) {
        break missingId;
      }

      id = R.id.actionName;
      ZMCommonTextView actionName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      id = R.id.banner;
      ZMCommonTextView banner = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      // Plain View fields need no cast, so a view of any type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.endBtn;
      Button endBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (endBtn == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.launchMore;
      ImageButton launchMore = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (launchMore == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.participatedPercent;
      ZMCommonTextView participatedPercent =
          (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (participatedPercent == null) {
        break missingId;
      }

      id = R.id.pollCountText;
      ZMCommonTextView pollCountText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (pollCountText == null) {
        break missingId;
      }

      id = R.id.pollQuestionCountGroup;
      Group pollQuestionCountGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (pollQuestionCountGroup == null) {
        break missingId;
      }

      id = R.id.pollRecyclerView;
      RecyclerView pollRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pollRecyclerView == null) {
        break missingId;
      }

      id = R.id.pollScheduledGroup;
      Group pollScheduledGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (pollScheduledGroup == null) {
        break missingId;
      }

      id = R.id.pollStateText;
      ZMCommonTextView pollStateText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (pollStateText == null) {
        break missingId;
      }

      id = R.id.pollTopState_ll;
      ConstraintLayout pollTopStateLl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pollTopStateLl == null) {
        break missingId;
      }

      id = R.id.pollingTitle;
      ZMCommonTextView pollingTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (pollingTitle == null) {
        break missingId;
      }

      id = R.id.scheduled;
      ZMPrismTextView scheduled = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduled == null) {
        break missingId;
      }

      id = R.id.shareResultInfoGroup;
      Group shareResultInfoGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (shareResultInfoGroup == null) {
        break missingId;
      }

      id = R.id.showCorrectAnswerGroup;
      Group showCorrectAnswerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (showCorrectAnswerGroup == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      ImageView timeLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The root cast happens here, so a root
      // of the wrong type is only detected once every child has been found.
      return new ZmPollingResultFragmentBinding((ConstraintLayout) rootView, actionChecker,
          actionName, banner, barrier, btnClose, divider, divider0, divider1, divider2, endBtn,
          flow, launchMore, panelTitleBar, participatedPercent, pollCountText,
          pollQuestionCountGroup, pollRecyclerView, pollScheduledGroup, pollStateText,
          pollTopStateLl, pollingTitle, scheduled, shareResultInfoGroup, showCorrectAnswerGroup,
          timeLabel, txtTitle, viewRight);
    }
    // Worked case: if the layout lacks divider1, the lookups through divider0 succeed, id then
    // holds R.id.divider1, and the block breaks. getResourceName then turns that id into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; the message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
