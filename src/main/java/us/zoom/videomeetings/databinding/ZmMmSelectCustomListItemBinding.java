package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

/**
 * Typed references to one row of zm_mm_select_custom_list_item. avatarView, check and selectText
 * are never null after bind.
 */
public final class ZmMmSelectCustomListItemBinding implements a_2 {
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
      // avatarView and check use the same ids and view types as in
      // zm_mm_select_contacts_list_item.
      id = R.ViewIds.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) b_2.a(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.ViewIds.check;
      ZMCheckedTextView check = (ZMCheckedTextView) b_2.a(id, rootView);
      if (check == null) {
        break missingId;
      }

      id = R.ViewIds.select_text;
      TextView selectText = (TextView) b_2.a(id, rootView);
      if (selectText == null) {
        break missingId;
      }

      return new ZmMmSelectCustomListItemBinding((LinearLayout) rootView, avatarView, check,
          selectText);
    }
    // Only the first missing id is reported. A root that is not a LinearLayout throws
    // ClassCastException at construction instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
