/*
 * Holds typed references to the image view and description text of one
 * zm_chat_input_operation_item row, rooted at a ConstraintLayout. bind resolves both children and
 * throws naming the first absent id. The inflate overloads inflate the layout and hand its root to
 * bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmChatInputOperationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageOpt;

    @NonNull
    public final TextView txtOptDesc;

    private ZmChatInputOperationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageOpt, @NonNull TextView txtOptDesc) {
        this.rootView = rootView;
        this.imageOpt = imageOpt;
        this.txtOptDesc = txtOptDesc;
    }

    /**
     * Looks up imageOpt, then txtOptDesc. If imageOpt is missing, id still holds R.id.imageOpt
     * when control leaves the labelled block, so the exception names it. rootView must itself be a
     * ConstraintLayout, or the cast at the return fails.
     */
    @NonNull
    public static ZmChatInputOperationItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageOpt;
            AppCompatImageView imageOpt = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageOpt == null) {
                break missingId;
            }

            id = R.id.txtOptDesc;
            TextView txtOptDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtOptDesc == null) {
                break missingId;
            }

            return new ZmChatInputOperationItemBinding((ConstraintLayout) rootView, imageOpt,
                    txtOptDesc);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZmChatInputOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * A true attachToRoot needs a non-null root, since the view is added with root.addView after
     * inflation. Attaching outside the inflater keeps the returned view the row itself rather than
     * the parent.
     */
    @NonNull
    public static ZmChatInputOperationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.zm_chat_input_operation_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
