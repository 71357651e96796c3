/*
 * Holds typed references to a layout with a LinearLayout root that contains a RecyclerView list,
 * an ImageView and a TextView. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves the three children by id in order and returns a binding only when all of
 * them exist. A failed lookup skips the constructor and ends in a NullPointerException naming the
 * first missing resource.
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

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class FragmentContentFileChatListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView contentFileListView;

  public final ImageView zmFileChatListTitleCancelBtn;

  public final TextView zmFileChatListTitleName;

  private FragmentContentFileChatListBinding(LinearLayout rootView,
      RecyclerView contentFileListView,
      ImageView zmFileChatListTitleCancelBtn,
      TextView zmFileChatListTitleName) {
    this.rootView = rootView;
    this.contentFileListView = contentFileListView;
    this.zmFileChatListTitleCancelBtn = zmFileChatListTitleCancelBtn;
    this.zmFileChatListTitleName = zmFileChatListTitleName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentContentFileChatListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContentFileChatListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the root rather than parent comes back. The
    // optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_content_file_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContentFileChatListBinding bind(View rootView) {
    int id;
    // Example: with only content_file_list_view present, the second lookup fails and id stays at
    // zm_file_chat_list_title_cancel_btn. The third child is never searched.
    missingId: {
      id = R.id.content_file_list_view;
      RecyclerView contentFileListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentFileListView == null) {
        break missingId;
      }

      id = R.id.zm_file_chat_list_title_cancel_btn;
      ImageView zmFileChatListTitleCancelBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmFileChatListTitleCancelBtn == null) {
        break missingId;
      }

      id = R.id.zm_file_chat_list_title_name;
      TextView zmFileChatListTitleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmFileChatListTitleName == null) {
        break missingId;
      }

      return new FragmentContentFileChatListBinding((LinearLayout) rootView, contentFileListView,
          zmFileChatListTitleCancelBtn, zmFileChatListTitleName);
    }
    // Reads id as left by the last lookup in the block, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
