package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.chip.filter.ZMPrismChipFilterLayout;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.R.ViewIds;

/**
 * Binding for layout_zm_multi_mode_fragment. The top bar is held as a nested
 * LayoutZmCommTopbarBinding.
 */
public final class LayoutZmMultiModeFragmentBinding implements a_2 {

  private final LinearLayout rootView;

  public final ZMPrismButton btnCancel;

  public final ZMPrismButton btnFilter;

  /**
   * contentView is a ViewStub. Once inflated it leaves the hierarchy, so this field then refers to
   * a detached stub.
   */
  public final ViewStub contentView;

  public final ConstraintLayout layoutTabs;

  public final ZMPrismChipFilterLayout tabLayout;

  public final LayoutZmCommTopbarBinding topBar;

  public static LayoutZmMultiModeFragmentBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static LayoutZmMultiModeFragmentBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    int layoutId = R.layout.layout_zm_multi_mode_fragment;
    // The view is inflated unattached and added by hand, so the returned binding wraps this
    // layout's root. attachToParent true needs a non-null viewGroup.
    View view = layoutInflater.inflate(layoutId, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutZmMultiModeFragmentBinding(LinearLayout rootView,
      ZMPrismButton btnCancel, ZMPrismButton btnFilter,
      ViewStub contentView, ConstraintLayout layoutTabs,
      ZMPrismChipFilterLayout tabLayout, LayoutZmCommTopbarBinding topBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFilter = btnFilter;
    this.contentView = contentView;
    this.layoutTabs = layoutTabs;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
  }

  public static LayoutZmMultiModeFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnCancel;
      ZMPrismButton btnCancel = (ZMPrismButton) b_2.a(id, rootView);
      if (btnCancel == null) { break missingId; }

      id = ViewIds.btnFilter;
      ZMPrismButton btnFilter = (ZMPrismButton) b_2.a(id, rootView);
      if (btnFilter == null) { break missingId; }

      id = ViewIds.contentView;
      ViewStub contentView = (ViewStub) b_2.a(id, rootView);
      if (contentView == null) { break missingId; }

      id = ViewIds.layoutTabs;
      ConstraintLayout layoutTabs = (ConstraintLayout) b_2.a(id, rootView);
      if (layoutTabs == null) { break missingId; }

      id = ViewIds.tabLayout;
      ZMPrismChipFilterLayout tabLayout = (ZMPrismChipFilterLayout) b_2.a(id, rootView);
      if (tabLayout == null) { break missingId; }

      // top_bar is checked last, so a missing button, stub or tab view is reported before any
      // problem inside the top bar.
      id = ViewIds.top_bar;
      View top_bar = b_2.a(id, rootView);
      if (top_bar == null) {
        break missingId;
      }
      // This nested bind can throw on its own, naming an id from layout_zm_comm_topbar rather than
      // top_bar.
      LayoutZmCommTopbarBinding topBar = LayoutZmCommTopbarBinding.bind(top_bar);

      // The root must be a LinearLayout, or ClassCastException is thrown.
      return new LayoutZmMultiModeFragmentBinding((LinearLayout) rootView, btnCancel, btnFilter,
          contentView, layoutTabs, tabLayout, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
