/*
 * Binds the unify_webview_test_fragment layout, whose root is a custom linear layout holding two
 * buttons, a FrameLayout, two chip tab layouts and a top bar. inflate creates the tree from the
 * layout and passes its root to bind. bind finds the six children by ID in a fixed order and
 * constructs the binding only when all are present. A missing child ends bind with an exception
 * that carries the resource name of the first absent ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class UnifyWebviewTestFragmentBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismButton addV1;

  @NonNull
  public final ZMPrismButton addV2;

  @NonNull
  public final FrameLayout content;

  /**
   * detailSubNavigation and testFragments share the ZMPrismChipTabLayout type, so they are told
   * apart only by their IDs, detail_sub_navigation and test_fragments.
   */
  @NonNull
  public final ZMPrismChipTabLayout detailSubNavigation;

  @NonNull
  public final ZMPrismDefaultTopBar detailTopBar;

  @NonNull
  public final ZMPrismChipTabLayout testFragments;

  private UnifyWebviewTestFragmentBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismButton addV1, @NonNull ZMPrismButton addV2, @NonNull FrameLayout content,
      @NonNull ZMPrismChipTabLayout detailSubNavigation,
      @NonNull ZMPrismDefaultTopBar detailTopBar, @NonNull ZMPrismChipTabLayout testFragments) {
    this.rootView = rootView;
    this.addV1 = addV1;
    this.addV2 = addV2;
    this.content = content;
    this.detailSubNavigation = detailSubNavigation;
    this.detailTopBar = detailTopBar;
    this.testFragments = testFragments;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout parameters from a container and is left detached for
   * the caller to add.
   */
  @NonNull
  public static UnifyWebviewTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifyWebviewTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false makes root the layout's own top view. The
    // addView below attaches it only on request and fails on a null parent.
    View root = inflater.inflate(R.layout.unify_webview_test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifyWebviewTestFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting: if both add_v2 and content were missing, id would hold
    // add_v2 at the break.
    missingId: {
      id = R.id.add_v1;
      ZMPrismButton addV1 = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (addV1 == null) {
        break missingId;
      }

      id = R.id.add_v2;
      ZMPrismButton addV2 = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (addV2 == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detail_sub_navigation;
      ZMPrismChipTabLayout detailSubNavigation = (ZMPrismChipTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailSubNavigation == null) {
        break missingId;
      }

      id = R.id.detail_top_bar;
      ZMPrismDefaultTopBar detailTopBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (detailTopBar == null) {
        break missingId;
      }

      id = R.id.test_fragments;
      ZMPrismChipTabLayout testFragments = (ZMPrismChipTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (testFragments == null) {
        break missingId;
      }

      // The cast requires rootView to be a ZMPrismLinearLayout, and a view of another class throws
      // ClassCastException.
      return new UnifyWebviewTestFragmentBinding((ZMPrismLinearLayout) rootView, addV1, addV2,
          content, detailSubNavigation, detailTopBar, testFragments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
