/*
 * Binds a custom selectable list row (avatar, check mark and a text label under a LinearLayout
 * root) to typed fields. inflate builds the row from R.layout.zm_mm_select_custom_list_item,
 * attaches it if asked, and then calls bind. bind checks the three ids in order and either returns
 * a full binding or throws a NullPointerException naming the first absent id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class ZmMmSelectCustomListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMPrismAvatarView avatarView;

  public final ZMCheckedTextView check;

  public final TextView selectText;

  private ZmMmSelectCustomListItemBinding(LinearLayout rootView,
      ZMPrismAvatarView avatarView, ZMCheckedTextView check,
      TextView selectText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.check = check;
    this.selectText = selectText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmMmSelectCustomListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMmSelectCustomListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row root for bind; parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.zm_mm_select_custom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMmSelectCustomListItemBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the reported id: with avatarView and select_text both absent, only
      // avatarView is named.
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.check;
      ZMCheckedTextView check = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The resource entry is select_text while the field is selectText; error messages use the
      // resource name.
      id = R.id.select_text;
      TextView selectText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      // The root cast follows all lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ZmMmSelectCustomListItemBinding((LinearLayout) rootView, avatarView, check,
          selectText);
    }
    // For example, if avatarView and check exist but select_text does not, id holds
    // R.id.select_text and the message ends with id/select_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
