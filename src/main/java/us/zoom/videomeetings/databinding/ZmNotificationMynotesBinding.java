/*
 * Wraps a zm_notification_mynotes view and holds five children in typed, final fields: an
 * ImageView, two Buttons, a Chronometer and a TextView. inflate builds the view tree and passes it
 * to bind. bind finds each child by id, in field order, and either builds the binding or throws
 * naming the first missing id. The binding only holds references; it sets no text or listeners and
 * does not start the timer.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmNotificationMynotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView zmMyNotesAppIcon;

  @NonNull
  public final Button zmMyNotesBtnComplete;

  @NonNull
  public final Button zmMyNotesBtnPauseResume;

  /**
   * bind casts the view found for zmMyNotesTimer to Chronometer, so the layout must declare that
   * class or a subclass there.
   */
  @NonNull
  public final Chronometer zmMyNotesTimer;

  @NonNull
  public final TextView zmMyNotesTitle;

  /**
   * Private; instances come from bind only, after every child was found.
   */
  private ZmNotificationMynotesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView zmMyNotesAppIcon, @NonNull Button zmMyNotesBtnComplete,
      @NonNull Button zmMyNotesBtnPauseResume, @NonNull Chronometer zmMyNotesTimer,
      @NonNull TextView zmMyNotesTitle) {
    this.rootView = rootView;
    this.zmMyNotesAppIcon = zmMyNotesAppIcon;
    this.zmMyNotesBtnComplete = zmMyNotesBtnComplete;
    this.zmMyNotesBtnPauseResume = zmMyNotesBtnPauseResume;
    this.zmMyNotesTimer = zmMyNotesTimer;
    this.zmMyNotesTitle = zmMyNotesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmNotificationMynotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmNotificationMynotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the attachToParent flag below; the
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.zm_notification_mynotes, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmNotificationMynotesBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // The labelled block lets a single error path after it serve all five lookups.
    missingId: {
      id = R.id.zmMyNotesAppIcon;
      ImageView zmMyNotesAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmMyNotesAppIcon == null) {
        break missingId;
      }

      id = R.id.zmMyNotesBtnComplete;
      Button zmMyNotesBtnComplete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zmMyNotesBtnComplete == null) {
        break missingId;
      }

      id = R.id.zmMyNotesBtnPauseResume;
      Button zmMyNotesBtnPauseResume = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zmMyNotesBtnPauseResume == null) {
        break missingId;
      }

      id = R.id.zmMyNotesTimer;
      // A view with this id of another class throws ClassCastException here rather than the
      // missing-view error.
      Chronometer zmMyNotesTimer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (zmMyNotesTimer == null) {
        break missingId;
      }

      id = R.id.zmMyNotesTitle;
      TextView zmMyNotesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmMyNotesTitle == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout for this cast to succeed.
      return new ZmNotificationMynotesBinding((LinearLayout) rootView, zmMyNotesAppIcon,
          zmMyNotesBtnComplete, zmMyNotesBtnPauseResume, zmMyNotesTimer, zmMyNotesTitle);
    }
    // Example: if only zmMyNotesTitle is absent, the first four lookups pass, id is
    // R.id.zmMyNotesTitle, and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
