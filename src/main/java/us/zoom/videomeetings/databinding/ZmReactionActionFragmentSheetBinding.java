/*
 * Binds an emoji reaction action sheet built on a FrameLayout root. It exposes the emoji panel,
 * that panel's parent frame, a menu list view and a reaction sending panel. The inflate overloads
 * create the view and hand it to bind. bind resolves the four children in order and uses the root
 * for both getRoot and actionSheetContainer.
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


import com.belrozo.videobox.confapp.meeting.reactionew.ZmMultitaskingEmojiReactionSendingPanel;
import com.belrozo.videobox.conference.ui.emojinew.ZmMeetingMultitaskEmojiPanelView;

import us.zoom.videomeetings.R;

public final class ZmReactionActionFragmentSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Same object as rootView, set from the root itself rather than by id lookup.
     */
    @NonNull
    public final FrameLayout actionSheetContainer;
    @NonNull
    public final ZmMeetingMultitaskEmojiPanelView emojiView;
    @NonNull
    public final FrameLayout emojiViewParent;
    /**
     * Typed as a plain View, so any view class carrying the menu_list id satisfies bind.
     */
    @NonNull
    public final View menuList;
    @NonNull
    public final ZmMultitaskingEmojiReactionSendingPanel reactionEmojiSampleView;

    @NonNull
    public static ZmReactionActionFragmentSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmReactionActionFragmentSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only. Attachment happens below and only on request, and
        // bind receives the sheet's own FrameLayout.
        View root = inflater.inflate(R.layout.zm_reaction_action_fragment_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmReactionActionFragmentSheetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout actionSheetContainer, @NonNull ZmMeetingMultitaskEmojiPanelView emojiView, @NonNull FrameLayout emojiViewParent, @NonNull View menuList, @NonNull ZmMultitaskingEmojiReactionSendingPanel reactionEmojiSampleView) {
        this.rootView = rootView;
        this.actionSheetContainer = actionSheetContainer;
        this.emojiView = emojiView;
        this.emojiViewParent = emojiViewParent;
        this.menuList = menuList;
        this.reactionEmojiSampleView = reactionEmojiSampleView;
    }

    @NonNull
    public static ZmReactionActionFragmentSheetBinding bind(@NonNull View rootView) {
        // The root layout is also the action sheet container
        FrameLayout frameLayout = (FrameLayout) rootView;
        // The root cast above runs first, so a root that is not a FrameLayout fails before any
        // child lookup. The lookups then go emojiView, emoji_view_parent, menu_list,
        // reaction_emoji_sample_view, and id always holds the one last tried.
        int id = R.id.emojiView;
        ZmMeetingMultitaskEmojiPanelView emojiView = (ZmMeetingMultitaskEmojiPanelView) ViewBindings.findChildViewById(rootView, id);
        if (emojiView != null) {
            id = R.id.emoji_view_parent;
            FrameLayout emojiViewParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (emojiViewParent != null) {
                id = R.id.menu_list;
                // No cast here, so this lookup can fail only by returning null.
                View menuList = ViewBindings.findChildViewById(rootView, id);
                if (menuList != null) {
                    id = R.id.reaction_emoji_sample_view;
                    ZmMultitaskingEmojiReactionSendingPanel reactionEmojiSampleView = (ZmMultitaskingEmojiReactionSendingPanel) ViewBindings.findChildViewById(rootView, id);
                    if (reactionEmojiSampleView != null) {
                        // frameLayout fills both the rootView and actionSheetContainer slots, so
                        // the two references are always identical.
                        return new ZmReactionActionFragmentSheetBinding(frameLayout, frameLayout, emojiView, emojiViewParent, menuList, reactionEmojiSampleView);
                    }
                }
            }
        }
        throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
    }
}
