/*
 * Connects the delete-account screen's toolbar, title and two buttons to the activity's fields by
 * id and expected type, and clears them on unbind. The one-argument constructor searches the
 * activity's window decor view, so the layout must be set before binding.
 */
package com.velrino.aol.delete_account.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.google.android.material.button.MaterialButton;

public class DeleteAccountActivity_ViewBinding implements Unbinder {
  private DeleteAccountActivity target;

  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message; the buttons must be MaterialButton.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'pageTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.deleteAccountButton = Utils.findRequiredViewAsType(source, R.id.button_deleteAccount, "field 'deleteAccountButton'", MaterialButton.class);
    target.freezeAccountButton = Utils.findRequiredViewAsType(source, R.id.button_deactivateAccount, "field 'freezeAccountButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    DeleteAccountActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.mToolbar = null;
    target.deleteAccountButton = null;
    target.freezeAccountButton = null;
  }
}
