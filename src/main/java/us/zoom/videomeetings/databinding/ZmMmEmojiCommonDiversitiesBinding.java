/*
 * Wraps an emoji layout whose root LinearLayout holds six ViewStub children, and gives typed
 * handles to them. Both inflate overloads build the layout and pass it to bind. bind checks that
 * every stub is present before the private constructor stores them. bind can also be called
 * directly on a view inflated elsewhere, and the fields never change after construction.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmMmEmojiCommonDiversitiesBinding implements ViewBinding {
    /**
     * Same object as panelCommonEmojis, because bind passes the root view for both.
     */
    private final LinearLayout rootView;

    public final LinearLayout panelCommonEmojis;

    /**
     * Holds the stub itself. Once a stub is inflated, Android removes it from its parent and puts
     * the new view in its place, so this reference then points to a detached view.
     */
    public final ViewStub subEmojiTextView;

    public final ViewStub subEmojiTextView1;

    public final ViewStub subEmojiTextView2;

    public final ViewStub subEmojiTextView3;

    public final ViewStub subEmojiTextView4;

    public final ViewStub subEmojiTextView5;

    public static ZmMmEmojiCommonDiversitiesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmMmEmojiCommonDiversitiesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false so that the call returns the layout root, which
        // bind needs. Attaching is done by the explicit addView, so a true attachToParent with a
        // null viewGroup throws NullPointerException there.
        View inf = layoutInflater.inflate(R.layout.zm_mm_emoji_common_diversities, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inf);
        }
        return bind(inf);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmMmEmojiCommonDiversitiesBinding(LinearLayout rootView, LinearLayout panelCommonEmojis, ViewStub subEmojiTextView, ViewStub subEmojiTextView1, ViewStub subEmojiTextView2, ViewStub subEmojiTextView3, ViewStub subEmojiTextView4, ViewStub subEmojiTextView5) {
        this.rootView = rootView;
        this.panelCommonEmojis = panelCommonEmojis;
        this.subEmojiTextView = subEmojiTextView;
        this.subEmojiTextView1 = subEmojiTextView1;
        this.subEmojiTextView2 = subEmojiTextView2;
        this.subEmojiTextView3 = subEmojiTextView3;
        this.subEmojiTextView4 = subEmojiTextView4;
        this.subEmojiTextView5 = subEmojiTextView5;
    }

    public static ZmMmEmojiCommonDiversitiesBinding bind(View view) {
        // The root layout also serves as panelCommonEmojis
        LinearLayout linearLayout = (LinearLayout) view;
        // id is set before each lookup, so the throw after the nested checks reports the view that
        // was actually missing. Lookups run in the order shown and stop at the first null.
        int id = R.id.subEmojiTextView;
        ViewStub subEmojiTextView = (ViewStub) ViewBindings.findChildViewById(view, id);
        if (subEmojiTextView != null) {
            id = R.id.subEmojiTextView1;
            ViewStub subEmojiTextView1 = (ViewStub) ViewBindings.findChildViewById(view, id);
            if (subEmojiTextView1 != null) {
                id = R.id.subEmojiTextView2;
                ViewStub subEmojiTextView2 = (ViewStub) ViewBindings.findChildViewById(view, id);
                if (subEmojiTextView2 != null) {
                    id = R.id.subEmojiTextView3;
                    ViewStub subEmojiTextView3 = (ViewStub) ViewBindings.findChildViewById(view, id);
                    if (subEmojiTextView3 != null) {
                        id = R.id.subEmojiTextView4;
                        ViewStub subEmojiTextView4 = (ViewStub) ViewBindings.findChildViewById(view, id);
                        if (subEmojiTextView4 != null) {
                            id = R.id.subEmojiTextView5;
                            ViewStub subEmojiTextView5 = (ViewStub) ViewBindings.findChildViewById(view, id);
                            if (subEmojiTextView5 != null) {
                                return new ZmMmEmojiCommonDiversitiesBinding(linearLayout, linearLayout, subEmojiTextView, subEmojiTextView1, subEmojiTextView2, subEmojiTextView3, subEmojiTextView4, subEmojiTextView5);
                            }
                        }
                    }
                }
            }
        }
        // Example: if subEmojiTextView3 is absent, id still holds R.id.subEmojiTextView3, its
        // resource name goes into the message, and stubs 4 and 5 are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
