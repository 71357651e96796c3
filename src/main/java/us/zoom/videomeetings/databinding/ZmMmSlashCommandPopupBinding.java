/*
 * Binds a popup layout whose LinearLayout root holds a LinearLayout found by the ID progress and a
 * ListView. Inflation always happens detached and is optionally followed by a manual attach, and
 * bind then requires both children. The caller can toggle the progress container and fill the
 * ListView through the public fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

public final class ZmMmSlashCommandPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final ListView slashCommandListView;

  private ZmMmSlashCommandPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progress, @NonNull ListView slashCommandListView) {
    this.rootView = rootView;
    this.progress = progress;
    this.slashCommandListView = slashCommandListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmSlashCommandPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving placement and layout parameters to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmSlashCommandPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the new root; when the flag is set it is attached below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_slash_command_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmSlashCommandPopupBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required child view that is missing.
    int id;
    // progress is checked first, so if both views are absent the exception names progress, not
    // slash_command_listView.
    missingId: {
      id = R.id.progress;
      // Any LinearLayout with this ID satisfies the lookup; its contents are not checked.
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.slash_command_listView;
      ListView slashCommandListView = ViewBindings.findChildViewById(rootView, id);
      if (slashCommandListView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ZmMmSlashCommandPopupBinding((LinearLayout) rootView, progress,
          slashCommandListView);
    }
    // The failing ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
