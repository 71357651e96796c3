/*
 * Wraps a layout whose root is a single ThreadShortcutView and exposes it both as the root and as
 * shortCutView. inflate creates the view and hands it to bind, which builds the holder without any
 * child lookups.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ThreadShortcutView;

public final class ZmImThreadShortCutViewBinding implements ViewBinding {

    private final ThreadShortcutView rootView;

    /**
     * This is the same instance as rootView, because bind passes one view for both constructor
     * arguments.
     */
    public final ThreadShortcutView shortCutView;

    public static ZmImThreadShortCutViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the new view gets layout parameters that suit
     * it. Attaching happens separately through addView, so an attachToParent of true needs a
     * non-null viewGroup.
     */
    public static ZmImThreadShortCutViewBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_im_thread_short_cut_view, viewGroup,
                false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ThreadShortcutView getRoot() {
        return this.rootView;
    }

    private ZmImThreadShortCutViewBinding(ThreadShortcutView rootView, ThreadShortcutView shortCutView) {
        this.rootView = rootView;
        this.shortCutView = shortCutView;
    }

    /**
     * A null view throws NullPointerException with the message "rootView". A view that is not a
     * ThreadShortcutView fails the cast with ClassCastException.
     */
    public static ZmImThreadShortCutViewBinding bind(View view) {
        if (view != null) {
            // The root view is itself the shortcut view
            ThreadShortcutView threadShortcutView = (ThreadShortcutView) view;
            return new ZmImThreadShortCutViewBinding(threadShortcutView, threadShortcutView);
        }
        throw new NullPointerException("rootView");
    }
}
