/*
 * Binds the zm_recyclerview_dialog_switch_audio layout, whose root is a single RecyclerView.
 * inflate builds the view and passes it to bind. bind does no child lookups: it checks the root
 * for null, casts it, and uses that one object both as rootView and as recyclerView.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class ZmRecyclerviewDialogSwitchAudioBinding implements ViewBinding {
  /**
   * The same instance getRoot returns. Adapters or layout managers set here apply to the root view
   * itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ZmRecyclerviewDialogSwitchAudioBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmRecyclerviewDialogSwitchAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a RecyclerView with no parent, which the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRecyclerviewDialogSwitchAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.zm_recyclerview_dialog_switch_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmRecyclerviewDialogSwitchAudioBinding bind(@NonNull View rootView) {
    // The only checks in this bind are this null test and the cast below. A non-RecyclerView root
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ZmRecyclerviewDialogSwitchAudioBinding((RecyclerView) rootView, recyclerView);
  }

  /**
   * Declared at the end of the class, but assigned once, in the constructor, like the other final
   * field.
   */
  @NonNull
  private final RecyclerView rootView;
}
