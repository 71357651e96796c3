/*
 * Holds the zm_search_view_all layout, a LinearLayout root containing one text view of type
 * ZMSimpleEmojiTextView. Inflating through either inflate overload or binding an existing view
 * both produce one instance whose fields never change afterwards.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmSearchViewAllBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Looked up under the id text; bind casts the found view to ZMSimpleEmojiTextView, so the
     * layout must declare that type, or a subclass, for this id.
     */
    public final ZMSimpleEmojiTextView text;

    public static ZmSearchViewAllBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates zm_search_view_all without attaching, adds it to the parent only when asked, then
     * hands the view to bind for the lookup.
     */
    public static ZmSearchViewAllBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_search_view_all, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSearchViewAllBinding(LinearLayout linearLayout, ZMSimpleEmojiTextView zMSimpleEmojiTextView) {
        this.rootView = linearLayout;
        this.text = zMSimpleEmojiTextView;
    }

    public static ZmSearchViewAllBinding bind(View view) {
        int id = R.id.text;
        ZMSimpleEmojiTextView zMSimpleEmojiTextView = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(view, id);
        if (zMSimpleEmojiTextView != null) {
            return new ZmSearchViewAllBinding((LinearLayout) view, zMSimpleEmojiTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
