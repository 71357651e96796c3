/*
 * Binds the live-transcript screen layout. Its LinearLayout root holds a title bar with a back
 * button, a title and a right-hand view, plus a SwipeRefreshLayout, a ZMRecyclerView for the
 * transcript and an empty-state ZMCommonTextView. inflate creates the tree and defers to bind.
 * bind checks all seven children in a fixed order and builds the binding only when every one is
 * present, so a maintainer who adds a view to the layout must add a matching lookup, field and
 * constructor argument.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmLiveTranscriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * The title-bar container is bound as well as its children, so it and the back button, title and
   * right-hand view are all reachable through separate fields.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView showEmptyTipView;

  /**
   * The resource ID for this field is show_transcript, spelled with underscores, unlike the other
   * IDs in this layout.
   */
  @NonNull
  public final ZMRecyclerView showTranscript;

  /**
   * The refresh layout and the recycler view are separate fields. The shown code does not state
   * which one nests in the other, so reach each one through its own field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ZMCommonTextView txtTitle;

  @NonNull
  public final View viewRight;

  /**
   * The private constructor only stores references. The guarantee that none is null comes from the
   * checks in bind.
   */
  private ZmLiveTranscriptBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMCommonTextView showEmptyTipView,
      @NonNull ZMRecyclerView showTranscript, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ZMCommonTextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.panelTitleBar = panelTitleBar;
    this.showEmptyTipView = showEmptyTipView;
    this.showTranscript = showTranscript;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @NonNull
  public static ZmLiveTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLiveTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.zm_live_transcript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLiveTranscriptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow declaration order: btnBack, panelTitleBar, showEmptyTipView, show_transcript,
    // swipeRefreshLayout, txtTitle, viewRight. Whichever missing ID comes first is the one the
    // exception names.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.showEmptyTipView;
      ZMCommonTextView showEmptyTipView = ViewBindings.findChildViewById(rootView, id);
      if (showEmptyTipView == null) {
        break missingId;
      }

      // The ID name show_transcript is the one passed to getResourceName if this lookup fails.
      id = R.id.show_transcript;
      ZMRecyclerView showTranscript = ViewBindings.findChildViewById(rootView, id);
      if (showTranscript == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The constructor runs only after all seven lookups succeed. A failed lookup never returns a
      // partly filled binding.
      return new ZmLiveTranscriptBinding((LinearLayout) rootView, btnBack, panelTitleBar,
          showEmptyTipView, showTranscript, swipeRefreshLayout, txtTitle, viewRight);
    }
    // The NullPointerException is thrown on purpose to signal that the layout and this binding
    // disagree, not because a null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
