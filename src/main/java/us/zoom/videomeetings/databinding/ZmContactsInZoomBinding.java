package us.zoom.videomeetings.databinding;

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

import ba.a_2;
import ba.b_2;

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Binding for zm_contacts_in_zoom with eleven required children. btnInviteZoom is a TextView and
 * btnNext a LinearLayout despite the btn prefix, so neither is a Button instance.
 */
public final class ZmContactsInZoomBinding implements a_2 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final TextView btnInviteZoom;

    @NonNull
    public final LinearLayout btnNext;

    @NonNull
    public final QuickSearchListView contactListView;

    @NonNull
    public final ZMSearchBar contactsInZoomPanelSearchBar;

    @NonNull
    public final EditText edtSearch;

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
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout params only. attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static ZmContactsInZoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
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

    /**
     * Lookups follow field order; the first null stops the chain, and id then holds that view's
     * resource for the message. Each result is also cast, so a view of the wrong type throws
     * ClassCastException instead.
     */
    @NonNull
    public static ZmContactsInZoomBinding bind(@NonNull View view) {
        int id = R.ViewIds.btnCancel;
        Button button = (Button) b_2.a(id, view);
        if (button != null) {
            id = R.ViewIds.btnInviteZoom;
            TextView textView = (TextView) b_2.a(id, view);
            if (textView != null) {
                id = R.ViewIds.btnNext;
                LinearLayout linearLayout = (LinearLayout) b_2.a(id, view);
                if (linearLayout != null) {
                    id = R.ViewIds.contactListView;
                    QuickSearchListView quickSearchListView = (QuickSearchListView) b_2.a(id, view);
                    if (quickSearchListView != null) {
                        // The resource id is snake_case while the field is
                        // contactsInZoomPanelSearchBar. Renaming either side means updating this
                        // line.
                        id = R.ViewIds.contacts_in_zoom_panel_search_bar;
                        ZMSearchBar searchBar = (ZMSearchBar) b_2.a(id, view);
                        if (searchBar != null) {
                            id = R.ViewIds.edtSearch;
                            EditText editText = (EditText) b_2.a(id, view);
                            if (editText != null) {
                                id = R.ViewIds.emptyView;
                                LinearLayout emptyLayout = (LinearLayout) b_2.a(id, view);
                                if (emptyLayout != null) {
                                    id = R.ViewIds.panelListViews;
                                    FrameLayout frameLayout = (FrameLayout) b_2.a(id, view);
                                    if (frameLayout != null) {
                                        id = R.ViewIds.panelSearch;
                                        RelativeLayout relativeLayout = (RelativeLayout) b_2.a(id, view);
                                        if (relativeLayout != null) {
                                            id = R.ViewIds.panelTitleBar;
                                            ZMIOSStyleTitlebarLayout titlebarLayout = (ZMIOSStyleTitlebarLayout) b_2.a(id, view);
                                            if (titlebarLayout != null) {
                                                id = R.ViewIds.txtTitle;
                                                ZMDynTextSizeTextView titleView = (ZMDynTextSizeTextView) b_2.a(id, view);
                                                if (titleView != null) {
                                                    // btnNext and emptyView are both LinearLayouts, so
                                                    // swapping them here would still compile. Keep the
                                                    // order matching the constructor.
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
