/*
 * Holds typed references to the views of one mention-group row: a wrapping layout and text views
 * for the group name and the member count. An instance comes from inflate, which builds the row
 * and hands it to bind, or from bind on an existing tree. bind finds each child by id and throws
 * if any one is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * A binding is immutable after construction and stays tied to the row views it was built from.
 */
public final class ZmMmMentionGroupListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutMentionGroup;

  @NonNull
  public final ZMCommonTextView txtMentionGroupMemberCount;

  @NonNull
  public final ZMCommonTextView txtMentionGroupName;

  private ZmMmMentionGroupListItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutMentionGroup,
      @NonNull ZMCommonTextView txtMentionGroupMemberCount,
      @NonNull ZMCommonTextView txtMentionGroupName) {
    this.rootView = rootView;
    this.layoutMentionGroup = layoutMentionGroup;
    this.txtMentionGroupMemberCount = txtMentionGroupMemberCount;
    this.txtMentionGroupName = txtMentionGroupName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmMentionGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the row root gets default layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMentionGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the row is added to it on the next step
    // only when attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_mention_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmMentionGroupListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view, so the code after the
    // block can name it.
    missingId: {
      id = R.id.layout_mention_group;
      LinearLayout layoutMentionGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutMentionGroup == null) {
        break missingId;
      }

      id = R.id.txt_mention_group_member_count;
      ZMCommonTextView txtMentionGroupMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMentionGroupMemberCount == null) {
        break missingId;
      }

      id = R.id.txt_mention_group_name;
      ZMCommonTextView txtMentionGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtMentionGroupName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ZmMmMentionGroupListItemBinding((FrameLayout) rootView, layoutMentionGroup,
          txtMentionGroupMemberCount, txtMentionGroupName);
    }
    // A missing child always ends in a NullPointerException that carries the resource name of the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
