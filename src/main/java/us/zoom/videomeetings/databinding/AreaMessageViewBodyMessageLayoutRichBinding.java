/*
 * Binds the rich message body layout, which combines text, link previews, multi-file and
 * multi-image areas, a video view, a file card stub and a translation block. Either inflate
 * overload inflates the layout without attaching it, optionally adds it to the parent, and hands
 * the root to bind. bind checks nineteen child ids one after another and builds the binding only
 * when all are present; otherwise it throws for the first id it cannot find. The root LinearLayout
 * serves as both getRoot and bodyLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;
import us.zoom.zmsg.view.mm.message.MessageMultiFileImprovementsLayout;
import us.zoom.zmsg.view.mm.message.MessageMultiImageImprovementsLayout;
import us.zoom.zmsg.view.mm.message.MessagePlayableVideoView;
import us.zoom.zmsg.view.mm.message.MessageRestrictionFileImprovementsLayout;

/**
 * Only references to views are kept; the class holds no message data and makes no visibility
 * changes, leaving those to its callers.
 */
public final class AreaMessageViewBodyMessageLayoutRichBinding implements ViewBinding {
  /**
   * The same object as bodyLayout, exposed through getRoot for the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view cast to LinearLayout, not a separate child.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageButton btnTranslationMore;

  @NonNull
  public final ZMPrismImageView ivTranslationError;

  /**
   * linksLayout and panelLinkPreview share the type AdaptWidthLinearLayout, so swapping their ids
   * in bind would still compile and would silently bind the wrong views.
   */
  @NonNull
  public final AdaptWidthLinearLayout linksLayout;

  @NonNull
  public final MessageMultiFileImprovementsLayout multiFileLayout;

  @NonNull
  public final MessageMultiImageImprovementsLayout multiImageLayout;

  @NonNull
  public final AdaptWidthLinearLayout panelLinkPreview;

  @NonNull
  public final ZMPrismTextView previewLabel;

  @NonNull
  public final MessageRestrictionFileImprovementsLayout restrictionFileLayout;

  /**
   * A ViewStub stays in the tree only until it is inflated. After that, this reference points at a
   * detached stub, so callers must keep the view that inflate returns.
   */
  @NonNull
  public final ViewStub stubFileCardContainer;

  /**
   * tvMessage and tvTranslationMessage are both CommonEmojiTextView, and the casts in bind cannot
   * tell them apart, so each one relies only on its id being correct.
   */
  @NonNull
  public final CommonEmojiTextView tvMessage;

  /**
   * Four fields share the type ZMPrismTextView: tvTranslationError, tvTranslationLabel,
   * tvTranslationLoading and previewLabel. Their ids are the only thing keeping them distinct.
   */
  @NonNull
  public final ZMPrismTextView tvTranslationError;

  @NonNull
  public final ZMPrismTextView tvTranslationLabel;

  @NonNull
  public final ZMPrismTextView tvTranslationLoading;

  @NonNull
  public final CommonEmojiTextView tvTranslationMessage;

  @NonNull
  public final MessagePlayableVideoView vsVideoView;

  /**
   * zmTranslationBubbleWrapper, zmTranslationContainer, zmTranslationErrorRow and
   * zmTranslationLoadingRow are all plain LinearLayout, checked separately in bind.
   */
  @NonNull
  public final LinearLayout zmTranslationBubbleWrapper;

  @NonNull
  public final LinearLayout zmTranslationContainer;

  @NonNull
  public final LinearLayout zmTranslationErrorRow;

  @NonNull
  public final LinearLayout zmTranslationLoadingRow;

  /**
   * Private and parameter-for-parameter with the fields, so a new view needs a new field, a new
   * parameter, an assignment here and a lookup in bind. If the argument order in bind's call
   * differs, same-typed views can land in the wrong fields.
   */
  private AreaMessageViewBodyMessageLayoutRichBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull ImageButton btnTranslationMore,
      @NonNull ZMPrismImageView ivTranslationError, @NonNull AdaptWidthLinearLayout linksLayout,
      @NonNull MessageMultiFileImprovementsLayout multiFileLayout,
      @NonNull MessageMultiImageImprovementsLayout multiImageLayout,
      @NonNull AdaptWidthLinearLayout panelLinkPreview, @NonNull ZMPrismTextView previewLabel,
      @NonNull MessageRestrictionFileImprovementsLayout restrictionFileLayout,
      @NonNull ViewStub stubFileCardContainer, @NonNull CommonEmojiTextView tvMessage,
      @NonNull ZMPrismTextView tvTranslationError, @NonNull ZMPrismTextView tvTranslationLabel,
      @NonNull ZMPrismTextView tvTranslationLoading,
      @NonNull CommonEmojiTextView tvTranslationMessage,
      @NonNull MessagePlayableVideoView vsVideoView,
      @NonNull LinearLayout zmTranslationBubbleWrapper, @NonNull LinearLayout zmTranslationContainer,
      @NonNull LinearLayout zmTranslationErrorRow, @NonNull LinearLayout zmTranslationLoadingRow) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.btnTranslationMore = btnTranslationMore;
    this.ivTranslationError = ivTranslationError;
    this.linksLayout = linksLayout;
    this.multiFileLayout = multiFileLayout;
    this.multiImageLayout = multiImageLayout;
    this.panelLinkPreview = panelLinkPreview;
    this.previewLabel = previewLabel;
    this.restrictionFileLayout = restrictionFileLayout;
    this.stubFileCardContainer = stubFileCardContainer;
    this.tvMessage = tvMessage;
    this.tvTranslationError = tvTranslationError;
    this.tvTranslationLabel = tvTranslationLabel;
    this.tvTranslationLoading = tvTranslationLoading;
    this.tvTranslationMessage = tvTranslationMessage;
    this.vsVideoView = vsVideoView;
    this.zmTranslationBubbleWrapper = zmTranslationBubbleWrapper;
    this.zmTranslationContainer = zmTranslationContainer;
    this.zmTranslationErrorRow = zmTranslationErrorRow;
    this.zmTranslationLoadingRow = zmTranslationLoadingRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaMessageViewBodyMessageLayoutRichBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaMessageViewBodyMessageLayoutRichBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate(..., true) would return the parent, and the
    // later LinearLayout cast in bind would then be applied to the wrong view.
    View root = inflater.inflate(R.layout.area_message_view_body_message_layout_rich, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaMessageViewBodyMessageLayoutRichBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // instead of the missing-view message.
    LinearLayout view = (LinearLayout) rootView;

    int id;
    // The labeled block is a single exit for all nineteen checks: any null breaks out to the throw
    // below, and the only normal exit is the return inside it.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the earliest in this order is reported; reordering the checks changes which id
      // appears in the message.
      id = R.id.btn_translation_more;
      // A view found under this id but of another class fails the cast with ClassCastException and
      // never reaches the null check.
      ImageButton btnTranslationMore = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTranslationMore == null) {
        break missingId;
      }

      id = R.id.iv_translation_error;
      ZMPrismImageView ivTranslationError = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTranslationError == null) {
        break missingId;
      }

      id = R.id.linksLayout;
      AdaptWidthLinearLayout linksLayout = (AdaptWidthLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linksLayout == null) {
        break missingId;
      }

      id = R.id.multiFileLayout;
      // The long cast is split across two lines, but the lookup and the null test follow the same
      // pattern as every other view.
      MessageMultiFileImprovementsLayout multiFileLayout =
          (MessageMultiFileImprovementsLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiFileLayout == null) {
        break missingId;
      }

      id = R.id.multiImageLayout;
      MessageMultiImageImprovementsLayout multiImageLayout =
          (MessageMultiImageImprovementsLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiImageLayout == null) {
        break missingId;
      }

      id = R.id.panelLinkPreview;
      AdaptWidthLinearLayout panelLinkPreview = (AdaptWidthLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLinkPreview == null) {
        break missingId;
      }

      id = R.id.previewLabel;
      ZMPrismTextView previewLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (previewLabel == null) {
        break missingId;
      }

      id = R.id.restrictionFileLayout;
      MessageRestrictionFileImprovementsLayout restrictionFileLayout =
          (MessageRestrictionFileImprovementsLayout) ViewBindings.findChildViewById(rootView, id);
      if (restrictionFileLayout == null) {
        break missingId;
      }

      // Finding the stub requires it not to have been inflated yet, since an inflated ViewStub is
      // no longer in the tree; binding a root whose stub was already inflated ends in the throw
      // below.
      id = R.id.stubFileCardContainer;
      ViewStub stubFileCardContainer = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubFileCardContainer == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CommonEmojiTextView tvMessage = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_translation_error;
      ZMPrismTextView tvTranslationError = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationError == null) {
        break missingId;
      }

      id = R.id.tv_translation_label;
      ZMPrismTextView tvTranslationLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationLabel == null) {
        break missingId;
      }

      id = R.id.tv_translation_loading;
      ZMPrismTextView tvTranslationLoading = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationLoading == null) {
        break missingId;
      }

      id = R.id.tv_translation_message;
      CommonEmojiTextView tvTranslationMessage = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationMessage == null) {
        break missingId;
      }

      // The value is cast straight to MessagePlayableVideoView, so the layout must declare that
      // class under this id.
      id = R.id.vsVideoView;
      MessagePlayableVideoView vsVideoView = (MessagePlayableVideoView) ViewBindings.findChildViewById(rootView, id);
      if (vsVideoView == null) {
        break missingId;
      }

      id = R.id.zm_translation_bubble_wrapper;
      LinearLayout zmTranslationBubbleWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmTranslationBubbleWrapper == null) {
        break missingId;
      }

      id = R.id.zm_translation_container;
      LinearLayout zmTranslationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmTranslationContainer == null) {
        break missingId;
      }

      id = R.id.zm_translation_error_row;
      LinearLayout zmTranslationErrorRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmTranslationErrorRow == null) {
        break missingId;
      }

      id = R.id.zm_translation_loading_row;
      LinearLayout zmTranslationLoadingRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmTranslationLoadingRow == null) {
        break missingId;
      }

      // Passes rootView twice, once as the private root and once as bodyLayout through view,
      // followed by the nineteen children in constructor order.
      return new AreaMessageViewBodyMessageLayoutRichBinding((LinearLayout) rootView, view, btnTranslationMore,
          ivTranslationError, linksLayout, multiFileLayout, multiImageLayout, panelLinkPreview,
          previewLabel, restrictionFileLayout, stubFileCardContainer, tvMessage, tvTranslationError,
          tvTranslationLabel, tvTranslationLoading, tvTranslationMessage, vsVideoView,
          zmTranslationBubbleWrapper, zmTranslationContainer, zmTranslationErrorRow,
          zmTranslationLoadingRow);
    }
    // Reached only through a break, with id still set to the lookup that returned null; for
    // example, a missing zm_translation_loading_row yields its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
