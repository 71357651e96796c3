/*
 * Binds the reaction emoji dialog layout: a LinearLayout root plus a blank view, an emoji panel
 * with its view stub, a message frame, a ReactionEmojiSampleView, a scroll view and its wrapper.
 * inflate builds the tree from the layout resource, optionally adds it to a parent, and passes it
 * to bind. bind resolves the children by id in a fixed order, takes the root itself as
 * floatingViewWrapper, and builds the object only once every lookup succeeds. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView;

public final class ZmReactionEmojiDialogBinding implements ViewBinding {
  /**
   * Same object as floatingViewWrapper, because bind passes the root in both positions.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so its lookup needs no cast and any view type with that id is accepted.
   */
  @NonNull
  public final View blank;

  @NonNull
  public final RelativeLayout emojiPanelLayout;

  /**
   * Final, so it keeps the stub object found at bind time even after that stub is inflated.
   */
  @NonNull
  public final ViewStub emojiPanelViewStub;

  /**
   * Not looked up by id; bind assigns the root view itself, so this field equals getRoot.
   */
  @NonNull
  public final LinearLayout floatingViewWrapper;

  @NonNull
  public final FrameLayout messageView;

  @NonNull
  public final ReactionEmojiSampleView reactionEmojiSampleView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollViewWrapper;

  private ZmReactionEmojiDialogBinding(@NonNull LinearLayout rootView, @NonNull View blank,
      @NonNull RelativeLayout emojiPanelLayout, @NonNull ViewStub emojiPanelViewStub,
      @NonNull LinearLayout floatingViewWrapper, @NonNull FrameLayout messageView,
      @NonNull ReactionEmojiSampleView reactionEmojiSampleView, @NonNull ScrollView scrollView,
      @NonNull LinearLayout scrollViewWrapper) {
    this.rootView = rootView;
    this.blank = blank;
    this.emojiPanelLayout = emojiPanelLayout;
    this.emojiPanelViewStub = emojiPanelViewStub;
    this.floatingViewWrapper = floatingViewWrapper;
    this.messageView = messageView;
    this.reactionEmojiSampleView = reactionEmojiSampleView;
    this.scrollView = scrollView;
    this.scrollViewWrapper = scrollViewWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmReactionEmojiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmReactionEmojiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-derived layout params
    // and leaves attachment to the call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_reaction_emoji_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmReactionEmojiDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break here leaves id naming the missing view.
    // The order is blank, emoji_panel_layout, emoji_panel_view_stub, message_view,
    // reaction_emoji_sample_view, scroll_view, scroll_view_wrapper; if blank and scroll_view are
    // both absent, the error names blank.
    missingId: {
      id = R.id.blank;
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.emoji_panel_layout;
      RelativeLayout emojiPanelLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojiPanelLayout == null) {
        break missingId;
      }

      id = R.id.emoji_panel_view_stub;
      ViewStub emojiPanelViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (emojiPanelViewStub == null) {
        break missingId;
      }

      // The root fills this role with no null check, and the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout floatingViewWrapper = (LinearLayout) rootView;

      id = R.id.message_view;
      FrameLayout messageView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.reaction_emoji_sample_view;
      // The cast to ReactionEmojiSampleView throws ClassCastException if the view with this id is
      // of another type, before the null check runs.
      ReactionEmojiSampleView reactionEmojiSampleView =
          (ReactionEmojiSampleView) ViewBindings.findChildViewById(rootView, id);
      if (reactionEmojiSampleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view_wrapper;
      LinearLayout scrollViewWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewWrapper == null) {
        break missingId;
      }

      // floatingViewWrapper is passed twice: as the private root that getRoot returns and as the
      // public field.
      return new ZmReactionEmojiDialogBinding(floatingViewWrapper, blank, emojiPanelLayout,
          emojiPanelViewStub, floatingViewWrapper, messageView, reactionEmojiSampleView, scrollView,
          scrollViewWrapper);
    }
    // getResourceName turns the id left from the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
