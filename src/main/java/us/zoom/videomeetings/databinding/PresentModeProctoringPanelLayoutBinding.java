/*
 * Binds a panel layout inflated into a caller's parent, with three image views named for exiting
 * full screen and switching to the next or previous screen. bind looks them up in that order and
 * throws at the first missing one, naming its id. Because inflate binds the parent, the binding's
 * root is the parent and the lookups search all of its children. The three fields are final, so
 * the binding keeps whatever views were found when bind ran.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.videomeetings.R;

public final class PresentModeProctoringPanelLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView exitFullScreenButton;

  @NonNull
  public final AppCompatImageView switchNextScreenButton;

  @NonNull
  public final AppCompatImageView switchPreviousScreenButton;

  private PresentModeProctoringPanelLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatImageView exitFullScreenButton,
      @NonNull AppCompatImageView switchNextScreenButton,
      @NonNull AppCompatImageView switchPreviousScreenButton) {
    this.rootView = rootView;
    this.exitFullScreenButton = exitFullScreenButton;
    this.switchNextScreenButton = switchNextScreenButton;
    this.switchPreviousScreenButton = switchPreviousScreenButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentModeProctoringPanelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order exit, next, previous. If both the exit and next ids are missing, only
      // the exit id is reported.
      id = R.id.exitFullScreenButton;
      AppCompatImageView exitFullScreenButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (exitFullScreenButton == null) {
        break missingId;
      }

      id = R.id.switchNextScreenButton;
      // Each found view is cast to AppCompatImageView; a view of another class with this id throws
      // ClassCastException.
      AppCompatImageView switchNextScreenButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (switchNextScreenButton == null) {
        break missingId;
      }

      id = R.id.switchPreviousScreenButton;
      AppCompatImageView switchPreviousScreenButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (switchPreviousScreenButton == null) {
        break missingId;
      }

      // rootView is stored uncast, so after inflate it is the caller's parent.
      return new PresentModeProctoringPanelLayoutBinding(rootView, exitFullScreenButton,
          switchNextScreenButton, switchPreviousScreenButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PresentModeProctoringPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent during inflation, and then parent itself is searched. Ids
    // must be unique under parent for the right views to be picked.
    inflater.inflate(R.layout.present_mode_proctoring_panel_layout, parent);
    return PresentModeProctoringPanelLayoutBinding.bind(parent);
  }
}
