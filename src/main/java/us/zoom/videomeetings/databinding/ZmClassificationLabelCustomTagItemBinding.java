/*
 * Binds the zm_classification_label_custom_tag_item layout, which has a LinearLayout root, to its
 * single required text view. The inflate methods load the layout and call bind, and bind can also
 * take a root inflated elsewhere. bind throws a NullPointerException naming the id if that text
 * view is absent.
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


import us.zoom.videomeetings.R;

public final class ZmClassificationLabelCustomTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLevelCustomTagTitle;

  /**
   * Private; bind calls it only after confirming the text view exists.
   */
  private ZmClassificationLabelCustomTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtLevelCustomTagTitle) {
    this.rootView = rootView;
    this.txtLevelCustomTagTitle = txtLevelCustomTagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmClassificationLabelCustomTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmClassificationLabelCustomTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and attaching happens below only when requested. parent
    // must be non-null in that case, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.zm_classification_label_custom_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmClassificationLabelCustomTagItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a miss always leaves id = R.id.txt_level_custom_tag_title, so that is
    // the only name the exception can report.
    missingId: {
      id = R.id.txt_level_custom_tag_title;
      TextView txtLevelCustomTagTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLevelCustomTagTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ZmClassificationLabelCustomTagItemBinding((LinearLayout) rootView,
          txtLevelCustomTagTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
