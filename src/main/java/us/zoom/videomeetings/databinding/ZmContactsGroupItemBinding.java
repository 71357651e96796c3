/*
 * Binds the group item layout: an avatar, a check control, three image indicators, a session title
 * view, a ViewStub for a group description and a member-count text. bind resolves the eight
 * children in declaration order, each lookup nested inside the success of the previous one. It
 * throws a NullPointerException naming the first child that is missing. Only a complete set
 * reaches the private constructor, so every public field is final and non-null for the life of the
 * binding. The stub remains uninflated until a caller inflates it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;

/**
 * Eight child fields plus the root. The constructor's parameter order matches the lookup order in
 * bind, and swapping two same-typed arguments, such as the three ImageViews, would compile but
 * bind the wrong views.
 */
public final class ZmContactsGroupItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMPrismAvatarView avatarView;

    @NonNull
    public final ZMCheckedTextView check;

    @NonNull
    public final ImageView imgChecked;

    @NonNull
    public final ImageView imgE2EFlag;

    @NonNull
    public final ImageView imgPrivateChannelLock;

    @NonNull
    public final ZmSessionBriefInfoTitleView sessionListItemView;

    /**
     * The field holds the stub. Once inflated, the stub leaves the tree, so the inflated view must
     * be obtained separately, for example from the stub's inflate return value.
     */
    @NonNull
    public final ViewStub subGroupdes;

    @NonNull
    public final TextView txtMemberNo;

    @NonNull
    public static ZmContactsGroupItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Detached inflate: with a null parent, no container layout params are applied to the
        // root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmContactsGroupItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with false lets the parent supply layout params, while the addView
        // below does the single attach.
        View view = layoutInflater.inflate(R.layout.zm_contacts_group_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmContactsGroupItemBinding(@NonNull LinearLayout linearLayout, @NonNull ZMPrismAvatarView avatarView, @NonNull ZMCheckedTextView check, @NonNull ImageView imgChecked, @NonNull ImageView imgE2EFlag, @NonNull ImageView imgPrivateChannelLock, @NonNull ZmSessionBriefInfoTitleView zmSessionBriefInfoTitleView, @NonNull ViewStub viewStub, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.avatarView = avatarView;
        this.check = check;
        this.imgChecked = imgChecked;
        this.imgE2EFlag = imgE2EFlag;
        this.imgPrivateChannelLock = imgPrivateChannelLock;
        this.sessionListItemView = zmSessionBriefInfoTitleView;
        this.subGroupdes = viewStub;
        this.txtMemberNo = textView;
    }

    @NonNull
    public static ZmContactsGroupItemBinding bind(@NonNull View view) {
        // id is overwritten before every lookup. For example, if the first five children are found
        // but sessionListItemView is not, id holds R.id.sessionListItemView when the throw runs.
        int id = R.id.avatarView;
        ZMPrismAvatarView prismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, id);
        if (prismAvatarView != null) {
            id = R.id.check;
            ZMCheckedTextView checkedTextView = (ZMCheckedTextView) ViewBindings.findChildViewById(view, id);
            if (checkedTextView != null) {
                id = R.id.imgChecked;
                // Three ImageViews are found one after another; their distinct ids, not their
                // types, decide which field each one lands in.
                ImageView checkedImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (checkedImage != null) {
                    id = R.id.imgE2EFlag;
                    ImageView e2eFlagImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (e2eFlagImage != null) {
                        id = R.id.imgPrivateChannelLock;
                        ImageView channelLockImage = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (channelLockImage != null) {
                            id = R.id.sessionListItemView;
                            ZmSessionBriefInfoTitleView zmSessionBriefInfoTitleView = (ZmSessionBriefInfoTitleView) ViewBindings.findChildViewById(view, id);
                            if (zmSessionBriefInfoTitleView != null) {
                                id = R.id.subGroupdes;
                                ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                                if (viewStub != null) {
                                    id = R.id.txtMemberNo;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        // The root cast to LinearLayout matches getRoot's return
                                        // type; a different root type throws ClassCastException
                                        // here.
                                        return new ZmContactsGroupItemBinding((LinearLayout)view, prismAvatarView, checkedTextView, checkedImage, e2eFlagImage, channelLockImage, zmSessionBriefInfoTitleView, viewStub, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows the child's name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
