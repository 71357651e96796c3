/*
 * Binds a layout made of a single TextView that is both the root and the close button, so no child
 * lookup is needed and both fields point to the same object. inflate builds the view, attaches it
 * when asked, and hands it to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmSimpleAnimCloseViewBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView btnClose;

    public static ZmSimpleAnimCloseViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSimpleAnimCloseViewBinding inflate(LayoutInflater layoutInflater,
                                                       ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_simple_anim_close_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    private ZmSimpleAnimCloseViewBinding(TextView rootView, TextView btnClose) {
        this.rootView = rootView;
        this.btnClose = btnClose;
    }

    public static ZmSimpleAnimCloseViewBinding bind(View view) {
        // A null view is rejected with a NullPointerException whose message is rootView, and a
        // non-null view that is not a TextView fails at the cast below with ClassCastException.
        if (view != null) {
            // the root view itself is the close button
            TextView textView = (TextView) view;
            return new ZmSimpleAnimCloseViewBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
