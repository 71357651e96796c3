/*
 * Binds the zm_select_participants layout: a LinearLayout root with a quick-search list of
 * attendees, a search panel, a search edit field and a clear image, close and top-right buttons,
 * two ViewStub placeholders, a list container, a title bar with a title text, and a text view for
 * the no-participants tip. Both inflate overloads create the tree and pass it to bind, which
 * resolves all twelve children in a fixed order. Only when every lookup succeeds does it construct
 * the binding; the first missing child aborts with a NullPointerException naming its ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmSelectParticipantsBinding implements ViewBinding {
    public final QuickSearchListView attendeesListView;
    public final ImageView btnClearSearchView;
    public final Button btnClose;
    public final Button btnTopRight;
    public final EditText edtSearch;
    /**
     * The two ViewStub fields refer to the stubs themselves; once a stub is inflated it replaces
     * itself in the hierarchy, so these references do not point to the inflated content.
     */
    public final ViewStub footerViewPlaceholder;
    public final ViewStub headerViewPlaceholder;
    public final FrameLayout listContainer;
    public final LinearLayout panelSearch;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final ZMCommonTextView tipNoParticipants;
    public final ZMDynTextSizeTextView txtTitle;
    private final LinearLayout rootView;

    public static ZmSelectParticipantsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater receives viewGroup only as a layout parent with attach false; when z is true
     * the single addView call attaches it, and a null viewGroup then throws.
     */
    public static ZmSelectParticipantsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_select_participants, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private so instances come only from bind, which passes in only child views it has checked to
     * be non-null.
     */
    private ZmSelectParticipantsBinding(LinearLayout rootView, QuickSearchListView attendeesListView, ImageView btnClearSearchView, Button btnClose, Button btnTopRight, EditText edtSearch, ViewStub footerViewPlaceholder, ViewStub headerViewPlaceholder, FrameLayout listContainer, LinearLayout panelSearch, ZMIOSStyleTitlebarLayout panelTitleBar, ZMCommonTextView tipNoParticipants, ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.attendeesListView = attendeesListView;
        this.btnClearSearchView = btnClearSearchView;
        this.btnClose = btnClose;
        this.btnTopRight = btnTopRight;
        this.edtSearch = edtSearch;
        this.footerViewPlaceholder = footerViewPlaceholder;
        this.headerViewPlaceholder = headerViewPlaceholder;
        this.listContainer = listContainer;
        this.panelSearch = panelSearch;
        this.panelTitleBar = panelTitleBar;
        this.tipNoParticipants = tipNoParticipants;
        this.txtTitle = txtTitle;
    }

    /**
     * Twelve lookups run in sequence, each guarded by a null check; i is updated just before each
     * one, so whichever fails leaves its own ID in i. For example, if the first eight views exist
     * but panelSearch does not, the checks stop at that level and the message names panelSearch.
     */
    public static ZmSelectParticipantsBinding bind(View view) {
        int i = R.id.attendeesListView;
        QuickSearchListView quickSearchListView = (QuickSearchListView) ViewBindings.findChildViewById(view, i);
        if (quickSearchListView != null) {
            i = R.id.btnClearSearchView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.btnClose;
                Button button = (Button) ViewBindings.findChildViewById(view, i);
                if (button != null) {
                    i = R.id.btnTopRight;
                    Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                    if (button2 != null) {
                        i = R.id.edtSearch;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                        if (editText != null) {
                            i = R.id.footerViewPlaceholder;
                            // A ViewStub removes itself from its parent once inflated, so bind on
                            // a tree whose stubs were already inflated would not find them as
                            // ViewStubs here.
                            ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, i);
                            if (viewStub != null) {
                                i = R.id.headerViewPlaceholder;
                                ViewStub viewStub2 = (ViewStub) ViewBindings.findChildViewById(view, i);
                                if (viewStub2 != null) {
                                    i = R.id.listContainer;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                    if (frameLayout != null) {
                                        i = R.id.panelSearch;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout != null) {
                                            i = R.id.panelTitleBar;
                                            ZMIOSStyleTitlebarLayout titlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, i);
                                            if (titlebarLayout != null) {
                                                i = R.id.tipNoParticipants;
                                                ZMCommonTextView tipTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
                                                if (tipTextView != null) {
                                                    i = R.id.txtTitle;
                                                    ZMDynTextSizeTextView titleTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, i);
                                                    if (titleTextView != null) {
                                                        // The root cast happens last; a root that is not a
                                                        // LinearLayout throws ClassCastException even though
                                                        // all children were found.
                                                        return new ZmSelectParticipantsBinding((LinearLayout) view, quickSearchListView, imageView, button, button2, editText, viewStub, viewStub2, frameLayout, linearLayout, titlebarLayout, tipTextView, titleTextView);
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
        }
        // getResourceName gives the package-qualified name of the missing ID, making the message
        // readable instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
