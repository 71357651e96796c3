/*
 * Wraps the add-new-contact list row so callers reach its views through typed fields instead of
 * repeated id lookups. inflate builds the tree from R.layout.zm_mm_select_add_new_contact_item and
 * passes the root to bind. bind searches for each required child id in a fixed order. It either
 * returns a binding holding all of them or throws, naming the first id it could not find. The root
 * must be a ConstraintLayout, and getRoot and noEmailFoundLayout expose that same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmMmSelectAddNewContactItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout addExternalUserLayout;

  public final TextView addExternalUserTxt;

  public final TextView inviteAsANewMemberTxt;

  public final ImageView newExternalImage;

  /**
   * The same object as rootView: bind assigns the root itself here rather than searching for a
   * child with this name.
   */
  public final ConstraintLayout noEmailFoundLayout;

  public final TextView txtHolder;

  private ZmMmSelectAddNewContactItemBinding(ConstraintLayout rootView,
      ConstraintLayout addExternalUserLayout, TextView addExternalUserTxt,
      TextView inviteAsANewMemberTxt, ImageView newExternalImage,
      ConstraintLayout noEmailFoundLayout, TextView txtHolder) {
    this.rootView = rootView;
    this.addExternalUserLayout = addExternalUserLayout;
    this.addExternalUserTxt = addExternalUserTxt;
    this.inviteAsANewMemberTxt = inviteAsANewMemberTxt;
    this.newExternalImage = newExternalImage;
    this.noEmailFoundLayout = noEmailFoundLayout;
    this.txtHolder = txtHolder;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmMmSelectAddNewContactItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ZmMmSelectAddNewContactItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; parent still supplies layout params. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.zm_mm_select_add_new_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMmSelectAddNewContactItemBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_external_user_layout;
      ConstraintLayout addExternalUserLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addExternalUserLayout == null) {
        break missingId;
      }

      id = R.id.add_external_user_txt;
      TextView addExternalUserTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addExternalUserTxt == null) {
        break missingId;
      }

      id = R.id.invite_as_a_new_member_txt;
      TextView inviteAsANewMemberTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteAsANewMemberTxt == null) {
        break missingId;
      }

      id = R.id.new_external_image;
      ImageView newExternalImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newExternalImage == null) {
        break missingId;
      }

      // There is no lookup here and id is not updated, because the root is reused; a missing-view
      // message can therefore never name this field.
      ConstraintLayout noEmailFoundLayout = (ConstraintLayout) rootView;

      id = R.id.txt_holder;
      TextView txtHolder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHolder == null) {
        break missingId;
      }

      return new ZmMmSelectAddNewContactItemBinding((ConstraintLayout) rootView,
          addExternalUserLayout, addExternalUserTxt, inviteAsANewMemberTxt, newExternalImage,
          noEmailFoundLayout, txtHolder);
    }
    // getResourceName turns the int id into a package:type/entry string. For example, if every
    // view but txt_holder is present, id still holds R.id.txt_holder and the message ends with
    // id/txt_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
