/*
 * Binds the multi-mode fragment layout: a LinearLayout root with cancel and filter buttons, a
 * ViewStub named contentView, a ConstraintLayout named layoutTabs, a ZMPrismChipFilterLayout and
 * an included top bar. bind looks up the five direct views and then the top_bar view, which it
 * wraps in a nested LayoutZmCommTopbarBinding. A missing id ends in a NullPointerException naming
 * it, and a view missing inside the top bar is reported by the nested bind instead.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.chip.filter.ZMPrismChipFilterLayout;
import us.zoom.videomeetings.R;

public final class LayoutZmMultiModeFragmentBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ZMPrismButton btnCancel;

  public final ZMPrismButton btnFilter;

  /**
   * A ViewStub. Once inflated it leaves the hierarchy, so the content view must be taken from the
   * return value of ViewStub.inflate rather than from this field.
   */
  public final ViewStub contentView;

  public final ConstraintLayout layoutTabs;

  public final ZMPrismChipFilterLayout tabLayout;

  /**
   * Nested binding for the included bar; its buttons are reached as topBar.btnShortcutOne,
   * topBar.btnShortcutTwo and topBar.btnText.
   */
  public final LayoutZmCommTopbarBinding topBar;

  public static LayoutZmMultiModeFragmentBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static LayoutZmMultiModeFragmentBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    int layoutId = R.layout.layout_zm_multi_mode_fragment;
    // Passing false returns the new root rather than the parent. The separate addView needs a
    // non-null viewGroup when attachToParent is true.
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
      id = R.id.btnCancel;
      ZMPrismButton btnCancel = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) { break missingId; }

      id = R.id.btnFilter;
      ZMPrismButton btnFilter = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) { break missingId; }

      id = R.id.contentView;
      ViewStub contentView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) { break missingId; }

      id = R.id.layoutTabs;
      ConstraintLayout layoutTabs = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) { break missingId; }

      id = R.id.tabLayout;
      ZMPrismChipFilterLayout tabLayout = (ZMPrismChipFilterLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) { break missingId; }

      id = R.id.top_bar;
      // Fetched as a plain View because its typed wrapper comes from the nested bind below.
      View top_bar = ViewBindings.findChildViewById(rootView, id);
      if (top_bar == null) {
        break missingId;
      }
      // Runs only after every other lookup succeeded. If a top bar button is missing, the
      // exception comes from this call and carries the button's id, not top_bar.
      LayoutZmCommTopbarBinding topBar = LayoutZmCommTopbarBinding.bind(top_bar);

      return new LayoutZmMultiModeFragmentBinding((LinearLayout) rootView, btnCancel, btnFilter,
          contentView, layoutTabs, tabLayout, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
