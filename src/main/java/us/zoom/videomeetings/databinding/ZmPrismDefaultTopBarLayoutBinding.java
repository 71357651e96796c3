/*
 * Binds the default top bar's views to typed fields: the navigation button, the title and its bar,
 * a Space, a trailing Flow and two ViewStubs. inflate places the layout's views directly into a
 * required parent and binds that parent. bind looks up each child by id and returns a binding only
 * when all seven are present.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Space;

import androidx.constraintlayout.helper.widget.Flow;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismDefaultTopBarLayoutBinding implements ViewBinding {
    /**
     * Set to the view given to bind; after inflate this is the caller's parent rather than a view
     * made from the layout.
     */
    private final View rootView;
    public final ZMPrismButton navigation;
    public final Space space;
    /**
     * Hold the ViewStub objects themselves, not any view a stub may later inflate.
     */
    public final ViewStub stubFakeSearchBar;
    public final ViewStub stubSearchBar;
    public final ZMPrismTextView title;
    public final ZMPrismConstraintLayout titleBar;
    public final Flow trailingFlow;

    private ZmPrismDefaultTopBarLayoutBinding(View rootView, ZMPrismButton navigation, Space space, ViewStub stubFakeSearchBar, ViewStub stubSearchBar, ZMPrismTextView title, ZMPrismConstraintLayout titleBar, Flow trailingFlow) {
        this.rootView = rootView;
        this.navigation = navigation;
        this.space = space;
        this.stubFakeSearchBar = stubFakeSearchBar;
        this.stubSearchBar = stubSearchBar;
        this.title = title;
        this.titleBar = titleBar;
        this.trailingFlow = trailingFlow;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Children are checked in a fixed order, navigation first and trailingFlow last. The first
     * missing one stops the chain and decides which id the exception names.
     */
    public static ZmPrismDefaultTopBarLayoutBinding bind(View view) {
        int id = R.id.navigation;
        ZMPrismButton navigation = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
        if (navigation != null) {
            id = R.id.space;
            Space space = (Space) ViewBindings.findChildViewById(view, id);
            if (space != null) {
                id = R.id.stubFakeSearchBar;
                // Cast to ViewStub, so bind succeeds only while a ViewStub carries this id; a
                // different view class under the same id fails the cast.
                ViewStub stubFakeSearchBar = (ViewStub) ViewBindings.findChildViewById(view, id);
                if (stubFakeSearchBar != null) {
                    id = R.id.stubSearchBar;
                    ViewStub stubSearchBar = (ViewStub) ViewBindings.findChildViewById(view, id);
                    if (stubSearchBar != null) {
                        id = R.id.title;
                        ZMPrismTextView title = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            id = R.id.titleBar;
                            ZMPrismConstraintLayout titleBar = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (titleBar != null) {
                                id = R.id.trailingFlow;
                                Flow trailingFlow = (Flow) ViewBindings.findChildViewById(view, id);
                                if (trailingFlow != null) {
                                    return new ZmPrismDefaultTopBarLayoutBinding(view, navigation, space, stubFakeSearchBar, stubSearchBar, title, titleBar, trailingFlow);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything through stubSearchBar is found but title is not, id holds
        // R.id.title and that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ZmPrismDefaultTopBarLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Attaches the inflated views to viewGroup, so viewGroup, not a returned view, is what
            // bind searches.
            layoutInflater.inflate(R.layout.zm_prism_default_top_bar_layout, viewGroup);
            return bind(viewGroup);
        }
        // Rejects a null parent with the message parent, since the views could not be attached
        // anywhere.
        throw new NullPointerException("parent");
    }
}
