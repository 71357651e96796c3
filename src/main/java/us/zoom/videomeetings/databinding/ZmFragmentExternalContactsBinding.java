/*
 * Binds the zm_fragment_external_contacts layout: a LinearLayout root holding a search bar, an
 * external contacts recycler view and an empty-state group of two LinearLayouts and a TextView.
 * inflate creates the layout and passes its root to bind, which resolves the five children by id
 * and stores them in final fields. It fails with a NullPointerException that names the first id
 * not found. getRoot returns the root for the caller to display.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.external.ExternalContactsRecyclerView;

public final class ZmFragmentExternalContactsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMSearchBar edtSearchDummy;

  public final LinearLayout emptyLinear;

  public final ExternalContactsRecyclerView externalContactsRecyclerView;

  public final LinearLayout panelNoItemMsg;

  public final TextView txtEmptyView;

  private ZmFragmentExternalContactsBinding(LinearLayout rootView,
      ZMSearchBar edtSearchDummy, LinearLayout emptyLinear,
      ExternalContactsRecyclerView externalContactsRecyclerView,
      LinearLayout panelNoItemMsg, TextView txtEmptyView) {
    this.rootView = rootView;
    this.edtSearchDummy = edtSearchDummy;
    this.emptyLinear = emptyLinear;
    this.externalContactsRecyclerView = externalContactsRecyclerView;
    this.panelNoItemMsg = panelNoItemMsg;
    this.txtEmptyView = txtEmptyView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root gets no parent layout params.
   */
  public static ZmFragmentExternalContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmFragmentExternalContactsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_fragment_external_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmFragmentExternalContactsBinding bind(View rootView) {
    int id;
    // Lookups run in field order; on the first null the block is left with id still set to that
    // lookup, which feeds the error message.
    missingId: {
      id = R.id.edtSearchDummy;
      ZMSearchBar edtSearchDummy = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDummy == null) {
        break missingId;
      }

      id = R.id.emptyLinear;
      LinearLayout emptyLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLinear == null) {
        break missingId;
      }

      id = R.id.externalContactsRecyclerView;
      ExternalContactsRecyclerView externalContactsRecyclerView =
          (ExternalContactsRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (externalContactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.panelNoItemMsg;
      LinearLayout panelNoItemMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNoItemMsg == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      // Reached only after all five children were found, so none of the public fields is null.
      return new ZmFragmentExternalContactsBinding((LinearLayout) rootView, edtSearchDummy,
          emptyLinear, externalContactsRecyclerView, panelNoItemMsg, txtEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
