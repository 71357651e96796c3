/*
 * Binds the add-contacts first-run view, a LinearLayout root holding one button, to a typed field.
 * inflate builds the view and passes it to bind, which finds the button and then wraps the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmChatsListAddContactsFteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddContacts;

  private ZmMmChatsListAddContactsFteViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddContacts) {
    this.rootView = rootView;
    this.btnAddContacts = btnAddContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmChatsListAddContactsFteViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatsListAddContactsFteViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Any attaching happens below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_chats_list_add_contacts_fte_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmChatsListAddContactsFteViewBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain if replaces the labeled block used by bindings with
    // several lookups.
    int id = R.id.btn_add_contacts;
    Button btnAddContacts = ViewBindings.findChildViewById(rootView, id);
    if (btnAddContacts == null) {
      // Reached only when the button is absent. The message names its resource id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ZmMmChatsListAddContactsFteViewBinding((LinearLayout) rootView, btnAddContacts);
  }
}
