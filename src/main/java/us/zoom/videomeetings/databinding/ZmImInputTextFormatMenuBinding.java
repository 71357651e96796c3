/*
 * Binds the rich-text format menu layout: a LinearLayout root with a cancel-format image, left and
 * right shadow images, a FrameLayout parent and a ShadowRichTextToolbar. inflate creates the
 * layout and hands it to bind. bind resolves all five children in order and throws on the first
 * missing one, so a returned binding has no null fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.fragment.textmenu.ShadowRichTextToolbar;

public final class ZmImInputTextFormatMenuBinding implements ViewBinding {
    public final ImageView cancelFormatImage;

    public final ImageView leftShadowIamge;

    public final ImageView rightShadowIamge;

    private final LinearLayout rootView;

    public final FrameLayout toolParentLayout;

    public final ShadowRichTextToolbar toolbarLayout;

    private ZmImInputTextFormatMenuBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, FrameLayout frameLayout, ShadowRichTextToolbar shadowRichTextToolbar) {
        this.rootView = linearLayout;
        this.cancelFormatImage = imageView;
        this.leftShadowIamge = imageView2;
        this.rightShadowIamge = imageView3;
        this.toolParentLayout = frameLayout;
        this.toolbarLayout = shadowRichTextToolbar;
    }

    /**
     * Lookup order is cancel image, left shadow, right shadow, tool parent, then toolbar. Example:
     * if the first three resolve but toolParentLayout does not, i holds R.id.toolParentLayout and
     * the toolbar is never looked up.
     */
    public static ZmImInputTextFormatMenuBinding bind(View view) {
        int i = R.id.cancelFormatImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.leftShadowIamge;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.rightShadowIamge;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = R.id.toolParentLayout;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.toolbarLayout;
                        ShadowRichTextToolbar shadowRichTextToolbar = (ShadowRichTextToolbar) ViewBindings.findChildViewById(view, i);
                        if (shadowRichTextToolbar != null) {
                            // The root is cast to LinearLayout only here, after all five children
                            // are found; a root of any other class throws ClassCastException.
                            return new ZmImInputTextFormatMenuBinding((LinearLayout) view, imageView, imageView2, imageView3, frameLayout, shadowRichTextToolbar);
                        }
                    }
                }
            }
        }
        // getResourceName expands i to the full resource name, so the message points at the
        // missing id in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ZmImInputTextFormatMenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ZmImInputTextFormatMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the menu root itself for bind. If z is true,
        // the view is then added to viewGroup, which must not be null in that case.
        View inflate = layoutInflater.inflate(R.layout.zm_im_input_text_format_menu, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
