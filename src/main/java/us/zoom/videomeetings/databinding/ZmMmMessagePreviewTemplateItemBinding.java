/*
 * Gives typed access to the views of the template preview item layout, whose root is a
 * FrameLayout. Both inflate overloads build that layout and pass the result to bind. bind looks up
 * all seven children by id in the order the fields are declared and stops at the first missing one
 * with a NullPointerException naming it. getRoot and the cast in bind use FrameLayout, unlike the
 * LinearLayout roots of the other preview items.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.markdown.RoundedSpanBgTextView;
import us.zoom.zmsg.view.mm.message.MMMessageTemplateSectionGroupView;

public final class ZmMmMessagePreviewTemplateItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout overflowLayout;

  public final RoundedSpanBgTextView subTitleTxt;

  public final RoundedSpanBgTextView titleTxt;

  /**
   * bind casts the view with this id to MMMessageTemplateSectionGroupView, so a view of another
   * class there fails with ClassCastException, not the missing-view error.
   */
  public final MMMessageTemplateSectionGroupView unfuringGroup;

  public final LinearLayout unfuringLinear;

  public final ImageView unfuringSidebar;

  public final LinearLayout unfuringTitle;

  public static ZmMmMessagePreviewTemplateItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards only on request. attachToParent true requires a
   * non-null parent, or addView throws.
   */
  public static ZmMmMessagePreviewTemplateItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_message_preview_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ZmMmMessagePreviewTemplateItemBinding(FrameLayout rootView,
      LinearLayout overflowLayout, RoundedSpanBgTextView subTitleTxt,
      RoundedSpanBgTextView titleTxt,
      MMMessageTemplateSectionGroupView unfuringGroup,
      LinearLayout unfuringLinear, ImageView unfuringSidebar,
      LinearLayout unfuringTitle) {
    this.rootView = rootView;
    this.overflowLayout = overflowLayout;
    this.subTitleTxt = subTitleTxt;
    this.titleTxt = titleTxt;
    this.unfuringGroup = unfuringGroup;
    this.unfuringLinear = unfuringLinear;
    this.unfuringSidebar = unfuringSidebar;
    this.unfuringTitle = unfuringTitle;
  }

  public static ZmMmMessagePreviewTemplateItemBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every lookup stores its id first and leaves the block through break on null. If, say,
    // titleTxt is missing, id is R.id.titleTxt when control reaches the throw below, and the later
    // views are never searched.
    missingId: {
      id = R.id.overflowLayout;
      LinearLayout overflowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (overflowLayout == null) {
        break missingId;
      }

      id = R.id.subTitleTxt;
      RoundedSpanBgTextView subTitleTxt = (RoundedSpanBgTextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      RoundedSpanBgTextView titleTxt = (RoundedSpanBgTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The id is unfuring_group while the field is unfuringGroup, so search the layout by the id.
      id = R.id.unfuring_group;
      MMMessageTemplateSectionGroupView unfuringGroup =
          (MMMessageTemplateSectionGroupView) ViewBindings.findChildViewById(rootView, id);
      if (unfuringGroup == null) {
        break missingId;
      }

      id = R.id.unfuringLinear;
      LinearLayout unfuringLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unfuringLinear == null) {
        break missingId;
      }

      id = R.id.unfuring_sidebar;
      ImageView unfuringSidebar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unfuringSidebar == null) {
        break missingId;
      }

      id = R.id.unfuringTitle;
      LinearLayout unfuringTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unfuringTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException
      // even when all seven children were found.
      return new ZmMmMessagePreviewTemplateItemBinding((FrameLayout) rootView, overflowLayout,
          subTitleTxt, titleTxt, unfuringGroup, unfuringLinear, unfuringSidebar, unfuringTitle);
    }
    // This is reached only through a break, and id names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
