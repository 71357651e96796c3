/*
 * Binds the views of the zm_mm_content_file_item_v2 layout, a LinearLayout root with seven
 * required children, to typed final fields. Callers use one of the two inflate overloads, which
 * both end in bind, or pass a root they inflated themselves to bind. bind looks up each child by
 * id in a fixed order and builds the object only if every lookup succeeds. The first missing id
 * stops it with a NullPointerException that names the id's resource. The object holds no other
 * state and does not change after construction.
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


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmMmContentFileItemV2Binding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; it is the view that was passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView externalFileLinkIndicatorImageView;

    @NonNull
    public final ImageView iconVideo;

    @NonNull
    public final CommonEmojiTextView imgEmoji;

    @NonNull
    public final ZMGifView imgFileLogo;

    @NonNull
    public final TextView txtFileGroups;

    @NonNull
    public final ZMSimpleEmojiTextView txtFileName;

    @NonNull
    public final ZMSimpleEmojiTextView txtFileOwner;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached; the caller must add it to a hierarchy.
     */
    @NonNull
    public static ZmMmContentFileItemV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ZmMmContentFileItemV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is always passed as false so that the view is added only by the explicit
        // addView below; a non-null viewGroup is still used to derive the root's layout params.
        View inflate = layoutInflater.inflate(R.layout.zm_mm_content_file_item_v2, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on
        // it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmMmContentFileItemV2Binding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull CommonEmojiTextView commonEmojiTextView, @NonNull ZMGifView zMGifView, @NonNull TextView textView, @NonNull ZMSimpleEmojiTextView zMSimpleEmojiTextView, @NonNull ZMSimpleEmojiTextView zMSimpleEmojiTextView2) {
        this.rootView = linearLayout;
        this.externalFileLinkIndicatorImageView = imageView;
        this.iconVideo = imageView2;
        this.imgEmoji = commonEmojiTextView;
        this.imgFileLogo = zMGifView;
        this.txtFileGroups = textView;
        this.txtFileName = zMSimpleEmojiTextView;
        this.txtFileOwner = zMSimpleEmojiTextView2;
    }

    @NonNull
    public static ZmMmContentFileItemV2Binding bind(@NonNull View view) {
        // i holds the id being looked up so the throw after the nested checks can report exactly
        // which child was missing; if txtFileName is absent, the first five lookups succeed, i
        // becomes R.id.txtFileName, and that name ends up in the message.
        int i = us.zoom.videomeetings.R.id.externalFileLinkIndicatorImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = us.zoom.videomeetings.R.id.iconVideo;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = us.zoom.videomeetings.R.id.imgEmoji;
                CommonEmojiTextView commonEmojiTextView = (CommonEmojiTextView) ViewBindings.findChildViewById(view, i);
                if (commonEmojiTextView != null) {
                    i = us.zoom.videomeetings.R.id.imgFileLogo;
                    ZMGifView zMGifView = (ZMGifView) ViewBindings.findChildViewById(view, i);
                    if (zMGifView != null) {
                        i = us.zoom.videomeetings.R.id.txtFileGroups;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = us.zoom.videomeetings.R.id.txtFileName;
                            ZMSimpleEmojiTextView zMSimpleEmojiTextView = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(view, i);
                            if (zMSimpleEmojiTextView != null) {
                                i = us.zoom.videomeetings.R.id.txtFileOwner;
                                ZMSimpleEmojiTextView zMSimpleEmojiTextView2 = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(view, i);
                                if (zMSimpleEmojiTextView2 != null) {
                                    // Reached only when all seven lookups are non-null; casting
                                    // the root assumes the passed view is a LinearLayout, and any
                                    // other type throws ClassCastException.
                                    return new ZmMmContentFileItemV2Binding((LinearLayout) view, imageView, imageView2, commonEmojiTextView, zMGifView, textView, zMSimpleEmojiTextView, zMSimpleEmojiTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its full resource name, so the message
        // names a view rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
