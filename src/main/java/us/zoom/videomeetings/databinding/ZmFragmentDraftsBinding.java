/*
 * Binds the zm_fragment_drafts layout, rooted in a ConstraintLayout, to typed fields for twelve
 * child views, among them a RecyclerView, a SwipeRefreshLayout, three ZMButtons and two alert
 * views. Both inflate overloads lead to bind, which looks up every view by ID and calls the
 * private constructor only after all twelve are found. Most resource IDs here are snake_case while
 * the fields are camelCase, so an exception shows the resource spelling, not the field name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMButton;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class ZmFragmentDraftsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; its type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatInputFragmentLayout;

  @NonNull
  public final RecyclerView draftRecyclerview;

  @NonNull
  public final SwipeRefreshLayout draftSwipeRefreshLayout;

  @NonNull
  public final LinearLayout emptyDraftLayout;

  @NonNull
  public final IMMMConnectAlertView panelConnectionAlert;

  @NonNull
  public final LinearLayout panelForAlert;

  @NonNull
  public final ZMAlertView panelServerError;

  @NonNull
  public final ZMButton selectAllButton;

  @NonNull
  public final ZMButton selectDeleteButton;

  @NonNull
  public final ConstraintLayout selectionLayout;

  @NonNull
  public final ZMButton sortButton;

  @NonNull
  public final ConstraintLayout sortLayout;

  /**
   * Every argument is already known to be non-null, because bind stops at the first null lookup
   * and never gets here.
   */
  private ZmFragmentDraftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chatInputFragmentLayout, @NonNull RecyclerView draftRecyclerview,
      @NonNull SwipeRefreshLayout draftSwipeRefreshLayout, @NonNull LinearLayout emptyDraftLayout,
      @NonNull IMMMConnectAlertView panelConnectionAlert, @NonNull LinearLayout panelForAlert,
      @NonNull ZMAlertView panelServerError, @NonNull ZMButton selectAllButton,
      @NonNull ZMButton selectDeleteButton, @NonNull ConstraintLayout selectionLayout,
      @NonNull ZMButton sortButton, @NonNull ConstraintLayout sortLayout) {
    this.rootView = rootView;
    this.chatInputFragmentLayout = chatInputFragmentLayout;
    this.draftRecyclerview = draftRecyclerview;
    this.draftSwipeRefreshLayout = draftSwipeRefreshLayout;
    this.emptyDraftLayout = emptyDraftLayout;
    this.panelConnectionAlert = panelConnectionAlert;
    this.panelForAlert = panelForAlert;
    this.panelServerError = panelServerError;
    this.selectAllButton = selectAllButton;
    this.selectDeleteButton = selectDeleteButton;
    this.selectionLayout = selectionLayout;
    this.sortButton = sortButton;
    this.sortLayout = sortLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_fragment_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentDraftsBinding bind(@NonNull View rootView) {
    int id;
    // Any break in this labelled block jumps past the return to the exception code, with id still
    // set to the ID that failed.
    missingId: {
      id = R.id.chat_input_fragment_layout;
      FrameLayout chatInputFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputFragmentLayout == null) {
        break missingId;
      }

      id = R.id.draft_recyclerview;
      RecyclerView draftRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (draftRecyclerview == null) {
        break missingId;
      }

      // Example: if draft_swipe_refresh_layout is absent, the first two lookups succeed and this
      // one returns null. The message then ends in id/draft_swipe_refresh_layout rather than the
      // field name draftSwipeRefreshLayout.
      id = R.id.draft_swipe_refresh_layout;
      SwipeRefreshLayout draftSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (draftSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.empty_draft_layout;
      LinearLayout emptyDraftLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDraftLayout == null) {
        break missingId;
      }

      // This ID and the next two are camelCase in the resource itself, unlike the snake_case IDs
      // around them, so error messages for them match the field names.
      id = R.id.panelConnectionAlert;
      IMMMConnectAlertView panelConnectionAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelConnectionAlert == null) {
        break missingId;
      }

      id = R.id.panelForAlert;
      LinearLayout panelForAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelForAlert == null) {
        break missingId;
      }

      id = R.id.panelServerError;
      ZMAlertView panelServerError = ViewBindings.findChildViewById(rootView, id);
      if (panelServerError == null) {
        break missingId;
      }

      id = R.id.select_all_button;
      ZMButton selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.select_delete_button;
      ZMButton selectDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDeleteButton == null) {
        break missingId;
      }

      id = R.id.selection_layout;
      ConstraintLayout selectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.sort_button;
      ZMButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      ConstraintLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      // Runs only after all twelve lookups have succeeded. A root of any type other than
      // ConstraintLayout throws ClassCastException at this cast.
      return new ZmFragmentDraftsBinding((ConstraintLayout) rootView, chatInputFragmentLayout,
          draftRecyclerview, draftSwipeRefreshLayout, emptyDraftLayout, panelConnectionAlert,
          panelForAlert, panelServerError, selectAllButton, selectDeleteButton, selectionLayout,
          sortButton, sortLayout);
    }
    // Converts the failed ID into its package:id/name string, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
