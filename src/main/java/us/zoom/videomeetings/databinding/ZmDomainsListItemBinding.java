/*
 * Binds the views of the zm_domains_list_item layout to typed fields. inflate creates the view
 * tree from the layout and hands it to bind, which looks up each required child by ID and passes
 * them to the private constructor. The root is a RelativeLayout, and all seven child fields are
 * non-null once an instance exists, because bind throws rather than build an instance with a
 * missing child. Callers can also call bind directly on a view they inflated some other way.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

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
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    public static ZmDomainsListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmDomainsListItemBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the inflater can build matching layout parameters, and
        // false leaves attaching to the next step. When z is true, the parent must not be null, or
        // addView throws.
        View inflate = layoutInflater.inflate(R.layout.zm_domains_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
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
     * Looks up the seven children in a fixed order and stops at the first one that is absent. The
     * cast on the root assumes the layout's top element is a RelativeLayout.
     */
    public static ZmDomainsListItemBinding bind(View view) {
        // id is reassigned before each lookup so that, on failure, it still holds the ID that was
        // not found.
        int id = R.id.active;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.add;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.delete;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView3 != null) {
                    id = R.id.desc;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.right_icon;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (relativeLayout != null) {
                            id = R.id.textArea;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = R.id.url;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    return new ZmDomainsListItemBinding((RelativeLayout) view, imageView, imageView2,
                                            imageView3, textView, relativeLayout, linearLayout, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of that
        // ID: for example, the name for R.id.add when active exists but add does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
