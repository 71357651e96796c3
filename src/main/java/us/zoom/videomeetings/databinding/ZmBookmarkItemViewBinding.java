/*
 * Gives typed access to the zm_bookmark_item_view layout: a LinearLayout root with three
 * ImageViews and a name TextView. Each inflate path inflates unattached, may add the root to the
 * parent, and then binds. bind resolves the four children in the order bookmark icon, delete icon,
 * edit icon, name, and builds the instance.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmBookmarkItemViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ImageBookmarkIcon;

  public final ImageView ImageDelIcon;

  public final ImageView ImageEditIcon;

  public final TextView txtName;

  public static ZmBookmarkItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmBookmarkItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so the root is never added twice; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.zm_bookmark_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmBookmarkItemViewBinding(LinearLayout rootView,
      ImageView ImageBookmarkIcon, ImageView ImageDelIcon,
      ImageView ImageEditIcon, TextView txtName) {
    this.rootView = rootView;
    this.ImageBookmarkIcon = ImageBookmarkIcon;
    this.ImageDelIcon = ImageDelIcon;
    this.ImageEditIcon = ImageEditIcon;
    this.txtName = txtName;
  }

  public static ZmBookmarkItemViewBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ImageBookmarkIcon;
      // The lookup is scoped to rootView, so a view with a matching id elsewhere in the window
      // does not satisfy it.
      ImageView ImageBookmarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ImageBookmarkIcon == null) {
        break missingId;
      }

      id = R.id.ImageDelIcon;
      ImageView ImageDelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ImageDelIcon == null) {
        break missingId;
      }

      id = R.id.ImageEditIcon;
      ImageView ImageEditIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ImageEditIcon == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ZmBookmarkItemViewBinding((LinearLayout) rootView, ImageBookmarkIcon, ImageDelIcon,
          ImageEditIcon, txtName);
    }
    // Only a break reaches this point, so id holds the first child not found; with ImageDelIcon
    // and ImageEditIcon both missing, the message names only ImageDelIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
