/*
 * Binds the zm_search_item_recent_search layout: a LinearLayout row with an ImageButton for
 * clearing the entry and a ZMSimpleEmojiTextView showing the recent search text. Both inflate
 * overloads create the tree and delegate to bind. bind resolves the button and then the text, and
 * throws a NullPointerException naming the first ID not found, so a returned binding never has
 * null fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmSearchItemRecentSearchBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageButton btnClearItem;

    public final ZMSimpleEmojiTextView txtItemRecentSearch;

    public static ZmSearchItemRecentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only to derive the root's layout params. addView
     * attaches the root afterwards when attachToParent is true, which needs a non-null parent.
     */
    public static ZmSearchItemRecentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_search_item_recent_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmSearchItemRecentSearchBinding(LinearLayout rootView, ImageButton btnClearItem,
                                            ZMSimpleEmojiTextView txtItemRecentSearch) {
        this.rootView = rootView;
        this.btnClearItem = btnClearItem;
        this.txtItemRecentSearch = txtItemRecentSearch;
    }

    /**
     * The clear button is looked up before the text view, so if only the text is missing, id has
     * moved on to txt_item_recent_search and the message names it. The LinearLayout cast comes
     * last and throws ClassCastException for another root type.
     */
    public static ZmSearchItemRecentSearchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_clear_item;
            ImageButton btnClearItem = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnClearItem == null) {
                break missingId;
            }

            id = R.id.txt_item_recent_search;
            ZMSimpleEmojiTextView txtItemRecentSearch = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtItemRecentSearch == null) {
                break missingId;
            }

            return new ZmSearchItemRecentSearchBinding((LinearLayout) rootView, btnClearItem, txtItemRecentSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
