/*
 * Binds a layout with a ConstraintLayout root holding an avatar view, an arrow ImageView, a count
 * TextView and a ZMSimpleEmojiTextView for the name. inflate creates the tree and passes its root
 * to bind, which resolves the four children by id and reuses the root itself as
 * cloudContactLayout. Any absent child stops bind with a NullPointerException naming its id, so a
 * returned binding has every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmCloudContactFolderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZMPrismAvatarView avatarView;

    /**
     * Holds the same object as rootView, so this field and getRoot() return one view and changes
     * through either affect both.
     */
    @NonNull
    public final ConstraintLayout cloudContactLayout;

    @NonNull
    public final ImageView folderArrow;

    @NonNull
    public final TextView zmMmFolderListItemCount;

    @NonNull
    public final ZMSimpleEmojiTextView zmMmFolderListItemName;

    private ZmCloudContactFolderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZMPrismAvatarView avatarView,
            @NonNull ConstraintLayout cloudContactLayout, @NonNull ImageView folderArrow,
            @NonNull TextView zmMmFolderListItemCount,
            @NonNull ZMSimpleEmojiTextView zmMmFolderListItemName) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.cloudContactLayout = cloudContactLayout;
        this.folderArrow = folderArrow;
        this.zmMmFolderListItemCount = zmMmFolderListItemCount;
        this.zmMmFolderListItemName = zmMmFolderListItemName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmCloudContactFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmCloudContactFolderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_cloud_contact_folder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmCloudContactFolderItemBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Lookups run avatar, arrow, count, name; a layout missing both folder_arrow and the name
        // view reports only folder_arrow.
        missingId: {
            id = R.id.avatarView;
            ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            // Not looked up by id: the root itself serves as this view, so it cannot be missing
            // and id is not changed for it.
            ConstraintLayout cloudContactLayout = (ConstraintLayout) rootView;

            id = R.id.folder_arrow;
            ImageView folderArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (folderArrow == null) {
                break missingId;
            }

            id = R.id.zm_mm_folder_list_item_count;
            TextView zmMmFolderListItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zmMmFolderListItemCount == null) {
                break missingId;
            }

            id = R.id.zm_mm_folder_list_item_name;
            // The cast requires the view at this id to be a ZMSimpleEmojiTextView or subclass; a
            // plain TextView there throws ClassCastException.
            ZMSimpleEmojiTextView zmMmFolderListItemName =
                    (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (zmMmFolderListItemName == null) {
                break missingId;
            }

            // rootView is cast again and passed beside cloudContactLayout, giving both constructor
            // arguments the same reference.
            return new ZmCloudContactFolderItemBinding((ConstraintLayout) rootView, avatarView,
                    cloudContactLayout, folderArrow,
                    zmMmFolderListItemCount, zmMmFolderListItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
