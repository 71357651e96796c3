/*
 * Binds the poll list screen: a ConstraintLayout root with 21 required children, among them
 * buttons, an edit text, a check box, image views, text views, a RecyclerView, two nested
 * ConstraintLayouts, two Group helpers, a ZMIOSStyleTitlebarLayout and a ZMKeyboardDetector.
 * inflate produces the tree and passes it to bind, which resolves each child in a fixed order and
 * builds the binding in one constructor call. One missing child stops binding with an exception
 * naming its ID, so this class and the layout must keep the same set of IDs.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

public final class ZmPollingListsBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return it with its concrete type;
   * the children are exposed as public fields instead.
   */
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

  /**
   * A nested ConstraintLayout found by ID beneath the root; it is a separate view from rootView
   * even though both share the type.
   */
  public final ConstraintLayout listContainer;

  public final ZMCommonTextView noPollTxt;

  public final ConstraintLayout panelSearchBar;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final RecyclerView pollRecyclerView;

  public final ZMCommonTextView relaunchTipTxt;

  /**
   * Group is a ConstraintLayout helper; changing its visibility applies to every view it
   * references, so one call shows or hides that set together.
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
    // The parent, when given, only supplies layout parameters during inflation; attaching happens
    // below, so a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.zm_polling_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * concrete root without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only through bind or inflate, which pass a constructor call only
   * after every child lookup has returned non-null.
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

  /**
   * The 21 lookups run in alphabetical order of their IDs; a missing child at any step jumps to
   * the shared exit with id still holding that child's ID.
   */
  public static ZmPollingListsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionChecker;
      CheckBox actionChecker = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (actionChecker == null) {
        break missingId;
      }

      id = R.id.actionName;
      ZMCommonTextView actionName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      id = R.id.btnClearSearchView;
      ImageView btnClearSearchView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Example: if both edtSearch and txtTitle are absent, binding stops here with id set to
      // R.id.edtSearch, so the message names edtSearch and txtTitle is never looked up.
      id = R.id.edtSearch;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.keyboardDetector;
      ZMKeyboardDetector keyboardDetector = (ZMKeyboardDetector) ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      id = R.id.launchMore;
      ImageButton launchMore = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (launchMore == null) {
        break missingId;
      }

      id = R.id.launchPoll;
      Button launchPoll = (Button) ViewBindings.findChildViewById(rootView, id);
      if (launchPoll == null) {
        break missingId;
      }

      id = R.id.listContainer;
      // listContainer and panelSearchBar are cast to ConstraintLayout; a child under either ID of
      // another type fails with ClassCastException, not the missing-view exception.
      ConstraintLayout listContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.noPollTxt;
      ZMCommonTextView noPollTxt = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (noPollTxt == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      ConstraintLayout panelSearchBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.pollRecyclerView;
      RecyclerView pollRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pollRecyclerView == null) {
        break missingId;
      }

      id = R.id.relaunchTipTxt;
      ZMCommonTextView relaunchTipTxt = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (relaunchTipTxt == null) {
        break missingId;
      }

      id = R.id.showPollingGroup;
      // Group helpers have IDs like any other child, so removing one from the layout makes binding
      // fail here even though a Group draws nothing.
      Group showPollingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (showPollingGroup == null) {
        break missingId;
      }

      id = R.id.showWebinarAction;
      Group showWebinarAction = (Group) ViewBindings.findChildViewById(rootView, id);
      if (showWebinarAction == null) {
        break missingId;
      }

      id = R.id.topHint;
      ZMCommonTextView topHint = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (topHint == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the root cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ZmPollingListsBinding((ConstraintLayout) rootView, actionChecker, actionName,
          btnClearSearchView, btnClose, btnRight, divider, edtSearch, imgSearch, keyboardDetector,
          launchMore, launchPoll, listContainer, noPollTxt, panelSearchBar, panelTitleBar,
          pollRecyclerView, relaunchTipTxt, showPollingGroup, showWebinarAction, topHint, txtTitle);
    }
    // getResourceName converts the ID to its resource name, so the message carries the view's name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
