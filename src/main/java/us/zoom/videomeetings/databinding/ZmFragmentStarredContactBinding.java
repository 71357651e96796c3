/*
 * Wraps the starred-contact screen layout so callers reach its views through typed fields instead
 * of repeated ID lookups. Both inflate overloads create the layout and then pass it to bind. bind
 * finds each required child by ID and gives them all to the private constructor. Every field is
 * final and set once, so the binding always refers to the views that were found when bind ran.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentStarredContactBinding implements ViewBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final LinearLayout viewRight;

  @NonNull
  public final RecyclerView zmFragmentContentRv;

  @NonNull
  public final LinearLayout zmFragmentStarredContactEmptyView;

  /**
   * Exposed only through getRoot; bind casts the layout root to LinearLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  private ZmFragmentStarredContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull FrameLayout leftButton,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull LinearLayout viewRight, @NonNull RecyclerView zmFragmentContentRv,
      @NonNull LinearLayout zmFragmentStarredContactEmptyView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.leftButton = leftButton;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
    this.zmFragmentContentRv = zmFragmentContentRv;
    this.zmFragmentStarredContactEmptyView = zmFragmentStarredContactEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentStarredContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is built without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentStarredContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so its layout params apply; false here means the view
    // is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.zm_fragment_starred_contact, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentStarredContactBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step writes id before it searches, so a break leaves id holding the ID that failed;
    // steps run in field order, so if btnClose and txtTitle are both absent, only btnClose is
    // named.
    missingId: {
      id = R.id.btnBack;
      // A view found under this ID but of another type throws ClassCastException here and never
      // reaches the missing-view path.
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      LinearLayout viewRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.zm_fragment_content_rv;
      RecyclerView zmFragmentContentRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (zmFragmentContentRv == null) {
        break missingId;
      }

      id = R.id.zm_fragment_starred_contact_emptyView;
      LinearLayout zmFragmentStarredContactEmptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmFragmentStarredContactEmptyView == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views.
      return new ZmFragmentStarredContactBinding((LinearLayout) rootView, btnBack, btnClose,
          leftButton, panelTitleBar, txtTitle, viewRight, zmFragmentContentRv,
          zmFragmentStarredContactEmptyView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, which becomes part of
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
