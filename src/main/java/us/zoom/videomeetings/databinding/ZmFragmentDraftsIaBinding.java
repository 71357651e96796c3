/*
 * Binds the zm_fragment_drafts_ia layout, a LinearLayout root, to a ZMPrismButton, a
 * ZMPrismChipFilterLayout, a ZMPrismFrameLayout and a nested LayoutZmCommTopbarBinding. inflate
 * builds the view tree and calls bind. bind resolves the three direct views and then the top_bar
 * view, which it wraps in its own binding object. The instance is built only when every lookup has
 * returned a view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.chip.filter.ZMPrismChipFilterLayout;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentDraftsIaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismButton btnFilter;

  @NonNull
  public final ZMPrismChipFilterLayout chipFilter;

  @NonNull
  public final ZMPrismFrameLayout container;

  /**
   * Holds a binding object rather than a View, so code reaches the top bar's own child views
   * through this field's members.
   */
  @NonNull
  public final LayoutZmCommTopbarBinding topBar;

  private ZmFragmentDraftsIaBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismButton btnFilter, @NonNull ZMPrismChipFilterLayout chipFilter,
      @NonNull ZMPrismFrameLayout container, @NonNull LayoutZmCommTopbarBinding topBar) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.chipFilter = chipFilter;
    this.container = container;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentDraftsIaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentDraftsIaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that bind gets the layout root rather than parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.zm_fragment_drafts_ia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentDraftsIaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnFilter;
      ZMPrismButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.chipFilter;
      ZMPrismChipFilterLayout chipFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipFilter == null) {
        break missingId;
      }

      id = R.id.container;
      ZMPrismFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Looked up as a plain View, because this step checks only that the view is present. Its
      // typed children are resolved by LayoutZmCommTopbarBinding.bind next.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. Nothing
      // here catches exceptions, so anything that call throws passes straight out of this bind.
      LayoutZmCommTopbarBinding binding_topBar = LayoutZmCommTopbarBinding.bind(topBar);

      return new ZmFragmentDraftsIaBinding((LinearLayout) rootView, btnFilter, chipFilter,
          container, binding_topBar);
    }
    // If top_bar is missing, id still holds R.id.top_bar, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
