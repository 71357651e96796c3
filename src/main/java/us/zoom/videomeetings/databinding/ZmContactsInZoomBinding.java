/*
 * Binds a contact-list screen layout with these parts: a title bar and title text, cancel, invite
 * and next controls, a search bar, an edit field, a search panel, a quick-search list, an empty
 * view and a frame for the lists. bind looks up these eleven children by id in a fixed order, each
 * step nested in the previous success. It throws a NullPointerException naming the first child
 * that is absent. When all are found, the private constructor stores them as final non-null fields
 * alongside the LinearLayout root. inflate creates the tree from the layout and hands it to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmContactsInZoomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    /**
     * Typed as TextView, not Button: bind casts this child to TextView, so only TextView members
     * are available through this field.
     */
    @NonNull
    public final TextView btnInviteZoom;

    /**
     * btnNext is a LinearLayout rather than a Button.
     */
    @NonNull
    public final LinearLayout btnNext;

    @NonNull
    public final QuickSearchListView contactListView;

    /**
     * Looked up by R.id.contacts_in_zoom_panel_search_bar, the one id here that differs from its
     * field name. The lookup in bind must stay in step with the layout's id.
     */
    @NonNull
    public final ZMSearchBar contactsInZoomPanelSearchBar;

    @NonNull
    public final EditText edtSearch;

    /**
     * Here emptyView is a plain LinearLayout, while the second contact-requests binding uses the
     * same id for a list empty view. The id alone does not fix the class.
     */
    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final FrameLayout panelListViews;

    @NonNull
    public final RelativeLayout panelSearch;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    @NonNull
    public static ZmContactsInZoomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a detached root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmContactsInZoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is done by the addView below rather than by the inflater, so a parent is
        // required whenever attachToParent is true.
        View view = layoutInflater.inflate(R.layout.zm_contacts_in_zoom, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order mirrors the lookup order in bind. btnNext and emptyView are both
     * LinearLayouts, so swapping them would compile and silently misbind.
     */
    private ZmContactsInZoomBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull TextView textView, @NonNull LinearLayout btnNext, @NonNull QuickSearchListView quickSearchListView, @NonNull ZMSearchBar contactsInZoomPanelSearchBar, @NonNull EditText editText, @NonNull LinearLayout emptyView, @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle) {
        this.rootView = linearLayout;
        this.btnCancel = button;
        this.btnInviteZoom = textView;
        this.btnNext = btnNext;
        this.contactListView = quickSearchListView;
        this.contactsInZoomPanelSearchBar = contactsInZoomPanelSearchBar;
        this.edtSearch = editText;
        this.emptyView = emptyView;
        this.panelListViews = frameLayout;
        this.panelSearch = relativeLayout;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ZmContactsInZoomBinding bind(@NonNull View view) {
        // id tracks the child being searched for. For example, if edtSearch is missing, the five
        // earlier lookups succeed, id becomes R.id.edtSearch, and the throw names edtSearch.
        int id = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.btnInviteZoom;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.btnNext;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.contactListView;
                    QuickSearchListView quickSearchListView = (QuickSearchListView) ViewBindings.findChildViewById(view, id);
                    if (quickSearchListView != null) {
                        id = R.id.contacts_in_zoom_panel_search_bar;
                        // The cast assumes the child with this id is a ZMSearchBar; a different
                        // widget there throws ClassCastException instead of the missing-view
                        // message.
                        ZMSearchBar searchBar = (ZMSearchBar) ViewBindings.findChildViewById(view, id);
                        if (searchBar != null) {
                            id = R.id.edtSearch;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
                            if (editText != null) {
                                id = R.id.emptyView;
                                LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (emptyLayout != null) {
                                    id = R.id.panelListViews;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (frameLayout != null) {
                                        id = R.id.panelSearch;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (relativeLayout != null) {
                                            id = R.id.panelTitleBar;
                                            ZMIOSStyleTitlebarLayout titlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, id);
                                            if (titlebarLayout != null) {
                                                id = R.id.txtTitle;
                                                ZMDynTextSizeTextView titleView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, id);
                                                if (titleView != null) {
                                                    // Only a full chain of eleven non-null results
                                                    // reaches this line, which is what lets every field
                                                    // carry @NonNull.
                                                    return new ZmContactsInZoomBinding((LinearLayout)view, button, textView, linearLayout, quickSearchListView, searchBar, editText, emptyLayout, frameLayout, relativeLayout, titlebarLayout, titleView);
                                                }
                                            }
                                        }
                                    }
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
