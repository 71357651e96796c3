package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

/**
 * Binding for the polling list screen, holding twenty-one required views. An instance is built
 * only after every one of them is found.
 */
public final class ZmPollingListsBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final CheckBox actionChecker;

  public final ZMCommonTextView actionName;

  public final ImageView btnClearSearchView;

  public final Button btnClose;

  public final Button btnRight;

  public final View divider;

  public final EditText edtSearch;

  public final ImageView imgSearch;

  public final ZMKeyboardDetector keyboardDetector;

  public final ImageButton launchMore;

  public final Button launchPoll;

  public final ConstraintLayout listContainer;

  public final ZMCommonTextView noPollTxt;

  public final ConstraintLayout panelSearchBar;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final RecyclerView pollRecyclerView;

  public final ZMCommonTextView relaunchTipTxt;

  /**
   * Group is a ConstraintLayout helper that sets visibility for the views it references. It is
   * still looked up and required like any other view.
   */
  public final Group showPollingGroup;

  public final Group showWebinarAction;

  public final ZMCommonTextView topHint;

  public final ZMCommonTextView txtTitle;

  public static ZmPollingListsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPollingListsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The view is added below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_polling_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private so that instances come only from bind, which guarantees no field is null.
   */
  private ZmPollingListsBinding(ConstraintLayout rootView,
      CheckBox actionChecker, ZMCommonTextView actionName,
      ImageView btnClearSearchView, Button btnClose, Button btnRight,
      View divider, EditText edtSearch, ImageView imgSearch,
      ZMKeyboardDetector keyboardDetector, ImageButton launchMore,
      Button launchPoll, ConstraintLayout listContainer,
      ZMCommonTextView noPollTxt, ConstraintLayout panelSearchBar,
      ZMIOSStyleTitlebarLayout panelTitleBar, RecyclerView pollRecyclerView,
      ZMCommonTextView relaunchTipTxt, Group showPollingGroup,
      Group showWebinarAction, ZMCommonTextView topHint,
      ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.actionChecker = actionChecker;
    this.actionName = actionName;
    this.btnClearSearchView = btnClearSearchView;
    this.btnClose = btnClose;
    this.btnRight = btnRight;
    this.divider = divider;
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.keyboardDetector = keyboardDetector;
    this.launchMore = launchMore;
    this.launchPoll = launchPoll;
    this.listContainer = listContainer;
    this.noPollTxt = noPollTxt;
    this.panelSearchBar = panelSearchBar;
    this.panelTitleBar = panelTitleBar;
    this.pollRecyclerView = pollRecyclerView;
    this.relaunchTipTxt = relaunchTipTxt;
    this.showPollingGroup = showPollingGroup;
    this.showWebinarAction = showWebinarAction;
    this.topHint = topHint;
    this.txtTitle = txtTitle;
  }

  public static ZmPollingListsBinding bind(View rootView) {
    int id;
    // Each step writes id before the lookup and breaks on null, so id always names the view that
    // stopped binding. A new field needs a step here, a constructor parameter and an assignment.
    missingId: {
      id = R.ViewIds.actionChecker;
      CheckBox actionChecker = (CheckBox) b_2.a(id, rootView);
      if (actionChecker == null) {
        break missingId;
      }

      id = R.ViewIds.actionName;
      ZMCommonTextView actionName = (ZMCommonTextView) b_2.a(id, rootView);
      if (actionName == null) {
        break missingId;
      }

      id = R.ViewIds.btnClearSearchView;
      ImageView btnClearSearchView = (ImageView) b_2.a(id, rootView);
      if (btnClearSearchView == null) {
        break missingId;
      }

      id = R.ViewIds.btnClose;
      Button btnClose = (Button) b_2.a(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.ViewIds.btnRight;
      Button btnRight = (Button) b_2.a(id, rootView);
      if (btnRight == null) {
        break missingId;
      }

      id = R.ViewIds.divider;
      View divider = b_2.a(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.edtSearch;
      EditText edtSearch = (EditText) b_2.a(id, rootView);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.ViewIds.imgSearch;
      ImageView imgSearch = (ImageView) b_2.a(id, rootView);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.ViewIds.keyboardDetector;
      // ZMKeyboardDetector is a required view like the rest. A layout variant without it cannot be
      // bound.
      ZMKeyboardDetector keyboardDetector = (ZMKeyboardDetector) b_2.a(id, rootView);
      if (keyboardDetector == null) {
        break missingId;
      }

      id = R.ViewIds.launchMore;
      ImageButton launchMore = (ImageButton) b_2.a(id, rootView);
      if (launchMore == null) {
        break missingId;
      }

      id = R.ViewIds.launchPoll;
      Button launchPoll = (Button) b_2.a(id, rootView);
      if (launchPoll == null) {
        break missingId;
      }

      id = R.ViewIds.listContainer;
      ConstraintLayout listContainer = (ConstraintLayout) b_2.a(id, rootView);
      if (listContainer == null) {
        break missingId;
      }

      id = R.ViewIds.noPollTxt;
      ZMCommonTextView noPollTxt = (ZMCommonTextView) b_2.a(id, rootView);
      if (noPollTxt == null) {
        break missingId;
      }

      id = R.ViewIds.panelSearchBar;
      ConstraintLayout panelSearchBar = (ConstraintLayout) b_2.a(id, rootView);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.ViewIds.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) b_2.a(id, rootView);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.ViewIds.pollRecyclerView;
      RecyclerView pollRecyclerView = (RecyclerView) b_2.a(id, rootView);
      if (pollRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.relaunchTipTxt;
      ZMCommonTextView relaunchTipTxt = (ZMCommonTextView) b_2.a(id, rootView);
      if (relaunchTipTxt == null) {
        break missingId;
      }

      id = R.ViewIds.showPollingGroup;
      Group showPollingGroup = (Group) b_2.a(id, rootView);
      if (showPollingGroup == null) {
        break missingId;
      }

      id = R.ViewIds.showWebinarAction;
      Group showWebinarAction = (Group) b_2.a(id, rootView);
      if (showWebinarAction == null) {
        break missingId;
      }

      id = R.ViewIds.topHint;
      ZMCommonTextView topHint = (ZMCommonTextView) b_2.a(id, rootView);
      if (topHint == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) b_2.a(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type (Button, ZMCommonTextView, Group), so a swap would still compile and fill the wrong
      // field.
      return new ZmPollingListsBinding((ConstraintLayout) rootView, actionChecker, actionName,
          btnClearSearchView, btnClose, btnRight, divider, edtSearch, imgSearch, keyboardDetector,
          launchMore, launchPoll, listContainer, noPollTxt, panelSearchBar, panelTitleBar,
          pollRecyclerView, relaunchTipTxt, showPollingGroup, showWebinarAction, topHint, txtTitle);
    }
    // Reached only by a break, so id is the resource id of a view the layout lacks. The
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
