/*
 * Binds one livestream entry in the bottom sheet. Its ConstraintLayout root holds a Barrier, a
 * stop button drawn as an AppCompatImageView, and two TextViews for the on-state and the user.
 * bind resolves these four children by ID in a fixed order and throws on the first one missing.
 * Both inflate overloads end in bind, so every instance has all four views.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmLivestreamBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing itself,
   * yet bind still requires it to be present.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The stop control is an AppCompatImageView, not a Button, so any click handling must be set on
   * it as on a plain view.
   */
  @NonNull
  public final AppCompatImageView btnStopLivestream;

  @NonNull
  public final TextView livestreamOn;

  @NonNull
  public final TextView livestreamUser;

  private ZmLivestreamBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView btnStopLivestream,
      @NonNull TextView livestreamOn, @NonNull TextView livestreamUser) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnStopLivestream = btnStopLivestream;
    this.livestreamOn = livestreamOn;
    this.livestreamUser = livestreamUser;
  }

  @NonNull
  public static ZmLivestreamBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLivestreamBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView on null, so callers pass a
    // parent whenever they ask to attach.
    View root = inflater.inflate(R.layout.zm_livestream_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLivestreamBottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run barrier, btn_stop_livestream, livestream_on, livestream_user. A layout missing
    // the barrier and the user text, for example, reports only the barrier.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_stop_livestream;
      AppCompatImageView btnStopLivestream = ViewBindings.findChildViewById(rootView, id);
      if (btnStopLivestream == null) {
        break missingId;
      }

      id = R.id.livestream_on;
      TextView livestreamOn = ViewBindings.findChildViewById(rootView, id);
      if (livestreamOn == null) {
        break missingId;
      }

      id = R.id.livestream_user;
      TextView livestreamUser = ViewBindings.findChildViewById(rootView, id);
      if (livestreamUser == null) {
        break missingId;
      }

      // The constructor is reached only after all four lookups return non-null. The root is cast
      // to ConstraintLayout at this point.
      return new ZmLivestreamBottomSheetItemBinding((ConstraintLayout) rootView, barrier,
          btnStopLivestream, livestreamOn, livestreamUser);
    }
    // id holds whichever lookup failed last, and getResourceName expands it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
