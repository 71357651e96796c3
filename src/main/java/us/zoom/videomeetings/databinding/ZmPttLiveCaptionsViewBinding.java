/*
 * Gives typed access to a live-captions area made of an empty-state text, a scroll view and a
 * caption text view. Unlike the other bindings, its inflate puts the layout's views straight into
 * a parent the caller must supply, then binds that parent. The parent therefore becomes the root,
 * typed only as View.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;



import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPttLiveCaptionsViewBinding implements ViewBinding {
    public final ZMPrismTextView emptyStateText;
    private final View rootView;
    public final ScrollView scrollView;
    public final ZMPrismTextView textView;

    /**
     * Children are fetched in a fixed order and the first null ends the chain; i then names that
     * id in the exception, e.g. R.id.scroll_view if the scroll view is absent.
     */
    public static ZmPttLiveCaptionsViewBinding bind(View rootView) {
        int i = R.id.empty_state_text;
        ZMPrismTextView emptyStateText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i);
        if (emptyStateText != null) {
            i = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, i);
            if (scrollView != null) {
                i = R.id.text_view;
                ZMPrismTextView textView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i);
                if (textView != null) {
                    return new ZmPttLiveCaptionsViewBinding(rootView, emptyStateText, scrollView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ZmPttLiveCaptionsViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected up front, because the views are inflated into the parent and
        // later searched for there.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches to parent, so the child views end up inside parent,
        // where bind can find them.
        inflater.inflate(R.layout.zm_ptt_live_captions_view, parent);
        // The returned binding's getRoot is the caller's parent itself, not a newly created view.
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    private ZmPttLiveCaptionsViewBinding(View rootView, ZMPrismTextView emptyStateText, ScrollView scrollView, ZMPrismTextView textView) {
        this.rootView = rootView;
        this.emptyStateText = emptyStateText;
        this.scrollView = scrollView;
        this.textView = textView;
    }
}
