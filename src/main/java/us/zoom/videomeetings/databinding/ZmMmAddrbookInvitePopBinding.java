/*
 * Gives typed access to the views of the zm_mm_addrbook_invite_pop layout: nine LinearLayout
 * panels and one TextView. inflate creates the view tree from that layout and hands the root to
 * bind, and bind can also be called on a view inflated elsewhere. bind checks the ten IDs one
 * after another and either returns a binding with all ten set or throws, naming the first ID that
 * was not found.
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


import us.zoom.videomeetings.R;

public final class ZmMmAddrbookInvitePopBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts it to LinearLayout, so a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelAddApp;

  @NonNull
  public final LinearLayout panelAddContact;

  @NonNull
  public final LinearLayout panelAddContactGroup;

  @NonNull
  public final LinearLayout panelAddPhoneContact;

  @NonNull
  public final LinearLayout panelCreateCloudContact;

  @NonNull
  public final LinearLayout panelCreatePersonalContact;

  @NonNull
  public final LinearLayout panelCreatePhoneContact;

  @NonNull
  public final LinearLayout panelJoinPublicGroup;

  @NonNull
  public final LinearLayout panelNewGroup;

  @NonNull
  public final TextView txtCreateCloudContact;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has returned non-null.
   */
  private ZmMmAddrbookInvitePopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelAddApp, @NonNull LinearLayout panelAddContact,
      @NonNull LinearLayout panelAddContactGroup, @NonNull LinearLayout panelAddPhoneContact,
      @NonNull LinearLayout panelCreateCloudContact,
      @NonNull LinearLayout panelCreatePersonalContact,
      @NonNull LinearLayout panelCreatePhoneContact, @NonNull LinearLayout panelJoinPublicGroup,
      @NonNull LinearLayout panelNewGroup, @NonNull TextView txtCreateCloudContact) {
    this.rootView = rootView;
    this.panelAddApp = panelAddApp;
    this.panelAddContact = panelAddContact;
    this.panelAddContactGroup = panelAddContactGroup;
    this.panelAddPhoneContact = panelAddPhoneContact;
    this.panelCreateCloudContact = panelCreateCloudContact;
    this.panelCreatePersonalContact = panelCreatePersonalContact;
    this.panelCreatePhoneContact = panelCreatePhoneContact;
    this.panelJoinPublicGroup = panelJoinPublicGroup;
    this.panelNewGroup = panelNewGroup;
    this.txtCreateCloudContact = txtCreateCloudContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmAddrbookInvitePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmAddrbookInvitePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case and attaches by hand below, so the view passed to bind is
    // the layout's top view even when a parent is given. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.zm_mm_addrbook_invite_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmAddrbookInvitePopBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still set to the lookup that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If panelAddApp and panelNewGroup
      // were both absent, only panelAddApp would appear in the exception.
      id = R.id.panelAddApp;
      LinearLayout panelAddApp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAddApp == null) {
        break missingId;
      }

      id = R.id.panelAddContact;
      LinearLayout panelAddContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAddContact == null) {
        break missingId;
      }

      id = R.id.panelAddContactGroup;
      LinearLayout panelAddContactGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAddContactGroup == null) {
        break missingId;
      }

      id = R.id.panelAddPhoneContact;
      LinearLayout panelAddPhoneContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAddPhoneContact == null) {
        break missingId;
      }

      id = R.id.panelCreateCloudContact;
      LinearLayout panelCreateCloudContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelCreateCloudContact == null) {
        break missingId;
      }

      id = R.id.panelCreatePersonalContact;
      LinearLayout panelCreatePersonalContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelCreatePersonalContact == null) {
        break missingId;
      }

      id = R.id.panelCreatePhoneContact;
      LinearLayout panelCreatePhoneContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelCreatePhoneContact == null) {
        break missingId;
      }

      id = R.id.panelJoinPublicGroup;
      LinearLayout panelJoinPublicGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelJoinPublicGroup == null) {
        break missingId;
      }

      id = R.id.panelNewGroup;
      LinearLayout panelNewGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNewGroup == null) {
        break missingId;
      }

      // The only lookup cast to TextView; a view with this ID but an incompatible type throws
      // ClassCastException here instead of reaching the missing-ID path.
      id = R.id.txtCreateCloudContact;
      TextView txtCreateCloudContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCreateCloudContact == null) {
        break missingId;
      }

      return new ZmMmAddrbookInvitePopBinding((LinearLayout) rootView, panelAddApp, panelAddContact,
          panelAddContactGroup, panelAddPhoneContact, panelCreateCloudContact,
          panelCreatePersonalContact, panelCreatePhoneContact, panelJoinPublicGroup, panelNewGroup,
          txtCreateCloudContact);
    }
    // getResourceName turns the numeric ID into a readable name of the form
    // package:id/panelNewGroup. The exception thrown is a NullPointerException, not a checked or
    // custom type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
