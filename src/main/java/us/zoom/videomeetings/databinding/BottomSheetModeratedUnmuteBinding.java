/*
 * Binds the moderated unmute bottom sheet layout and gives direct access to its icon and text
 * views. inflate produces the view tree and calls bind. bind resolves the icon first and the text
 * second, and it throws NullPointerException naming the first ID it cannot find rather than
 * returning a partly filled binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class BottomSheetModeratedUnmuteBinding implements ViewBinding {
  /**
   * Set only through the private constructor, from the view passed to bind after it is cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view under this ID must be that class or a subclass, or
   * the cast in bind throws.
   */
  @NonNull
  public final AppCompatImageView moderatedUnmuteIcon;

  @NonNull
  public final TextView moderatedUnmuteText;

  private BottomSheetModeratedUnmuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView moderatedUnmuteIcon, @NonNull TextView moderatedUnmuteText) {
    this.rootView = rootView;
    this.moderatedUnmuteIcon = moderatedUnmuteIcon;
    this.moderatedUnmuteText = moderatedUnmuteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetModeratedUnmuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetModeratedUnmuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_moderated_unmute, parent, false);
    // Attaching happens after inflation rather than inside it, so root stays the inflated layout
    // and bind receives it even when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetModeratedUnmuteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.moderated_unmute_icon;
      AppCompatImageView moderatedUnmuteIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moderatedUnmuteIcon == null) {
        break missingId;
      }

      id = R.id.moderated_unmute_text;
      TextView moderatedUnmuteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moderatedUnmuteText == null) {
        break missingId;
      }

      return new BottomSheetModeratedUnmuteBinding((ConstraintLayout) rootView, moderatedUnmuteIcon,
          moderatedUnmuteText);
    }
    // Reached only after a break; id then holds whichever of the two IDs returned null, and that
    // ID is resolved into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
