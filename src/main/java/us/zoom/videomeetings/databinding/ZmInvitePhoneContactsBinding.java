/*
 * Connects the zm_invite_phone_contacts layout to nine typed view fields under a LinearLayout
 * root. They cover cancel and invite buttons, a QuickSearchListView of contacts, a search EditText
 * and ZMSearchBar, their container panels, and a title bar with its title text. inflate creates
 * the tree, bind resolves each view by ID, and the private constructor stores them as final
 * fields. A missing ID ends bind with a NullPointerException carrying that ID's resource name, so
 * callers never receive a partly filled binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmInvitePhoneContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final QuickSearchListView contactListView;

  @NonNull
  public final EditText edtSearch;

  /**
   * Looked up by the ID invite_phone_contact_search_bar, while the other fields share their IDs'
   * spelling.
   */
  @NonNull
  public final ZMSearchBar invitePhoneContactSearchBar;

  @NonNull
  public final FrameLayout panelListViews;

  @NonNull
  public final RelativeLayout panelSearch;

  /**
   * The ID panelTitleBar resolves here to a ZMIOSStyleTitlebarLayout, so the cast in bind depends
   * on this layout declaring that view type.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Reached only from bind once all nine views are found, so every final field is non-null.
   */
  private ZmInvitePhoneContactsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnInvite, @NonNull QuickSearchListView contactListView,
      @NonNull EditText edtSearch, @NonNull ZMSearchBar invitePhoneContactSearchBar,
      @NonNull FrameLayout panelListViews, @NonNull RelativeLayout panelSearch,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnInvite = btnInvite;
    this.contactListView = contactListView;
    this.edtSearch = edtSearch;
    this.invitePhoneContactSearchBar = invitePhoneContactSearchBar;
    this.panelListViews = panelListViews;
    this.panelSearch = panelSearch;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmInvitePhoneContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmInvitePhoneContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.zm_invite_phone_contacts, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmInvitePhoneContactsBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the ID in id is missing.
    int id;
    missingId: {
      // The order of these lookups decides which ID is named when more than one is absent.
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button btnInvite = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.contactListView;
      // findChildViewById returns a View. The cast throws ClassCastException if that ID holds
      // another type, while a null result passes the cast and is caught by the check below.
      QuickSearchListView contactListView = (QuickSearchListView) ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.invite_phone_contact_search_bar;
      ZMSearchBar invitePhoneContactSearchBar = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (invitePhoneContactSearchBar == null) {
        break missingId;
      }

      id = R.id.panelListViews;
      FrameLayout panelListViews = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelListViews == null) {
        break missingId;
      }

      id = R.id.panelSearch;
      RelativeLayout panelSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSearch == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All lookups succeeded. The root must be a LinearLayout for this cast.
      return new ZmInvitePhoneContactsBinding((LinearLayout) rootView, btnCancel, btnInvite,
          contactListView, edtSearch, invitePhoneContactSearchBar, panelListViews, panelSearch,
          panelTitleBar, txtTitle);
    }
    // id is the ID of the first lookup that returned null, and the exception message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
