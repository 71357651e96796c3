/*
 * Binds the zm_new_setting_topbar_view layout, a FrameLayout root holding a back button and a
 * title text. inflate creates the tree and hands it to bind, which resolves the two children by ID
 * and uses the root itself as panelTitleBar, so panelTitleBar and getRoot return the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmNewSettingTopbarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout panelTitleBar;

  @NonNull
  public final ZMPrismTextView txtTitle;

  private ZmNewSettingTopbarViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnBack, @NonNull FrameLayout panelTitleBar,
      @NonNull ZMPrismTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmNewSettingTopbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmNewSettingTopbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not the parent; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.zm_new_setting_topbar_view, parent, false);
    // A true flag with a null parent throws here, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmNewSettingTopbarViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // No lookup is done because this field is the root itself, and
      // ViewBindings.findChildViewById searches the root's children, not the root. The cast runs
      // before txtTitle is looked up, so a root that is not a FrameLayout fails with
      // ClassCastException even when txtTitle is absent.
      FrameLayout panelTitleBar = (FrameLayout) rootView;

      id = R.id.txtTitle;
      ZMPrismTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ZmNewSettingTopbarViewBinding((FrameLayout) rootView, btnBack, panelTitleBar,
          txtTitle);
    }
    // id holds the lookup that failed: btnBack if the first search came back null, otherwise
    // txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
