/*
 * Binds the zm_avaya_button_module_group_item layout, whose only required child is the title text,
 * to a final reference kept next to the root layout. inflate creates the view and passes it to
 * bind, and the private constructor is reached only once that lookup succeeds.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmAvayaButtonModuleGroupItemBinding implements ViewBinding {
    private final ZMPrismConstraintLayout rootView;

    public final ZMPrismTextView tvTitle;

    public static ZmAvayaButtonModuleGroupItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmAvayaButtonModuleGroupItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the item root. Attaching is done
        // afterwards by addView, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_avaya_button_module_group_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        return rootView;
    }

    private ZmAvayaButtonModuleGroupItemBinding(ZMPrismConstraintLayout rootView2, ZMPrismTextView tvTitle2) {
        this.rootView = rootView2;
        this.tvTitle = tvTitle2;
    }

    public static ZmAvayaButtonModuleGroupItemBinding bind(View rootView2) {
        int id = R.id.tvTitle;
        ZMPrismTextView tvTitle2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
        if (tvTitle2 != null) {
            // The root is cast to ZMPrismConstraintLayout, so a tree with another root type fails
            // with ClassCastException.
            return new ZmAvayaButtonModuleGroupItemBinding((ZMPrismConstraintLayout) rootView2, tvTitle2);
        }
        // Reached only when the tvTitle lookup returns null. The message gives that ID's resource
        // name, not its integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
