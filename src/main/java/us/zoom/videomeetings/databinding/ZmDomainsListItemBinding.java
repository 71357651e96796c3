package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * Binds the views of the domains list item layout. Once bind returns, every field is non-null.
 */
public final class ZmDomainsListItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView active;

    public final ImageView add;

    public final ImageView delete;

    public final TextView desc;

    public final RelativeLayout rightIcon;

    public final LinearLayout textArea;

    public final TextView url;

    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not applied until
     * it is added to a container.
     */
    public static ZmDomainsListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmDomainsListItemBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // The inflater never attaches the view. Attaching is done below, so bind always receives
        // the inflated root itself rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.zm_domains_list_item, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmDomainsListItemBinding(RelativeLayout relativeLayout, ImageView imageView,
            ImageView imageView2, ImageView imageView3, TextView textView,
            RelativeLayout relativeLayout2, LinearLayout linearLayout,
            TextView textView2) {
        this.rootView = relativeLayout;
        this.active = imageView;
        this.add = imageView2;
        this.delete = imageView3;
        this.desc = textView;
        this.rightIcon = relativeLayout2;
        this.textArea = linearLayout;
        this.url = textView2;
    }

    /**
     * Looks up each required child in a fixed order. The first one that comes back null ends the
     * chain.
     */
    public static ZmDomainsListItemBinding bind(View view) {
        // id always holds the last ID tried, so the exception names the view that was missing.
        int id = R.ViewIds.active;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(id, view);
        if (imageView != null) {
            id = R.ViewIds.add;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(id, view);
            if (imageView2 != null) {
                id = R.ViewIds.delete;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(id, view);
                if (imageView3 != null) {
                    id = R.ViewIds.desc;
                    TextView textView = (TextView) ViewBindings.findChildViewById(id, view);
                    if (textView != null) {
                        id = R.ViewIds.right_icon;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(id, view);
                        if (relativeLayout != null) {
                            id = R.ViewIds.textArea;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(id, view);
                            if (linearLayout != null) {
                                id = R.ViewIds.url;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(id, view);
                                if (textView2 != null) {
                                    // The root is cast only here, after all lookups. A root that
                                    // is not a RelativeLayout throws ClassCastException only when
                                    // every child was found.
                                    return new ZmDomainsListItemBinding((RelativeLayout) view, imageView, imageView2,
                                            imageView3, textView, relativeLayout, linearLayout, textView2);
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
