/*
 * Binds the zm_pbx_file_pre_send layout, whose root is a FrameLayout holding a ConstraintLayout
 * panel, two ImageViews (btnDelete and imgFileIcon), a ZMSimpleEmojiTextView for the file name and
 * a TextView for the size. Both inflate overloads end in bind, which checks each child for
 * presence before the private constructor records them, so any instance carries five non-null
 * child references plus the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmPbxFilePreSendBinding implements ViewBinding {
    /**
     * The FrameLayout root; panelView below is a separate ConstraintLayout child, not this root.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final ImageView imgFileIcon;

    @NonNull
    public final ConstraintLayout panelView;

    @NonNull
    public final ZMSimpleEmojiTextView txtFileName;

    @NonNull
    public final TextView txtFileSize;

    @NonNull
    public static ZmPbxFilePreSendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ZmPbxFilePreSendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even if a parent is given, then adds the view itself
        // when attachToParent is true; a null viewGroup with attachToParent true throws
        // NullPointerException at addView.
        View view = layoutInflater.inflate(R.layout.zm_pbx_file_pre_send, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxFilePreSendBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ConstraintLayout constraintLayout, @NonNull ZMSimpleEmojiTextView zMSimpleEmojiTextView, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.btnDelete = imageView;
        this.imgFileIcon = imageView2;
        this.panelView = constraintLayout;
        this.txtFileName = zMSimpleEmojiTextView;
        this.txtFileSize = textView;
    }

    /**
     * Lookups run btnDelete, imgFileIcon, panelView, txtFileName, txtFileSize, each nested inside
     * the previous success. Reordering them changes which ID is reported when several are missing,
     * since only the first miss reaches the exception. The root is cast to FrameLayout, so binding
     * a root of another type throws ClassCastException once all five children are found.
     */
    @NonNull
    public static ZmPbxFilePreSendBinding bind(@NonNull View view) {
        String str;
        int id = R.id.btnDelete;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.imgFileIcon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.panelView;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.txtFileName;
                    ZMSimpleEmojiTextView zMSimpleEmojiTextView = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(view, id);
                    if (zMSimpleEmojiTextView != null) {
                        id = R.id.txtFileSize;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            return new ZmPbxFilePreSendBinding((FrameLayout) view, imageView, imageView2, constraintLayout, zMSimpleEmojiTextView, textView);
                        }
                    }
                }
            }
        }
        str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
