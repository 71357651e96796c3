/*
 * Binds the layout zm_mm_draft_item_view to a ConstraintLayout root and 16 typed fields. 15 of
 * them come from lookups by id among the root's descendants, and layout is the root itself.
 * inflate builds the tree and passes it to bind, which can also be used on a tree built elsewhere.
 * If an id is missing, bind throws a NullPointerException naming the first one absent in lookup
 * order.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.progressindicator.CircularProgressIndicator;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmMmDraftItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final CommonEmojiTextView contentTextview;

  @NonNull
  public final TextView datetimeTextview;

  @NonNull
  public final TextView editedTextview;

  @NonNull
  public final ImageView fileImageview;

  @NonNull
  public final TextView fileTextview;

  @NonNull
  public final ImageView imgE2EFlag;

  @NonNull
  public final ImageView imgPrivateChannelLock;

  /**
   * The same object as rootView and getRoot, not a child; bind sets it from rootView without a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageButton menuImageButton;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final CommonEmojiTextView replytoTextview;

  @NonNull
  public final RelativeLayout rvAvatarLayout;

  @NonNull
  public final ZmSessionBriefInfoTitleView sessionListItemTitleView;

  @NonNull
  public final ImageView uncheckImageView;

  /**
   * Private; only bind calls it, and it passes rootView twice, once as the root and once as
   * layout.
   */
  private ZmMmDraftItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull ImageView checkImageView,
      @NonNull CommonEmojiTextView contentTextview, @NonNull TextView datetimeTextview,
      @NonNull TextView editedTextview, @NonNull ImageView fileImageview,
      @NonNull TextView fileTextview, @NonNull ImageView imgE2EFlag,
      @NonNull ImageView imgPrivateChannelLock, @NonNull ConstraintLayout layout,
      @NonNull ImageButton menuImageButton, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull CommonEmojiTextView replytoTextview, @NonNull RelativeLayout rvAvatarLayout,
      @NonNull ZmSessionBriefInfoTitleView sessionListItemTitleView,
      @NonNull ImageView uncheckImageView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.checkImageView = checkImageView;
    this.contentTextview = contentTextview;
    this.datetimeTextview = datetimeTextview;
    this.editedTextview = editedTextview;
    this.fileImageview = fileImageview;
    this.fileTextview = fileTextview;
    this.imgE2EFlag = imgE2EFlag;
    this.imgPrivateChannelLock = imgPrivateChannelLock;
    this.layout = layout;
    this.menuImageButton = menuImageButton;
    this.progressIndicator = progressIndicator;
    this.replytoTextview = replytoTextview;
    this.rvAvatarLayout = rvAvatarLayout;
    this.sessionListItemTitleView = sessionListItemTitleView;
    this.uncheckImageView = uncheckImageView;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmDraftItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which is used both for LayoutParams during
   * inflation and for addView afterwards.
   */
  @NonNull
  public static ZmMmDraftItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout's root, not the parent, and bind searches
    // that tree.
    View root = inflater.inflate(R.layout.zm_mm_draft_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmDraftItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Snake_case ids map to camelCase locals, e.g. avatar_view to avatarView; id is set before
      // the lookup so the error path can name it.
      id = R.id.avatar_view;
      // findChildViewById looks only below rootView; the cast throws ClassCastException if the
      // view at this id has another class.
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.check_image_view;
      ImageView checkImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.content_textview;
      CommonEmojiTextView contentTextview = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextview == null) {
        break missingId;
      }

      id = R.id.datetime_textview;
      TextView datetimeTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (datetimeTextview == null) {
        break missingId;
      }

      id = R.id.edited_textview;
      TextView editedTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editedTextview == null) {
        break missingId;
      }

      id = R.id.file_imageview;
      ImageView fileImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileImageview == null) {
        break missingId;
      }

      id = R.id.file_textview;
      TextView fileTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileTextview == null) {
        break missingId;
      }

      id = R.id.imgE2EFlag;
      ImageView imgE2EFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgE2EFlag == null) {
        break missingId;
      }

      id = R.id.imgPrivateChannelLock;
      ImageView imgPrivateChannelLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrivateChannelLock == null) {
        break missingId;
      }

      // No lookup or null check, since the root is not searched for by id; this cast runs after
      // the first nine lookups, so a root that is not a ConstraintLayout throws ClassCastException
      // here before the other six are tried. id still holds imgPrivateChannelLock's id, but no
      // break can occur before it is reassigned.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.menu_image_button;
      ImageButton menuImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuImageButton == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      // The layout must place a CircularProgressIndicator, or a subclass, at this id, or the cast
      // fails.
      CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.replyto_textview;
      CommonEmojiTextView replytoTextview = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (replytoTextview == null) {
        break missingId;
      }

      id = R.id.rvAvatarLayout;
      RelativeLayout rvAvatarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarLayout == null) {
        break missingId;
      }

      id = R.id.sessionListItemTitleView;
      ZmSessionBriefInfoTitleView sessionListItemTitleView = (ZmSessionBriefInfoTitleView) ViewBindings.findChildViewById(rootView, id);
      if (sessionListItemTitleView == null) {
        break missingId;
      }

      id = R.id.uncheck_image_view;
      ImageView uncheckImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uncheckImageView == null) {
        break missingId;
      }

      // Reached only when all 15 lookups return non-null; the second cast of rootView cannot fail,
      // because the one above has already passed.
      return new ZmMmDraftItemViewBinding((ConstraintLayout) rootView, avatarView, checkImageView,
          contentTextview, datetimeTextview, editedTextview, fileImageview, fileTextview,
          imgE2EFlag, imgPrivateChannelLock, layout, menuImageButton, progressIndicator,
          replytoTextview, rvAvatarLayout, sessionListItemTitleView, uncheckImageView);
    }
    // Turns the failing id into its full resource name for the message; the exception replaces a
    // null return, keeping the @NonNull contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
