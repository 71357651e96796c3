/*
 * Binds the six child views of R.layout.zm_mm_folder_list_item, whose root is a LinearLayout, to
 * typed fields. The inflate overloads inflate the layout and hand its root to bind. bind finds
 * each ID in order and builds the binding. If an ID is missing, bind throws a NullPointerException
 * naming the first one not found. The field names follow the layout IDs in camel case, for example
 * tv_unread_count becomes tvUnreadCount, so renaming an ID changes which field it maps to.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmMmFolderListItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It comes from casting the view passed to bind to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivErrorMessage;

    @NonNull
    public final TextView tvFolderAt;

    @NonNull
    public final TextView tvUnreadCount;

    /**
     * Declared as a plain View and looked up without a cast, so any view class in the layout works
     * for this ID.
     */
    @NonNull
    public final View viewUnreadBubble;

    /**
     * Its lookup casts to ZMPrismAvatarView, so the layout element must be that class or a
     * subclass.
     */
    @NonNull
    public final ZMPrismAvatarView zmMmFolderListItemAvatarView;

    @NonNull
    public final TextView zmMmFolderListItemName;

    /**
     * Same as calling the three-argument form with a null parent and attachToParent false.
     */
    @NonNull
    public static ZmMmFolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is a RecyclerView, pass false, because RecyclerView requires item views to be
     * unattached when a ViewHolder is created. parent then only supplies layout parameters.
     */
    @NonNull
    public static ZmMmFolderListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_folder_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups follow field order and stop at the first null. The views found before the failure
     * are then dropped.
     */
    @NonNull
    public static ZmMmFolderListItemBinding bind(@NonNull View rootView) {
        // Reassigned before each search, so after a break it still holds the ID of the missing
        // view.
        int id;
        // Each break skips the return and continues at the error path below the block.
        missingId: {
            id = R.id.iv_error_message;
            ImageView ivErrorMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivErrorMessage == null) {
                break missingId;
            }

            id = R.id.tv_folder_at;
            TextView tvFolderAt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFolderAt == null) {
                break missingId;
            }

            id = R.id.tv_unread_count;
            TextView tvUnreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadCount == null) {
                break missingId;
            }

            // Unlike the other lookups there is no cast here, but a null result still counts as a
            // missing required view.
            id = R.id.view_unread_bubble;
            View viewUnreadBubble = ViewBindings.findChildViewById(rootView, id);
            if (viewUnreadBubble == null) {
                break missingId;
            }

            id = R.id.zm_mm_folder_list_item_avatarView;
            ZMPrismAvatarView zmMmFolderListItemAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (zmMmFolderListItemAvatarView == null) {
                break missingId;
            }

            // Example: if the avatar view were found but this ID were absent, id would be
            // R.id.zm_mm_folder_list_item_Name, and that resource name would end the message.
            id = R.id.zm_mm_folder_list_item_Name;
            TextView zmMmFolderListItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zmMmFolderListItemName == null) {
                break missingId;
            }

            return new ZmMmFolderListItemBinding((LinearLayout) rootView, ivErrorMessage, tvFolderAt,
                    tvUnreadCount, viewUnreadBubble, zmMmFolderListItemAvatarView,
                    zmMmFolderListItemName);
        }
        // Resolves the failing numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * bind is the only caller, and every argument it passes has been checked for null.
     */
    private ZmMmFolderListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivErrorMessage, @NonNull TextView tvFolderAt,
            @NonNull TextView tvUnreadCount, @NonNull View viewUnreadBubble,
            @NonNull ZMPrismAvatarView zmMmFolderListItemAvatarView,
            @NonNull TextView zmMmFolderListItemName) {
        this.rootView = rootView;
        this.ivErrorMessage = ivErrorMessage;
        this.tvFolderAt = tvFolderAt;
        this.tvUnreadCount = tvUnreadCount;
        this.viewUnreadBubble = viewUnreadBubble;
        this.zmMmFolderListItemAvatarView = zmMmFolderListItemAvatarView;
        this.zmMmFolderListItemName = zmMmFolderListItemName;
    }
}
