package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;

/**
 * Binding for zm_contacts_group_item with eight required children. subGroupdes is a ViewStub, so
 * after inflation the field still refers to the stub, not to what replaced it.
 */
public final class ZmContactsGroupItemBinding implements a_2 {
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

    @NonNull
    public final ViewStub subGroupdes;

    @NonNull
    public final TextView txtMemberNo;

    @NonNull
    public static ZmContactsGroupItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent adds the view after inflation; passing true with a null viewGroup throws
     * NullPointerException.
     */
    @NonNull
    public static ZmContactsGroupItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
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

    /**
     * Eight nested checks, one per required view, in the same order as the constructor parameters.
     * Because id is reassigned right before each lookup, the exception names exactly the view that
     * came back null; views after it are not looked up.
     */
    @NonNull
    public static ZmContactsGroupItemBinding bind(@NonNull View view) {
        int id = R.ViewIds.avatarView;
        ZMPrismAvatarView prismAvatarView = (ZMPrismAvatarView) b_2.a(id, view);
        if (prismAvatarView != null) {
            id = R.ViewIds.check;
            ZMCheckedTextView checkedTextView = (ZMCheckedTextView) b_2.a(id, view);
            if (checkedTextView != null) {
                id = R.ViewIds.imgChecked;
                ImageView checkedImage = (ImageView) b_2.a(id, view);
                if (checkedImage != null) {
                    id = R.ViewIds.imgE2EFlag;
                    ImageView e2eFlagImage = (ImageView) b_2.a(id, view);
                    if (e2eFlagImage != null) {
                        id = R.ViewIds.imgPrivateChannelLock;
                        ImageView channelLockImage = (ImageView) b_2.a(id, view);
                        if (channelLockImage != null) {
                            id = R.ViewIds.sessionListItemView;
                            ZmSessionBriefInfoTitleView zmSessionBriefInfoTitleView = (ZmSessionBriefInfoTitleView) b_2.a(id, view);
                            if (zmSessionBriefInfoTitleView != null) {
                                id = R.ViewIds.subGroupdes;
                                ViewStub viewStub = (ViewStub) b_2.a(id, view);
                                if (viewStub != null) {
                                    id = R.ViewIds.txtMemberNo;
                                    TextView textView = (TextView) b_2.a(id, view);
                                    if (textView != null) {
                                        // The argument order must match the constructor. Three
                                        // ImageViews sit side by side, so swapping imgChecked,
                                        // imgE2EFlag and imgPrivateChannelLock would still compile
                                        // but bind the wrong images.
                                        return new ZmContactsGroupItemBinding((LinearLayout)view, prismAvatarView, checkedTextView, checkedImage, e2eFlagImage, channelLockImage, zmSessionBriefInfoTitleView, viewStub, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
