/*
 * Gives typed access to the zm_phone_tab_banner layout, whose root is a CardView holding an
 * actions LinearLayout, a check box and four text views. The inflate overloads inflate the layout
 * and pass it to bind. bind requires all six children and checks them in the order actions,
 * checkbox, content, pageCount, subContent, title, throwing on the first one that is absent.
 * getRoot returns the CardView itself.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import us.zoom.prism.checkbox.ZMPrismCheckBox;
import us.zoom.videomeetings.R;

public final class ZmPhoneTabBannerBinding implements ViewBinding {
    public final LinearLayout actions;
    public final ZMPrismCheckBox checkbox;
    public final TextView content;
    public final TextView pageCount;
    /**
     * Set from the view given to bind, cast to CardView; a root of another type makes bind throw
     * ClassCastException.
     */
    private final CardView rootView;
    public final TextView subContent;
    public final TextView title;

    private ZmPhoneTabBannerBinding(CardView rootView, LinearLayout actions,
            ZMPrismCheckBox checkbox, TextView content, TextView pageCount,
            TextView subContent, TextView title) {
        this.rootView = rootView;
        this.actions = actions;
        this.checkbox = checkbox;
        this.content = content;
        this.pageCount = pageCount;
        this.subContent = subContent;
        this.title = title;
    }

    public static ZmPhoneTabBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPhoneTabBannerBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached, so the parent only lends layout params; addView below attaches the
        // root when requested, which requires viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.zm_phone_tab_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static ZmPhoneTabBannerBinding bind(View view) {
        // id is reassigned before every lookup, so the exception at the end reports the ID whose
        // lookup returned null; for example, a layout lacking subContent yields that resource name
        // even though actions through pageCount were found.
        int id = R.id.actions;
        LinearLayout actions = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (actions != null) {
            id = R.id.checkbox;
            ZMPrismCheckBox checkbox = (ZMPrismCheckBox) ViewBindings.findChildViewById(view, id);
            if (checkbox != null) {
                id = R.id.content;
                TextView content = (TextView) ViewBindings.findChildViewById(view, id);
                if (content != null) {
                    id = R.id.pageCount;
                    TextView pageCount = (TextView) ViewBindings.findChildViewById(view, id);
                    if (pageCount != null) {
                        id = R.id.subContent;
                        TextView subContent = (TextView) ViewBindings.findChildViewById(view, id);
                        if (subContent != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                // All six children exist at this point, so no public field of the
                                // new binding is null.
                                return new ZmPhoneTabBannerBinding((CardView) view, actions, checkbox, content, pageCount, subContent, title);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
