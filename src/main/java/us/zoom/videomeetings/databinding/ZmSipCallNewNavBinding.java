/*
 * Binds the call navigation layout: a linear-layout root holding a ViewPager2 for content pages, a
 * chip tab bar, an alert view for error text, and a ViewStub for a call-forward banner. inflate
 * inflates the layout detached, attaches it only when asked, and passes the root to bind. bind
 * resolves the four children by ID in order and throws on the first one that is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;


import us.zoom.prism.chip.tab.ZMPrismChipTabLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.videomeetings.R;

public final class ZmSipCallNewNavBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ViewPager2 contentPager;

  /**
   * This field holds the stub, not the banner the stub inflates. Once a ViewStub is inflated it
   * removes itself from its parent, so this field then points at a detached stub.
   */
  @NonNull
  public final ViewStub stubCallForwardBanner;

  @NonNull
  public final ZMPrismChipTabLayout tabBarLayout;

  @NonNull
  public final ZMAlertView txtErrorMsg;

  @NonNull
  public static ZmSipCallNewNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipCallNewNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off so that bind is handed the ZMPrismLinearLayout
    // root. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.zm_sip_call_new_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  private ZmSipCallNewNavBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ViewPager2 contentPager, @NonNull ViewStub stubCallForwardBanner,
      @NonNull ZMPrismChipTabLayout tabBarLayout, @NonNull ZMAlertView txtErrorMsg) {
    this.rootView = rootView;
    this.contentPager = contentPager;
    this.stubCallForwardBanner = stubCallForwardBanner;
    this.tabBarLayout = tabBarLayout;
    this.txtErrorMsg = txtErrorMsg;
  }

  @NonNull
  public static ZmSipCallNewNavBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before checking for null, so a break leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.contentPager;
      ViewPager2 contentPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // The stub is found by its own ID. If it has already been inflated, it is no longer in the
      // tree, and bind breaks out here.
      id = R.id.stubCallForwardBanner;
      ViewStub stubCallForwardBanner = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubCallForwardBanner == null) {
        break missingId;
      }

      // This view's resource ID is tab_bar_layout, so if it is missing, the error message shows
      // that name rather than the field name tabBarLayout.
      id = R.id.tab_bar_layout;
      ZMPrismChipTabLayout tabBarLayout = (ZMPrismChipTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabBarLayout == null) {
        break missingId;
      }

      id = R.id.txtErrorMsg;
      ZMAlertView txtErrorMsg = (ZMAlertView) ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      // This runs only when all four children were found. A root that is not a ZMPrismLinearLayout
      // throws ClassCastException at this cast.
      return new ZmSipCallNewNavBinding((ZMPrismLinearLayout) rootView, contentPager,
          stubCallForwardBanner, tabBarLayout, txtErrorMsg);
    }
    // The resource name of the first missing ID is put into the NullPointerException message.
    // Lookups after that point are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
