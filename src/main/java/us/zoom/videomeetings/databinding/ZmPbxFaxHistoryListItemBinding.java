/*
 * Resolves and holds the seventeen child views of a row layout whose root is a swipe layout: an
 * avatar, a badge image, an image button, three action buttons, a divider, two status images and
 * an email image, two inner constraint containers and five text views. inflate creates the row and
 * hands it to bind. bind looks up each child by ID in a fixed order and throws on the first one
 * missing, naming its ID. Once an instance is built its fields are final and non-null, so callers
 * can read them without checks for as long as they keep the binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.badge.ZMPrismTextBadgeImageView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismSwipeLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Because of the covariant getRoot, callers get the swipe-layout type directly and can use its own
 * methods without a cast.
 */
public final class ZmPbxFaxHistoryListItemBinding implements ViewBinding {
    /**
     * This is the outer swipe layout. layoutItem is a separate container found below it, not this
     * root.
     */
    @NonNull
    private final ZMPrismSwipeLayout rootView;

    @NonNull
    public final ZMPrismAvatarView avatarView;

    @NonNull
    public final ZMPrismTextBadgeImageView badgeCanceled;

    /**
     * The field is typed as ImageButton, so through it only ImageButton methods are available, and
     * that class has no checked-state API of its own.
     */
    @NonNull
    public final ImageButton btCheckbox;

    @NonNull
    public final ZMPrismButton btnCancel;

    @NonNull
    public final ZMPrismButton btnDelete;

    @NonNull
    public final ZMPrismButton btnMore;

    /**
     * This field is a plain View, so bind applies no cast and any view type carrying this ID is
     * accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ZMPrismImageView icEmail;

    @NonNull
    public final ImageView imageBlock;

    @NonNull
    public final ImageView imgStatus;

    /**
     * This container is a child of the swipe root and is looked up by ID like the other children.
     */
    @NonNull
    public final ZMPrismConstraintLayout layoutItem;

    @NonNull
    public final ZMPrismConstraintLayout layoutName;

    @NonNull
    public final ZMPrismTextView tvCancelSending;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvExtra;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public static ZmPbxFaxHistoryListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the row gets no parent layout parameters and is not attached to
        // anything.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPbxFaxHistoryListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the row's own root and the parent only
        // supplies layout parameters. Any attaching happens in the next step.
        View inflate = layoutInflater.inflate(R.layout.zm_pbx_fax_history_list_item, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null, because addView is called
            // on it directly.
            viewGroup.addView(inflate);
        }
        // bind runs every required-ID check, so a row layout without one of the seventeen IDs
        // fails here at creation time.
        return bind(inflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismSwipeLayout getRoot() {
        // This returns the view bind was given, already cast to the swipe-layout type.
        return this.rootView;
    }

    /**
     * The constructor is private, so instances come only from bind, after each argument has been
     * found and checked for null.
     */
    private ZmPbxFaxHistoryListItemBinding(@NonNull ZMPrismSwipeLayout rootView,
            @NonNull ZMPrismAvatarView avatarView, @NonNull ZMPrismTextBadgeImageView badgeCanceled,
            @NonNull ImageButton btCheckbox, @NonNull ZMPrismButton btnCancel,
            @NonNull ZMPrismButton btnDelete, @NonNull ZMPrismButton btnMore, @NonNull View divider,
            @NonNull ZMPrismImageView icEmail, @NonNull ImageView imageBlock, @NonNull ImageView imgStatus,
            @NonNull ZMPrismConstraintLayout layoutItem,
            @NonNull ZMPrismConstraintLayout layoutName, @NonNull ZMPrismTextView tvCancelSending,
            @NonNull TextView tvDate, @NonNull TextView tvExtra, @NonNull TextView tvName,
            @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.badgeCanceled = badgeCanceled;
        this.btCheckbox = btCheckbox;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnMore = btnMore;
        this.divider = divider;
        this.icEmail = icEmail;
        this.imageBlock = imageBlock;
        this.imgStatus = imgStatus;
        this.layoutItem = layoutItem;
        this.layoutName = layoutName;
        this.tvCancelSending = tvCancelSending;
        this.tvDate = tvDate;
        this.tvExtra = tvExtra;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }

    @NonNull
    public static ZmPbxFaxHistoryListItemBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup in progress, so the throw at the end names the
        // first child not found. For example, if tvDate is absent after the thirteen lookups
        // before it succeed, id is R.id.tvDate when the chain falls through, and the message ends
        // with that ID's resource name.
        int id = R.id.avatarView;
        // ViewBindings.findChildViewById searches the children of view and below them, not view
        // itself. If view is not a ViewGroup, every lookup returns null and the first ID,
        // avatarView, is reported.
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, id);
        if (avatarView != null) {
            id = R.id.badgeCanceled;
            ZMPrismTextBadgeImageView badgeCanceled = (ZMPrismTextBadgeImageView) ViewBindings.findChildViewById(view, id);
            if (badgeCanceled != null) {
                id = R.id.btCheckbox;
                ImageButton btCheckbox = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (btCheckbox != null) {
                    id = R.id.btnCancel;
                    ZMPrismButton btnCancel = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                    if (btnCancel != null) {
                        id = R.id.btnDelete;
                        ZMPrismButton btnDelete = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                        if (btnDelete != null) {
                            id = R.id.btnMore;
                            ZMPrismButton btnMore = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                            if (btnMore != null) {
                                id = R.id.divider;
                                // There is no cast here, in line with the plain View field type.
                                View divider = ViewBindings.findChildViewById(view, id);
                                if (divider != null) {
                                    id = R.id.icEmail;
                                    ZMPrismImageView icEmail = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                    if (icEmail != null) {
                                        id = R.id.imageBlock;
                                        ImageView imageBlock = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageBlock != null) {
                                            id = R.id.imgStatus;
                                            ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imgStatus != null) {
                                                id = R.id.layoutItem;
                                                ZMPrismConstraintLayout layoutItem = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (layoutItem != null) {
                                                    id = R.id.layoutName;
                                                    ZMPrismConstraintLayout layoutName = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (layoutName != null) {
                                                        id = R.id.tvCancelSending;
                                                        ZMPrismTextView tvCancelSending = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvCancelSending != null) {
                                                            id = R.id.tvDate;
                                                            TextView tvDate = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvDate != null) {
                                                                id = R.id.tvExtra;
                                                                TextView tvExtra = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvExtra != null) {
                                                                    id = R.id.tvName;
                                                                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvName != null) {
                                                                        id = R.id.tvNumber;
                                                                        TextView tvNumber = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvNumber != null) {
                                                                            // The root is cast and not searched for, so a row
                                                                            // whose root is not a swipe layout throws
                                                                            // ClassCastException here even after every child was
                                                                            // found.
                                                                            return new ZmPbxFaxHistoryListItemBinding(
                                                                                    (ZMPrismSwipeLayout) view,
                                                                                    avatarView,
                                                                                    badgeCanceled,
                                                                                    btCheckbox, btnCancel,
                                                                                    btnDelete,
                                                                                    btnMore, divider, icEmail,
                                                                                    imageBlock,
                                                                                    imgStatus, layoutItem,
                                                                                    layoutName,
                                                                                    tvCancelSending, tvDate,
                                                                                    tvExtra,
                                                                                    tvName, tvNumber);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check in the chain falls through to here. getResourceName converts the
        // numeric id into a readable name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
