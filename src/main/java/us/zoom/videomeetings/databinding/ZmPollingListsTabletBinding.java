/*
 * Holds typed references to the views of the zm_polling_lists_tablet layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each of the twenty-one required child IDs in turn and stops at the first one
 * it cannot find. When every lookup succeeds, bind passes the root and all the found views to the
 * private constructor, whose fields are final and never change afterwards. A missing ID ends in a
 * NullPointerException naming that ID, so a layout and binding that drift apart fail at bind time
 * rather than at first use.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

public final class ZmPollingListsTabletBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox actionChecker;

  @NonNull
  public final ZMCommonTextView actionName;

  @NonNull
  public final ImageView btnClearSearchView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ZMKeyboardDetector keyboardDetector;

  @NonNull
  public final ImageButton launchMore;

  @NonNull
  public final Button launchPoll;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final ZMCommonTextView noPollTxt;

  @NonNull
  public final ConstraintLayout panelSearchBar;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final RecyclerView pollRecyclerView;

  @NonNull
  public final ZMCommonTextView relaunchTipTxt;

  /**
   * A ConstraintLayout Group only references other views by ID; changing its visibility applies to
   * those referenced views, and the Group draws nothing itself.
   */
  @NonNull
  public final Group showPollingGroup;

  @NonNull
  public final Group showWebinarAction;

  @NonNull
  public final ZMCommonTextView topHint;

  @NonNull
  public final ZMCommonTextView txtTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each field is
   * non-null once the object exists.
   */
  private ZmPollingListsTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox actionChecker, @NonNull ZMCommonTextView actionName,
      @NonNull ImageView btnClearSearchView, @NonNull Button btnClose, @NonNull Button btnRight,
      @NonNull View divider, @NonNull EditText edtSearch, @NonNull ImageView imgSearch,
      @NonNull ZMKeyboardDetector keyboardDetector, @NonNull ImageButton launchMore,
      @NonNull Button launchPoll, @NonNull ConstraintLayout listContainer,
      @NonNull ZMCommonTextView noPollTxt, @NonNull ConstraintLayout panelSearchBar,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull RecyclerView pollRecyclerView,
      @NonNull ZMCommonTextView relaunchTipTxt, @NonNull Group showPollingGroup,
      @NonNull Group showWebinarAction, @NonNull ZMCommonTextView topHint,
      @NonNull ZMCommonTextView txtTitle) {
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
   * The return type is narrowed to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container turns the root's own layout attributes into
   * LayoutParams, and the root is left detached.
   */
  @NonNull
  public static ZmPollingListsTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with a null parent, parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ZmPollingListsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply LayoutParams while the
    // return value stays the layout root. With true, LayoutInflater would return the parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.zm_polling_lists_tablet, parent, false);
    // Attaching is done by hand after inflation, so the root is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all twenty-one IDs, whether it
   * was inflated here or elsewhere. Lookups run in field order, so when several IDs are missing,
   * the first one in that order is the one reported.
   */
  @NonNull
  public static ZmPollingListsTabletBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // A labeled block instead of nested ifs: any failed lookup breaks straight to the error path
    // below, skipping the return.
    missingId: {
      id = R.id.actionChecker;
      // findChildViewById searches beneath rootView. The cast throws ClassCastException if a view
      // with this ID exists but has another type.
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
      // There is no cast here because the field is declared as a plain View, so a view of any type
      // with this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      // rootView is cast only now, after all lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ZmPollingListsTabletBinding((ConstraintLayout) rootView, actionChecker, actionName,
          btnClearSearchView, btnClose, btnRight, divider, edtSearch, imgSearch, keyboardDetector,
          launchMore, launchPoll, listContainer, noPollTxt, panelSearchBar, panelTitleBar,
          pollRecyclerView, relaunchTipTxt, showPollingGroup, showWebinarAction, topHint, txtTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form; for example, the name ends in id/actionName when actionName was the
    // first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
