/*
 * Binds the zm_emoji_panel_compose_style layout to an object exposing its root linear layout and
 * twelve named child views, so callers reach them through fields instead of repeated id lookups.
 * Control runs from either inflate overload into bind, and from bind into the private constructor.
 * bind can also be used alone on a view already inflated from this layout. All twelve children are
 * required: bind either finds every one or throws, so a constructed binding never has a null
 * field. Most children use ZMPrism button, layout and text types, while emojiCategory and
 * emojiLayout are a plain RecyclerView and FrameLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.chip.filter.ZMPrismChipFilterLayout;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismCoordinatorLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmEmojiPanelComposeStyleBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismLinearLayout bottomLayout;

  @NonNull
  public final ZMPrismButton btnTrailing;

  @NonNull
  public final ZMPrismCoordinatorLayout contentView;

  @NonNull
  public final ZMPrismButton deleteButton;

  @NonNull
  public final ZMPrismButton deleteFloatButton;

  @NonNull
  public final ZMPrismTextView editText;

  @NonNull
  public final RecyclerView emojiCategory;

  @NonNull
  public final FrameLayout emojiLayout;

  @NonNull
  public final ZMPrismChipFilterLayout emojiPanelNewStyleChipFilter;

  @NonNull
  public final ZMPrismLinearLayout floatLayout;

  @NonNull
  public final ZMPrismImageView giphyLogoImage;

  @NonNull
  public final ZMPrismConstraintLayout searchBarLayout;

  @NonNull
  public static ZmEmojiPanelComposeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmEmojiPanelComposeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root pick up layout params from
    // parent while still returning the root rather than parent. Adding it afterwards keeps bind
    // working on the root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.zm_emoji_panel_compose_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  private ZmEmojiPanelComposeStyleBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismLinearLayout bottomLayout, @NonNull ZMPrismButton btnTrailing,
      @NonNull ZMPrismCoordinatorLayout contentView, @NonNull ZMPrismButton deleteButton,
      @NonNull ZMPrismButton deleteFloatButton, @NonNull ZMPrismTextView editText,
      @NonNull RecyclerView emojiCategory, @NonNull FrameLayout emojiLayout,
      @NonNull ZMPrismChipFilterLayout emojiPanelNewStyleChipFilter,
      @NonNull ZMPrismLinearLayout floatLayout, @NonNull ZMPrismImageView giphyLogoImage,
      @NonNull ZMPrismConstraintLayout searchBarLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnTrailing = btnTrailing;
    this.contentView = contentView;
    this.deleteButton = deleteButton;
    this.deleteFloatButton = deleteFloatButton;
    this.editText = editText;
    this.emojiCategory = emojiCategory;
    this.emojiLayout = emojiLayout;
    this.emojiPanelNewStyleChipFilter = emojiPanelNewStyleChipFilter;
    this.floatLayout = floatLayout;
    this.giphyLogoImage = giphyLogoImage;
    this.searchBarLayout = searchBarLayout;
  }

  @NonNull
  public static ZmEmojiPanelComposeStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a null result breaks out of this labeled
    // block with id naming the first missing view. The remaining lookups are skipped.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById searches the root's descendants, not the root itself. The cast must
      // match the view type declared in the layout, or it throws ClassCastException.
      ZMPrismLinearLayout bottomLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnTrailing;
      ZMPrismButton btnTrailing = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTrailing == null) {
        break missingId;
      }

      id = R.id.contentView;
      ZMPrismCoordinatorLayout contentView = (ZMPrismCoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ZMPrismButton deleteButton = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deleteFloatButton;
      ZMPrismButton deleteFloatButton = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteFloatButton == null) {
        break missingId;
      }

      id = R.id.editText;
      ZMPrismTextView editText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emojiCategory;
      RecyclerView emojiCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (emojiCategory == null) {
        break missingId;
      }

      id = R.id.emojiLayout;
      FrameLayout emojiLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.emojiPanelNewStyleChipFilter;
      ZMPrismChipFilterLayout emojiPanelNewStyleChipFilter =
          (ZMPrismChipFilterLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojiPanelNewStyleChipFilter == null) {
        break missingId;
      }

      id = R.id.floatLayout;
      ZMPrismLinearLayout floatLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.giphyLogoImage;
      ZMPrismImageView giphyLogoImage = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (giphyLogoImage == null) {
        break missingId;
      }

      id = R.id.searchBarLayout;
      ZMPrismConstraintLayout searchBarLayout = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // three ZMPrismButton views, so swapping two would compile and silently bind the wrong view.
      return new ZmEmojiPanelComposeStyleBinding((ZMPrismLinearLayout) rootView, bottomLayout,
          btnTrailing, contentView, deleteButton, deleteFloatButton, editText, emojiCategory,
          emojiLayout, emojiPanelNewStyleChipFilter, floatLayout, giphyLogoImage, searchBarLayout);
    }
    // Reached only through a break. For example, if floatLayout is absent, id is R.id.floatLayout
    // and the message ends with its full resource name, while giphyLogoImage and searchBarLayout
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
