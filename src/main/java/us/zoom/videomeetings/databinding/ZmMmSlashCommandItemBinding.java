/*
 * Wraps the views of one slash-command list row, a LinearLayout with command, prefix, description
 * and owner text, an owner avatar, an owner row and a top spacer view. The layout is inflated
 * through inflate, or an existing tree is passed to bind, and bind checks the seven children in a
 * fixed order before building the binding. All fields are final and set once in the private
 * constructor, so a binding always refers to the same views it was built with.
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

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmMmSlashCommandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView slashCommandItemCommand;

  @NonNull
  public final TextView slashCommandItemCommandPrefix;

  @NonNull
  public final TextView slashCommandItemDec;

  @NonNull
  public final TextView slashCommandItemOwner;

  @NonNull
  public final ZMPrismAvatarView slashCommandItemOwnerAvatar;

  @NonNull
  public final LinearLayout slashCommandItemOwnerLinear;

  @NonNull
  public final View slashCommandItemTopBlank;

  private ZmMmSlashCommandItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slashCommandItemCommand, @NonNull TextView slashCommandItemCommandPrefix,
      @NonNull TextView slashCommandItemDec, @NonNull TextView slashCommandItemOwner,
      @NonNull ZMPrismAvatarView slashCommandItemOwnerAvatar,
      @NonNull LinearLayout slashCommandItemOwnerLinear, @NonNull View slashCommandItemTopBlank) {
    this.rootView = rootView;
    this.slashCommandItemCommand = slashCommandItemCommand;
    this.slashCommandItemCommandPrefix = slashCommandItemCommandPrefix;
    this.slashCommandItemDec = slashCommandItemDec;
    this.slashCommandItemOwner = slashCommandItemOwner;
    this.slashCommandItemOwnerAvatar = slashCommandItemOwnerAvatar;
    this.slashCommandItemOwnerLinear = slashCommandItemOwnerLinear;
    this.slashCommandItemTopBlank = slashCommandItemTopBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmSlashCommandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attach false, so no
    // layout parameters come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmSlashCommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned View is the row itself, which bind needs; the
    // optional attach is done by hand below.
    View root = inflater.inflate(R.layout.zm_mm_slash_command_item, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmSlashCommandItemBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required child view that is missing.
    int id;
    // The order of these lookups decides which ID is reported when several are absent: if both the
    // owner text and the avatar are missing, only slash_command_item_owner is named, because it is
    // checked first.
    missingId: {
      id = R.id.slash_command_item_command;
      // ViewBindings.findChildViewById searches the views below rootView, so a matching ID
      // anywhere in the tree below the root is accepted.
      TextView slashCommandItemCommand = ViewBindings.findChildViewById(rootView, id);
      if (slashCommandItemCommand == null) {
        break missingId;
      }

      id = R.id.slash_command_item_command_prefix;
      TextView slashCommandItemCommandPrefix = ViewBindings.findChildViewById(rootView, id);
      if (slashCommandItemCommandPrefix == null) {
        break missingId;
      }

      id = R.id.slash_command_item_dec;
      TextView slashCommandItemDec = ViewBindings.findChildViewById(rootView, id);
      if (slashCommandItemDec == null) {
        break missingId;
      }

      id = R.id.slash_command_item_owner;
      TextView slashCommandItemOwner = ViewBindings.findChildViewById(rootView, id);
      if (slashCommandItemOwner == null) {
        break missingId;
      }

      id = R.id.slash_command_item_owner_avatar;
      ZMPrismAvatarView slashCommandItemOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (slashCommandItemOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.slash_command_item_owner_linear;
      LinearLayout slashCommandItemOwnerLinear = ViewBindings.findChildViewById(rootView, id);
      if (slashCommandItemOwnerLinear == null) {
        break missingId;
      }

      id = R.id.slash_command_item_top_blank;
      // Typed as a plain View, so any view class carrying this ID passes; only its absence makes
      // bind fail.
      View slashCommandItemTopBlank = ViewBindings.findChildViewById(rootView, id);
      if (slashCommandItemTopBlank == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root of the passed tree is not a LinearLayout.
      return new ZmMmSlashCommandItemBinding((LinearLayout) rootView, slashCommandItemCommand,
          slashCommandItemCommandPrefix, slashCommandItemDec, slashCommandItemOwner,
          slashCommandItemOwnerAvatar, slashCommandItemOwnerLinear, slashCommandItemTopBlank);
    }
    // Builds the exception text from the resource name of the ID left by the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
