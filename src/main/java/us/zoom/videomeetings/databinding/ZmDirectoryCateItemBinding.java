/*
 * Wraps the R.layout.zm_directory_cate_item tree, whose LinearLayout root must contain a
 * ZMSimpleEmojiTextView with id txtCateName. inflate builds the tree and calls bind, and bind
 * either returns the binding or throws.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmDirectoryCateItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Can be found anywhere below the root, but never as the root itself, since the lookup starts at
   * the root's children.
   */
  public final ZMSimpleEmojiTextView txtCateName;

  private ZmDirectoryCateItemBinding(LinearLayout rootView,
      ZMSimpleEmojiTextView txtCateName) {
    this.rootView = rootView;
    this.txtCateName = txtCateName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmDirectoryCateItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmDirectoryCateItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_directory_cate_item, parent, false);
    // A true flag with a null parent throws on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmDirectoryCateItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.txtCateName;
      ZMSimpleEmojiTextView txtCateName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCateName == null) {
        break missingId;
      }

      // With a single required view, the missing-id path can only report txtCateName. A root of
      // another type fails at this cast instead.
      return new ZmDirectoryCateItemBinding((LinearLayout) rootView, txtCateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
