/*
 * Binds the six required children of the zm_fragment_pbx_voicemail_forward_select layout to public
 * final fields: a button, a search edit text, a selection list view, a top bar and two text views.
 * inflate creates the layout without attaching it, optionally adds it to parent, then calls bind.
 * bind resolves each id in turn and constructs the binding only when all six resolve, otherwise it
 * throws with the name of the first missing id. The root is a LinearLayout reachable through
 * getRoot.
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


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.voicemail.forward.PBXVoicemailForwardSelectListView;

public final class ZmFragmentPbxVoicemailForwardSelectBinding implements ViewBinding {
  /**
   * Set only from the view handed to bind, which must itself be a LinearLayout for the cast in
   * bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismButton btnAdd;

  @NonNull
  public final ZMEditText edtSearch;

  /**
   * Typed as the app's own list view class, so the layout element with this id must be that class
   * or a subclass; otherwise assigning the generic lookup result fails with a ClassCastException.
   */
  @NonNull
  public final PBXVoicemailForwardSelectListView multiSelectListView;

  @NonNull
  public final ZMPrismDefaultTopBar panelTitleBar;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvSelectedCount;

  private ZmFragmentPbxVoicemailForwardSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismButton btnAdd, @NonNull ZMEditText edtSearch,
      @NonNull PBXVoicemailForwardSelectListView multiSelectListView,
      @NonNull ZMPrismDefaultTopBar panelTitleBar, @NonNull TextView tvEmptyView,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.edtSearch = edtSearch;
    this.multiSelectListView = multiSelectListView;
    this.panelTitleBar = panelTitleBar;
    this.tvEmptyView = tvEmptyView;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxVoicemailForwardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxVoicemailForwardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; the optional
    // addView below attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_voicemail_forward_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxVoicemailForwardSelectBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnAdd;
      ZMPrismButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      ZMEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.multiSelectListView;
      // Each lookup is checked for null before the next starts; for example, if
      // multiSelectListView is absent, btnAdd and edtSearch resolve, the break happens here, and
      // panelTitleBar is never searched.
      PBXVoicemailForwardSelectListView multiSelectListView = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectListView == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMPrismDefaultTopBar panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // Only reached after all six views were found, so every @NonNull field receives a real view.
      return new ZmFragmentPbxVoicemailForwardSelectBinding((LinearLayout) rootView, btnAdd,
          edtSearch, multiSelectListView, panelTitleBar, tvEmptyView, tvSelectedCount);
    }
    // Converts the failing id to its resource name so the exception message identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
