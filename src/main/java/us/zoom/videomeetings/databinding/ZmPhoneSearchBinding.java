/*
 * Gives typed access to the zm_phone_search layout: a clear button, a search edit text, a search
 * image, the RelativeLayout search bar panel and a ZoomSipPhoneListView, under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind walks the five IDs in a fixed order
 * and constructs the binding only when all of them are present; otherwise it throws
 * NullPointerException naming the first absent ID. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the same views for its lifetime.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.ZoomSipPhoneListView;

public final class ZmPhoneSearchBinding implements ViewBinding {
    public final Button btnClearSearchView;
    public final EditText edtSearchReal;
    public final ImageView imgSearch;
    public final RelativeLayout panelSearchBarReal;
    /**
     * Returned by getRoot; it is the view bind was given, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final ZoomSipPhoneListView sipPhoneListView;

    private ZmPhoneSearchBinding(LinearLayout rootView, Button btnClearSearchView,
            EditText edtSearchReal, ImageView imgSearch,
            RelativeLayout panelSearchBarReal, ZoomSipPhoneListView sipPhoneListView) {
        this.rootView = rootView;
        this.btnClearSearchView = btnClearSearchView;
        this.edtSearchReal = edtSearchReal;
        this.imgSearch = imgSearch;
        this.panelSearchBarReal = panelSearchBarReal;
        this.sipPhoneListView = sipPhoneListView;
    }

    public static ZmPhoneSearchBinding inflate(LayoutInflater layoutInflater) {
        // Shortcut that inflates detached, with no parent to supply layout params.
        return inflate(layoutInflater, null, false);
    }

    public static ZmPhoneSearchBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is applied by hand with addView instead of through the inflater; a true
        // flag with a null viewGroup throws there.
        View view = layoutInflater.inflate(R.layout.zm_phone_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmPhoneSearchBinding bind(View view) {
        // Each step overwrites id before its lookup, so on failure id names exactly the view that
        // was missing, and views later in the order are never searched.
        int id = R.id.btnClearSearchView;
        Button btnClearSearchView = (Button) ViewBindings.findChildViewById(view, id);
        if (btnClearSearchView != null) {
            id = R.id.edtSearchReal;
            EditText edtSearchReal = (EditText) ViewBindings.findChildViewById(view, id);
            if (edtSearchReal != null) {
                id = R.id.imgSearch;
                ImageView imgSearch = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imgSearch != null) {
                    id = R.id.panelSearchBarReal;
                    RelativeLayout panelSearchBarReal = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (panelSearchBarReal != null) {
                        id = R.id.sipPhoneListView;
                        // Because of the cast, a view with this ID but of another class throws
                        // ClassCastException instead of being treated as missing.
                        ZoomSipPhoneListView sipPhoneListView = (ZoomSipPhoneListView) ViewBindings.findChildViewById(view, id);
                        if (sipPhoneListView != null) {
                            return new ZmPhoneSearchBinding((LinearLayout) view, btnClearSearchView, edtSearchReal, imgSearch, panelSearchBarReal, sipPhoneListView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
