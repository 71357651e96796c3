/*
 * Gives typed access to the views of the fragment_emergency_call_select_loc layout, so callers
 * need no findViewById calls. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up the back button, the quick-search list, the title bar layout, the search bar
 * and the title text, in that order. It either returns a binding with all five children set or
 * throws, so every public field of a returned instance is non-null; getRoot returns the
 * ConstraintLayout that holds them.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class FragmentEmergencyCallSelectLocBinding implements ViewBinding {
    public final Button btnBack;
    /**
     * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
     * rather than plain View.
     */
    private final ConstraintLayout rootView;
    public final QuickSearchListView lvLocList;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final ZMSearchBar searchBar;
    public final TextView title;

    public static FragmentEmergencyCallSelectLocBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with false means the new tree gets no parent-specific layout params and
        // stays detached until the caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentEmergencyCallSelectLocBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the root receives layout params made for that parent, while
        // attaching is always left to the explicit addView below; attachToParent true therefore
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_emergency_call_select_loc, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentEmergencyCallSelectLocBinding(ConstraintLayout constraintLayout, Button button, QuickSearchListView quickSearchListView, ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout, ZMSearchBar zMSearchBar, TextView textView) {
        this.rootView = constraintLayout;
        this.btnBack = button;
        this.lvLocList = quickSearchListView;
        this.panelTitleBar = zMIOSStyleTitlebarLayout;
        this.searchBar = zMSearchBar;
        this.title = textView;
    }

    /**
     * Fails fast: a child missing from the tree stops the binding with an exception instead of
     * leaving a null field behind.
     */
    public static FragmentEmergencyCallSelectLocBinding bind(View view) {
        // id always holds the resource being looked up, so a failed lookup reports that exact
        // view; for example, if btnBack and lvLocList are found but panelTitleBar is not, the
        // message names panelTitleBar.
        int id = R.id.btnBack;
        // The cast expects a Button under this id; a view of another type with the same id raises
        // ClassCastException here.
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.lvLocList;
            QuickSearchListView quickSearchListView = (QuickSearchListView) ViewBindings.findChildViewById(view, id);
            if (quickSearchListView != null) {
                id = R.id.panelTitleBar;
                ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, id);
                if (zMIOSStyleTitlebarLayout != null) {
                    id = R.id.searchBar;
                    ZMSearchBar zMSearchBar = (ZMSearchBar) ViewBindings.findChildViewById(view, id);
                    if (zMSearchBar != null) {
                        id = R.id.title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            // The root itself is cast to ConstraintLayout, so bind only accepts a
                            // view whose top element has that type.
                            return new FragmentEmergencyCallSelectLocBinding((ConstraintLayout) view, button, quickSearchListView, zMIOSStyleTitlebarLayout, zMSearchBar, textView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
