/*
 * Gives typed access to the views of the zm_pbx_chatmail_thread_info layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree and pass its root to bind. Bind looks up
 * each of fifteen required children by id in a fixed order. It either returns a binding holding
 * those references plus the root, or throws naming the first id it could not find. Callers then
 * read the public final fields, and the binding keeps no other state.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class ZmPbxChatmailThreadInfoBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, kept private and exposed only through getRoot with its
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below points at a descendant view found by id in bind. Bind refuses to
     * build the object when any one is absent, so none of them is null.
     */
    @NonNull
    public final ZMPrismTextView btnAddMembers;

    @NonNull
    public final ZMPrismTextView btnAssignOwner;

    @NonNull
    public final ZMPrismTextView btnDeleteConversation;

    @NonNull
    public final ZMPrismTextView btnLeaveConversation;

    @NonNull
    public final ZMSettingsCategory catAssignOwner;

    @NonNull
    public final ZMSettingsCategory catManageConversation;

    @NonNull
    public final ZMSettingsCategory catMembers;

    @NonNull
    public final ZMSettingsCategory catTopics;

    @NonNull
    public final ZMPrismImageView ivMembersArrow;

    @NonNull
    public final ZMPrismImageView ivTopicArrow;

    @NonNull
    public final ZMPrismLinearLayout optionDisplayLocation;

    @NonNull
    public final ZMPrismLinearLayout optionMembers;

    @NonNull
    public final ZMPrismDefaultTopBar topBar;

    @NonNull
    public final ZMPrismTextView tvMembers;

    @NonNull
    public final ZMPrismTextView tvTopic;

    /**
     * Only stores the references. All lookups and checks happen in bind, so this is never reached
     * with a missing view.
     */
    private ZmPbxChatmailThreadInfoBinding(@NonNull LinearLayout rootView, @NonNull ZMPrismTextView btnAddMembers,
            @NonNull ZMPrismTextView btnAssignOwner, @NonNull ZMPrismTextView btnDeleteConversation,
            @NonNull ZMPrismTextView btnLeaveConversation, @NonNull ZMSettingsCategory catAssignOwner,
            @NonNull ZMSettingsCategory catManageConversation, @NonNull ZMSettingsCategory catMembers,
            @NonNull ZMSettingsCategory catTopics, @NonNull ZMPrismImageView ivMembersArrow,
            @NonNull ZMPrismImageView ivTopicArrow, @NonNull ZMPrismLinearLayout optionDisplayLocation,
            @NonNull ZMPrismLinearLayout optionMembers, @NonNull ZMPrismDefaultTopBar topBar,
            @NonNull ZMPrismTextView tvMembers, @NonNull ZMPrismTextView tvTopic) {
        this.rootView = rootView;
        this.btnAddMembers = btnAddMembers;
        this.btnAssignOwner = btnAssignOwner;
        this.btnDeleteConversation = btnDeleteConversation;
        this.btnLeaveConversation = btnLeaveConversation;
        this.catAssignOwner = catAssignOwner;
        this.catManageConversation = catManageConversation;
        this.catMembers = catMembers;
        this.catTopics = catTopics;
        this.ivMembersArrow = ivMembersArrow;
        this.ivTopicArrow = ivTopicArrow;
        this.optionDisplayLocation = optionDisplayLocation;
        this.optionMembers = optionMembers;
        this.topBar = topBar;
        this.tvMembers = tvMembers;
        this.tvTopic = tvTopic;
    }

    /**
     * Returns the stored root reference itself, so changes made through it show in the live view
     * tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmPbxChatmailThreadInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPbxChatmailThreadInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching. Otherwise LayoutInflater would
        // return the parent rather than the new root, and bind needs the layout's own root.
        // Passing parent still lets the inflater build layout params suited to that container.
        View root = inflater.inflate(R.layout.zm_pbx_chatmail_thread_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound after the optional addView, so a missing-view exception leaves the
        // root already added to the parent.
        return bind(root);
    }

    /**
     * Binds an existing tree, such as one inflated elsewhere. rootView must be the layout's
     * LinearLayout root, because it is cast to that type at the end, after every child is found.
     */
    @NonNull
    public static ZmPbxChatmailThreadInfoBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so on failure it still names the missing view
        // when control leaves the block.
        int id;
        // A labeled block: every failed lookup does break missingId, which skips the return and
        // lands on the exception below. This avoids nesting fifteen checks.
        missingId: {
            id = R.id.btnAddMembers;
            ZMPrismTextView btnAddMembers = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnAddMembers == null) {
                break missingId;
            }

            id = R.id.btnAssignOwner;
            ZMPrismTextView btnAssignOwner = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnAssignOwner == null) {
                break missingId;
            }

            id = R.id.btnDeleteConversation;
            ZMPrismTextView btnDeleteConversation = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteConversation == null) {
                break missingId;
            }

            id = R.id.btnLeaveConversation;
            ZMPrismTextView btnLeaveConversation = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLeaveConversation == null) {
                break missingId;
            }

            id = R.id.catAssignOwner;
            ZMSettingsCategory catAssignOwner = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (catAssignOwner == null) {
                break missingId;
            }

            id = R.id.catManageConversation;
            ZMSettingsCategory catManageConversation = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (catManageConversation == null) {
                break missingId;
            }

            id = R.id.catMembers;
            ZMSettingsCategory catMembers = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (catMembers == null) {
                break missingId;
            }

            id = R.id.catTopics;
            ZMSettingsCategory catTopics = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (catTopics == null) {
                break missingId;
            }

            id = R.id.ivMembersArrow;
            ZMPrismImageView ivMembersArrow = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMembersArrow == null) {
                break missingId;
            }

            id = R.id.ivTopicArrow;
            ZMPrismImageView ivTopicArrow = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopicArrow == null) {
                break missingId;
            }

            id = R.id.optionDisplayLocation;
            ZMPrismLinearLayout optionDisplayLocation = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionDisplayLocation == null) {
                break missingId;
            }

            id = R.id.optionMembers;
            ZMPrismLinearLayout optionMembers = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionMembers == null) {
                break missingId;
            }

            id = R.id.topBar;
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tvMembers;
            ZMPrismTextView tvMembers = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMembers == null) {
                break missingId;
            }

            id = R.id.tvTopic;
            ZMPrismTextView tvTopic = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The root cast happens here, so a
            // root that is not a LinearLayout fails only after every child was found.
            return new ZmPbxChatmailThreadInfoBinding((LinearLayout) rootView, btnAddMembers,
                    btnAssignOwner, btnDeleteConversation, btnLeaveConversation, catAssignOwner,
                    catManageConversation, catMembers, catTopics, ivMembersArrow, ivTopicArrow,
                    optionDisplayLocation, optionMembers, topBar, tvMembers, tvTopic);
        }
        // Example: if btnAddMembers is found but btnAssignOwner is not, id still equals
        // R.id.btnAssignOwner. getResourceName turns it into its full package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers get a runtime failure rather than a partly
        // filled binding. Any later missing ids go unreported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
