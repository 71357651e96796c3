/*
 * Binds a reminder row layout whose LinearLayout root holds a more button and an emoji-capable
 * reminder text. inflate builds the views from the layout resource and hands the root to bind.
 * bind finds both children by id and only then constructs the binding; a missing child raises an
 * exception naming it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmMmPersonalNoteReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterButton moreButton;

  @NonNull
  public final CommonEmojiTextView txtReminder;

  @NonNull
  public static ZmMmPersonalNoteReminderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmPersonalNoteReminderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Detached inflation. Attachment, when requested, happens through parent.addView, so parent
    // must be non-null in that case.
    final View root = inflater.inflate(R.layout.zm_mm_personal_note_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmPersonalNoteReminderBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageFilterButton moreButton, @NonNull final CommonEmojiTextView txtReminder) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.txtReminder = txtReminder;
  }

  @NonNull
  public static ZmMmPersonalNoteReminderBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The resource id uses an underscore while the field is camel case. The lookup goes by the
      // id, not the field name.
      id = R.id.more_button;
      final ImageFilterButton moreButton = (ImageFilterButton) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.txtReminder;
      // If more_button was found but this lookup returns null, id is R.id.txtReminder at the
      // break, and that name appears in the message.
      final CommonEmojiTextView txtReminder = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReminder == null) {
        break missingId;
      }

      return new ZmMmPersonalNoteReminderBinding((LinearLayout) rootView, moreButton, txtReminder);
    }

    final String missingName;
    missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
