/*
 * Binds a reaction context menu dialog built on a RelativeLayout root. The root holds a cancel
 * button, an emoji panel area with a view stub, an extra info slot, a header, a recycler menu
 * list, a reaction sample view and a header layout. inflate creates the view and passes it to
 * bind, which resolves eight children by id in a fixed order and fails with the name of the first
 * one missing. The root is exposed twice, through getRoot and through dialogView.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.ReactionEmojiContextMenuHeaderView;
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView;

public final class ZmReactionContextMenuDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnCancel;
    /**
     * Same RelativeLayout as rootView. bind takes it from the root because findChildViewById does
     * not consider the root itself.
     */
    @NonNull
    public final RelativeLayout dialogView;
    @NonNull
    public final ConstraintLayout emojiPanelLayout;
    /**
     * A ViewStub removes itself from its parent when inflated. After that, this reference no
     * longer sits in the layout.
     */
    @NonNull
    public final ViewStub emojiPanelViewStub;
    @NonNull
    public final FrameLayout extraInfoSlot;
    @NonNull
    public final ReactionEmojiContextMenuHeaderView headerView;
    /**
     * Here menu_list must be a ZMRecyclerView; any other view class under that id ends in
     * ClassCastException during bind.
     */
    @NonNull
    public final ZMRecyclerView menuList;
    @NonNull
    public final ReactionEmojiSampleView reactionEmojiSampleView;
    @NonNull
    public final LinearLayout reactionHeaderLayout;

    @NonNull
    public static ZmReactionContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmReactionContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only for LayoutParams. The dialog root is attached only when
        // attachToParent is true, and bind then receives that root.
        View root = inflater.inflate(R.layout.zm_reaction_context_menu_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmReactionContextMenuDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel, @NonNull RelativeLayout dialogView, @NonNull ConstraintLayout emojiPanelLayout, @NonNull ViewStub emojiPanelViewStub, @NonNull FrameLayout extraInfoSlot, @NonNull ReactionEmojiContextMenuHeaderView headerView, @NonNull ZMRecyclerView menuList, @NonNull ReactionEmojiSampleView reactionEmojiSampleView, @NonNull LinearLayout reactionHeaderLayout) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.dialogView = dialogView;
        this.emojiPanelLayout = emojiPanelLayout;
        this.emojiPanelViewStub = emojiPanelViewStub;
        this.extraInfoSlot = extraInfoSlot;
        this.headerView = headerView;
        this.menuList = menuList;
        this.reactionEmojiSampleView = reactionEmojiSampleView;
        this.reactionHeaderLayout = reactionHeaderLayout;
    }

    @NonNull
    public static ZmReactionContextMenuDialogBinding bind(@NonNull View rootView) {
        // id always holds the identifier currently being checked, so whichever of the eight
        // lookups returns null, the final exception names that view.
        int id = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            // The root is cast to RelativeLayout only after btnCancel is found, so a missing
            // button is reported before a wrong root type. The same cast repeats when the holder
            // is constructed.
            RelativeLayout dialogView = (RelativeLayout) rootView;
            id = R.id.emoji_panel_layout;
            ConstraintLayout emojiPanelLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (emojiPanelLayout != null) {
                id = R.id.emoji_panel_view_stub;
                // Bind before inflating the stub. An inflated ViewStub leaves the hierarchy, so
                // this lookup would then return null or whatever other view carries the id.
                ViewStub emojiPanelViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                if (emojiPanelViewStub != null) {
                    id = R.id.extra_info_slot;
                    FrameLayout extraInfoSlot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (extraInfoSlot != null) {
                        id = R.id.header_view;
                        ReactionEmojiContextMenuHeaderView headerView = (ReactionEmojiContextMenuHeaderView) ViewBindings.findChildViewById(rootView, id);
                        if (headerView != null) {
                            id = R.id.menu_list;
                            ZMRecyclerView menuList = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (menuList != null) {
                                id = R.id.reaction_emoji_sample_view;
                                ReactionEmojiSampleView reactionEmojiSampleView = (ReactionEmojiSampleView) ViewBindings.findChildViewById(rootView, id);
                                if (reactionEmojiSampleView != null) {
                                    id = R.id.reaction_header_layout;
                                    LinearLayout reactionHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (reactionHeaderLayout != null) {
                                        // rootView and dialogView refer to one object here, so
                                        // getRoot and the dialogView field expose the same
                                        // RelativeLayout.
                                        return new ZmReactionContextMenuDialogBinding((RelativeLayout) rootView, btnCancel, dialogView, emojiPanelLayout, emojiPanelViewStub, extraInfoSlot, headerView, menuList, reactionEmojiSampleView, reactionHeaderLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // As a trace: with everything present except reaction_header_layout, all earlier checks
        // pass and id ends as R.id.reaction_header_layout. That resource name then appears in the
        // message.
        throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
    }
}
