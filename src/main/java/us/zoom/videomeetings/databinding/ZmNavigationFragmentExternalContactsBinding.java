/*
 * Binds the zm_navigation_fragment_external_contacts layout, a LinearLayout root, to seven views.
 * These are a search top bar, a search bar and its divider, the external contacts recycler view,
 * and the views used for the empty state. inflate creates the hierarchy and passes it to bind,
 * which resolves each child by id in a fixed order. Any missing child stops bind with a
 * NullPointerException naming its resource id, so a returned binding has every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.feature.mmchat.uicomm.list.empty.MMListEmptyView;
import us.zoom.prism.topbar.ZMPrismSearchTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.external.ExternalContactsRecyclerView;

/**
 * Binding for R.layout.zm_navigation_fragment_external_contacts
 */
public final class ZmNavigationFragmentExternalContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMSearchBar edtSearchDummy;

  /**
   * Typed as plain View, so callers can rely only on generic View methods for this divider.
   */
  @NonNull
  public final View edtSearchDummyDivider;

  @NonNull
  public final LinearLayout emptyLinear;

  @NonNull
  public final MMListEmptyView emptyView;

  @NonNull
  public final ExternalContactsRecyclerView externalContactsRecyclerView;

  @NonNull
  public final ZMPrismSearchTopBar searchTopBar;

  @NonNull
  public final TextView txtEmptyView;

  private ZmNavigationFragmentExternalContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ZMSearchBar edtSearchDummy, @NonNull View edtSearchDummyDivider,
      @NonNull LinearLayout emptyLinear, @NonNull MMListEmptyView emptyView,
      @NonNull ExternalContactsRecyclerView externalContactsRecyclerView,
      @NonNull ZMPrismSearchTopBar searchTopBar, @NonNull TextView txtEmptyView) {
    this.rootView = rootView;
    this.edtSearchDummy = edtSearchDummy;
    this.edtSearchDummyDivider = edtSearchDummyDivider;
    this.emptyLinear = emptyLinear;
    this.emptyView = emptyView;
    this.externalContactsRecyclerView = externalContactsRecyclerView;
    this.searchTopBar = searchTopBar;
    this.txtEmptyView = txtEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmNavigationFragmentExternalContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmNavigationFragmentExternalContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params, but attaching is left to the explicit addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_navigation_fragment_external_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmNavigationFragmentExternalContactsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Seven lookups guard the return; whichever fails first breaks out here with id set to its id.
    missingId: {
      id = R.id.edtSearchDummy;
      ZMSearchBar edtSearchDummy = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDummy == null) {
        break missingId;
      }

      id = R.id.edtSearchDummyDivider;
      // No cast is applied, so a view of any class under this id is accepted; only its absence
      // fails.
      View edtSearchDummyDivider = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDummyDivider == null) {
        break missingId;
      }

      id = R.id.emptyLinear;
      LinearLayout emptyLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLinear == null) {
        break missingId;
      }

      id = R.id.emptyView;
      MMListEmptyView emptyView = (MMListEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.externalContactsRecyclerView;
      // The cast to ExternalContactsRecyclerView throws ClassCastException if the id names a view
      // of a different class.
      ExternalContactsRecyclerView externalContactsRecyclerView = (ExternalContactsRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (externalContactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchTopBar;
      ZMPrismSearchTopBar searchTopBar = (ZMPrismSearchTopBar) ViewBindings.findChildViewById(rootView, id);
      if (searchTopBar == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      // For example, if searchTopBar is missing, the five lookups before it succeeded, the break
      // leaves id at R.id.searchTopBar, and this constructor is never called.
      return new ZmNavigationFragmentExternalContactsBinding((LinearLayout) rootView, edtSearchDummy,
          edtSearchDummyDivider, emptyLinear, emptyView, externalContactsRecyclerView, searchTopBar,
          txtEmptyView);
    }
    // id here is the id of the lookup that returned null, because each assignment happens just
    // before its own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
