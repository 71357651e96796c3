/*
 * Binds a reaction action sheet whose ConstraintLayout root holds a cancel button, a menu list and
 * an emoji reaction sending panel. inflate creates the view and delegates to bind. bind checks the
 * three children in order and throws naming the first missing one. It returns a holder whose
 * getRoot and actionSheetContainer are the same root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.confapp.meeting.reaction.ZmEmojiReactionSendingPanel;

import us.zoom.videomeetings.R;

public final class ZmReactionActionSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Identical to rootView; bind fills both from the root, since child lookups never match the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout actionSheetContainer;
    @NonNull
    public final Button btnCancel;
    /**
     * Declared as a plain View, so the layout may use any view class under menu_list without a
     * cast failing.
     */
    @NonNull
    public final View menuList;
    @NonNull
    public final ZmEmojiReactionSendingPanel reactionEmojiSampleView;

    @NonNull
    public static ZmReactionActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams. Use the
        // three-argument overload when the sheet will be placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmReactionActionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams. Attachment is done separately below so
        // bind always works on the sheet root.
        View root = inflater.inflate(R.layout.zm_reaction_action_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmReactionActionSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout actionSheetContainer, @NonNull Button btnCancel, @NonNull View menuList, @NonNull ZmEmojiReactionSendingPanel reactionEmojiSampleView) {
        this.rootView = rootView;
        this.actionSheetContainer = actionSheetContainer;
        this.btnCancel = btnCancel;
        this.menuList = menuList;
        this.reactionEmojiSampleView = reactionEmojiSampleView;
    }

    @NonNull
    public static ZmReactionActionSheetBinding bind(@NonNull View rootView) {
        // The root layout is also the action sheet container
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Lookups run in the order btnCancel, menu_list, reaction_emoji_sample_view. For example,
        // with the button and menu present but the panel absent, id ends as
        // R.id.reaction_emoji_sample_view and the exception names it.
        int id = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.menu_list;
            View menuList = ViewBindings.findChildViewById(rootView, id);
            if (menuList != null) {
                id = R.id.reaction_emoji_sample_view;
                ZmEmojiReactionSendingPanel reactionEmojiSampleView = (ZmEmojiReactionSendingPanel) ViewBindings.findChildViewById(rootView, id);
                if (reactionEmojiSampleView != null) {
                    // rootLayout fills both slots, so getRoot and actionSheetContainer return the
                    // same ConstraintLayout.
                    return new ZmReactionActionSheetBinding(rootLayout, rootLayout, btnCancel, menuList, reactionEmojiSampleView);
                }
            }
        }
        throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
    }
}
