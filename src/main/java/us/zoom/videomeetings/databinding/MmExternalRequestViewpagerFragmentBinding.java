/*
 * Holds typed references to the views of the mm_external_request_viewpager_fragment layout, rooted
 * at a LinearLayout, so callers reach the title bar, search bar, tab strip and pager without doing
 * their own lookups. Both inflate overloads build the view tree and pass it to bind, which
 * resolves every child by ID and stops at the first absent one. bind can also be called directly
 * on a tree inflated elsewhere. All fields are final and set once by the private constructor, so a
 * binding never changes after it is built.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.google.android.material.tabs.TabLayout;
import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.videomeetings.R;

public final class MmExternalRequestViewpagerFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the same LinearLayout that bind cast the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backButtonLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ZMSearchBar edtSearch;

  @NonNull
  public final RelativeLayout leftButton;

  @NonNull
  public final RelativeLayout panelSearchBar;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ZMViewPager tabViewpager;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final LinearLayout viewPagerSelector;

  /**
   * Private, so the only way to get an instance is through bind, after each reference has been
   * checked non-null.
   */
  private MmExternalRequestViewpagerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backButtonLayout, @NonNull ImageButton btnBack,
      @NonNull Button btnCancel, @NonNull Button btnClose, @NonNull ZMSearchBar edtSearch,
      @NonNull RelativeLayout leftButton, @NonNull RelativeLayout panelSearchBar,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TabLayout tabLayout,
      @NonNull ZMViewPager tabViewpager, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull LinearLayout viewPagerSelector) {
    this.rootView = rootView;
    this.backButtonLayout = backButtonLayout;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.edtSearch = edtSearch;
    this.leftButton = leftButton;
    this.panelSearchBar = panelSearchBar;
    this.panelTitleBar = panelTitleBar;
    this.tabLayout = tabLayout;
    this.tabViewpager = tabViewpager;
    this.txtTitle = txtTitle;
    this.viewPagerSelector = viewPagerSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmExternalRequestViewpagerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false leave the tree detached and without parent-derived layout params, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmExternalRequestViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout's own root rather
    // than the parent. A given parent only supplies layout params, and attaching happens by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mm_external_request_viewpager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmExternalRequestViewpagerFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding that view's ID and skips every later
    // lookup; only a full pass reaches the return. For example, if btnCancel is absent,
    // back_button_layout and btnBack resolve, id equals R.id.btnCancel at the break, and btnClose
    // onward is never searched.
    missingId: {
      id = R.id.back_button_layout;
      FrameLayout backButtonLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      ZMSearchBar edtSearch = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.leftButton;
      RelativeLayout leftButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      RelativeLayout panelSearchBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      // IDs such as tab_layout use underscores while the fields use camel case, so an error
      // message shows the underscored name.
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      ZMViewPager tabViewpager = (ZMViewPager) ViewBindings.findChildViewById(rootView, id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerSelector;
      LinearLayout viewPagerSelector = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSelector == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the exception below.
      return new MmExternalRequestViewpagerFragmentBinding((LinearLayout) rootView,
          backButtonLayout, btnBack, btnCancel, btnClose, edtSearch, leftButton, panelSearchBar,
          panelTitleBar, tabLayout, tabViewpager, txtTitle, viewPagerSelector);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
