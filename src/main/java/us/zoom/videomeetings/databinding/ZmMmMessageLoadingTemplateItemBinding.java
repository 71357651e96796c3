/*
 * Holds typed references to the views of a message loading template item: a message group layout
 * and a sidebar image. inflate builds the layout and passes its root to bind, or bind runs on an
 * existing tree; bind finds both views by id and throws naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmMessageLoadingTemplateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout unfuringMsgGroup;

  @NonNull
  public final ImageView unfuringSidebar;

  private ZmMmMessageLoadingTemplateItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout unfuringMsgGroup, @NonNull ImageView unfuringSidebar) {
    this.rootView = rootView;
    this.unfuringMsgGroup = unfuringMsgGroup;
    this.unfuringSidebar = unfuringSidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmMessageLoadingTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps default layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageLoadingTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; it gets the view below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_message_loading_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmMessageLoadingTemplateItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the identifier of the view being looked up, so a break leaves it naming the missing
    // one.
    missingId: {
      id = R.id.unfuring_msg_group;
      LinearLayout unfuringMsgGroup = ViewBindings.findChildViewById(rootView, id);
      if (unfuringMsgGroup == null) {
        break missingId;
      }

      id = R.id.unfuring_sidebar;
      ImageView unfuringSidebar = ViewBindings.findChildViewById(rootView, id);
      if (unfuringSidebar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ZmMmMessageLoadingTemplateItemBinding((LinearLayout) rootView, unfuringMsgGroup,
          unfuringSidebar);
    }
    // Reports the resource name of whichever of the two views was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
