/*
 * Binds the zm_search_more_list_footer layout, a LinearLayout root with one required footer
 * TextView, so callers reach the text through a typed field. Both inflate overloads finish in
 * bind, which also accepts views inflated elsewhere.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmSearchMoreListFooterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView footerText;

    public static ZmSearchMoreListFooterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The one-argument overload arrives here with a null parent and false, so nothing is attached;
     * attachToParent true needs a non-null parent because the view is then passed to addView.
     */
    public static ZmSearchMoreListFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_search_more_list_footer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSearchMoreListFooterBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.footerText = textView;
    }

    /**
     * Throws a NullPointerException naming footer_text when the lookup returns null; the root is
     * cast to LinearLayout, so a root of another type fails with a ClassCastException.
     */
    public static ZmSearchMoreListFooterBinding bind(View view) {
        int id = R.id.footer_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new ZmSearchMoreListFooterBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
