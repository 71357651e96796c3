/*
 * Binds the template message body layout, whose root is an AdaptWidthLinearLayout and which holds
 * a fusion view, title and subtitle text, a template card, a stream header, a section group and a
 * sidebar image. The inflate overloads create the view tree and pass its root to bind. bind casts
 * the root, then requires eight children in a fixed order, and throws for the first one it cannot
 * find. The root is exposed both by getRoot and as bodyLayout.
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


import us.zoom.component.features.fusion.ui.FusionView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.markdown.RoundedSpanBgTextView;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.mm.message.MMMessageTemplateSectionGroupView;
import us.zoom.zmsg.view.mm.message.MMMessageTemplateStreamHeaderView;

/**
 * Holds only view references; all content and visibility logic stays with its callers.
 */
public final class AreaMessageViewBodyMessageLayoutTemplateBinding implements ViewBinding {
  @NonNull
  private final AdaptWidthLinearLayout rootView;

  /**
   * The same object as the private root, because bind passes the cast root for this field.
   */
  @NonNull
  public final AdaptWidthLinearLayout bodyLayout;

  @NonNull
  public final FusionView fusionView;

  /**
   * subTitleTxt and titleTxt are both RoundedSpanBgTextView, so only their ids keep them from
   * being swapped without a compile error.
   */
  @NonNull
  public final RoundedSpanBgTextView subTitleTxt;

  /**
   * templateCard and templateTitle are both LinearLayout and are likewise kept apart only by id.
   */
  @NonNull
  public final LinearLayout templateCard;

  @NonNull
  public final MMMessageTemplateStreamHeaderView templateStreamHeader;

  @NonNull
  public final LinearLayout templateTitle;

  @NonNull
  public final RoundedSpanBgTextView titleTxt;

  @NonNull
  public final MMMessageTemplateSectionGroupView zmMmSectionGroup;

  @NonNull
  public final ImageView zmMmSidebar;

  /**
   * Private, so instances exist only after bind has verified that every argument is non-null.
   */
  private AreaMessageViewBodyMessageLayoutTemplateBinding(@NonNull AdaptWidthLinearLayout rootView,
      @NonNull AdaptWidthLinearLayout bodyLayout, @NonNull FusionView fusionView,
      @NonNull RoundedSpanBgTextView subTitleTxt, @NonNull LinearLayout templateCard,
      @NonNull MMMessageTemplateStreamHeaderView templateStreamHeader,
      @NonNull LinearLayout templateTitle, @NonNull RoundedSpanBgTextView titleTxt,
      @NonNull MMMessageTemplateSectionGroupView zmMmSectionGroup, @NonNull ImageView zmMmSidebar) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.fusionView = fusionView;
    this.subTitleTxt = subTitleTxt;
    this.templateCard = templateCard;
    this.templateStreamHeader = templateStreamHeader;
    this.templateTitle = templateTitle;
    this.titleTxt = titleTxt;
    this.zmMmSectionGroup = zmMmSectionGroup;
    this.zmMmSidebar = zmMmSidebar;
  }

  @Override
  @NonNull
  public AdaptWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaMessageViewBodyMessageLayoutTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unresolved until a caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaMessageViewBodyMessageLayoutTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because inflate(..., true) would return the parent, not the
    // AdaptWidthLinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.area_message_view_body_message_layout_template, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaMessageViewBodyMessageLayoutTemplateBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException before any lookup if the layout root is not an
    // AdaptWidthLinearLayout.
    AdaptWidthLinearLayout view = (AdaptWidthLinearLayout) rootView;

    int id;
    // Any null lookup breaks out of this block to the throw. The return at its end is the only
    // successful path.
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the failed view; if
      // titleTxt is absent, for example, the checks of the five views before it pass and id holds
      // R.id.titleTxt.
      id = R.id.fusionView;
      FusionView fusionView = (FusionView) ViewBindings.findChildViewById(rootView, id);
      if (fusionView == null) {
        break missingId;
      }

      id = R.id.subTitleTxt;
      RoundedSpanBgTextView subTitleTxt = (RoundedSpanBgTextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleTxt == null) {
        break missingId;
      }

      id = R.id.templateCard;
      LinearLayout templateCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (templateCard == null) {
        break missingId;
      }

      id = R.id.templateStreamHeader;
      MMMessageTemplateStreamHeaderView templateStreamHeader =
          (MMMessageTemplateStreamHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (templateStreamHeader == null) {
        break missingId;
      }

      id = R.id.templateTitle;
      LinearLayout templateTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (templateTitle == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      RoundedSpanBgTextView titleTxt = (RoundedSpanBgTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.zm_mm_section_group;
      MMMessageTemplateSectionGroupView zmMmSectionGroup =
          (MMMessageTemplateSectionGroupView) ViewBindings.findChildViewById(rootView, id);
      if (zmMmSectionGroup == null) {
        break missingId;
      }

      id = R.id.zm_mm_sidebar;
      ImageView zmMmSidebar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmMmSidebar == null) {
        break missingId;
      }

      // The argument order must match the constructor, because the same-typed pairs would
      // otherwise be swapped silently.
      return new AreaMessageViewBodyMessageLayoutTemplateBinding((AdaptWidthLinearLayout) rootView, view,
          fusionView, subTitleTxt, templateCard, templateStreamHeader, templateTitle, titleTxt,
          zmMmSectionGroup, zmMmSidebar);
    }
    // Converts the int id to its resource name so that the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
