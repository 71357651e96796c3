/*
 * Binds one row of zm_ptt_add_member_list_item: a ZMPrismLinearLayout root with an avatar, a name
 * text and a radio button. inflate builds the row and passes it to bind. bind finds the three
 * children by ID in avatar, name, radio order and throws a NullPointerException carrying the
 * resource name of the first missing view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.radiobutton.ZMPrismRadioButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPttAddMemberListItemBinding implements ViewBinding {
    private final ZMPrismLinearLayout rootView;

    public final ZMPrismAvatarView memberAvatar;

    public final ZMPrismTextView memberName;

    /**
     * ZMPrismRadioButton found by R.id.memberRadio. The binding only holds this reference and
     * keeps no checked state of its own.
     */
    public final ZMPrismRadioButton memberRadio;

    public static ZmPttAddMemberListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attachToRoot false so bind gets the row itself. With attachToParent true the
     * row is added to parent here, and a null parent then throws a NullPointerException.
     */
    public static ZmPttAddMemberListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_ptt_add_member_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZMPrismLinearLayout getRoot() {
        return rootView;
    }

    private ZmPttAddMemberListItemBinding(ZMPrismLinearLayout rootView,
            ZMPrismAvatarView memberAvatar, ZMPrismTextView memberName,
            ZMPrismRadioButton memberRadio) {
        this.rootView = rootView;
        this.memberAvatar = memberAvatar;
        this.memberName = memberName;
        this.memberRadio = memberRadio;
    }

    public static ZmPttAddMemberListItemBinding bind(View rootView) {
        int id;
        // Each step records its ID before searching, and a null result exits the block with that
        // ID kept. So a row that has memberAvatar but lacks memberName reports memberName, and
        // memberRadio is never searched.
        missingId: {
            id = R.id.memberAvatar;
            ZMPrismAvatarView memberAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (memberAvatar == null) {
                break missingId;
            }

            id = R.id.memberName;
            ZMPrismTextView memberName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (memberName == null) {
                break missingId;
            }

            id = R.id.memberRadio;
            ZMPrismRadioButton memberRadio = (ZMPrismRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (memberRadio == null) {
                break missingId;
            }

            // The root must be a ZMPrismLinearLayout, or the cast throws ClassCastException
            // instead of the missing-view message.
            return new ZmPttAddMemberListItemBinding((ZMPrismLinearLayout) rootView, memberAvatar,
                    memberName, memberRadio);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
