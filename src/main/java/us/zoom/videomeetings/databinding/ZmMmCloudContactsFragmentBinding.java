/*
 * Binds the cloud contacts screen layout R.layout.zm_mm_cloud_contacts_fragment, rooted at a
 * ConstraintLayout, to a holder with eight required views. Those views are back and close buttons,
 * a left button frame, a title bar with its title text, a swipe-to-refresh container, a recycler
 * view and an empty-state text. Both inflate overloads end in bind. bind resolves the eight ids in
 * a fixed order and builds the holder only if every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmMmCloudContactsFragmentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the concrete ConstraintLayout type rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final RecyclerView cloudContactsRecyclerview;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final SwipeRefreshLayout refreshContactsLayout;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public static ZmMmCloudContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmCloudContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand so bind always gets
    // the layout root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_cloud_contacts_fragment, parent, false);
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
   * Only bind calls this, after null-checking every child, so all public fields are non-null.
   */
  private ZmMmCloudContactsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnClose,
      @NonNull RecyclerView cloudContactsRecyclerview, @NonNull TextView emptyView,
      @NonNull FrameLayout leftButton, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull SwipeRefreshLayout refreshContactsLayout, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.cloudContactsRecyclerview = cloudContactsRecyclerview;
    this.emptyView = emptyView;
    this.leftButton = leftButton;
    this.panelTitleBar = panelTitleBar;
    this.refreshContactsLayout = refreshContactsLayout;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ZmMmCloudContactsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if btnBack is found but btnClose is absent, id
    // stays R.id.btnClose and the six later ids are never searched.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cloud_contacts_recyclerview;
      // The search covers each child's full subtree, so views nested inside containers such as the
      // title bar or refresh layout are still found.
      RecyclerView cloudContactsRecyclerview =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cloudContactsRecyclerview == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.refresh_contacts_layout;
      SwipeRefreshLayout refreshContactsLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshContactsLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle =
          (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ZmMmCloudContactsFragmentBinding((ConstraintLayout) rootView, btnBack, btnClose,
          cloudContactsRecyclerview, emptyView, leftButton, panelTitleBar, refreshContactsLayout,
          txtTitle);
    }
    // The full package:id/name form of the id that failed goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
