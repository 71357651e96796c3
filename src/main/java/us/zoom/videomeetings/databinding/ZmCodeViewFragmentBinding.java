/*
 * Binds the zm_code_view_fragment layout: a LinearLayout root holding a title bar, a right-hand
 * title panel, a RecyclerView, a bottom text view, close and more controls, and a title text view.
 * inflate creates the root and passes it to bind. bind resolves seven required views in a fixed
 * order and constructs the binding only when all are found; otherwise it throws with the first
 * missing id. The binding only stores references and does no setup on the views.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmCodeViewFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The binding sets no adapter or layout manager on this RecyclerView.
     */
    public final RecyclerView codeView;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final LinearLayout panelTitleRight;
    public final TextView zmCodeViewBottomContent;
    public final ImageButton zmCodeViewCloseBtn;
    /**
     * Typed as ImageView while the close control is an ImageButton. Any ImageView subclass in the
     * layout passes the cast.
     */
    public final ImageView zmCodeViewMoreBtn;
    public final ZMDynTextSizeTextView zmCodeViewTitleName;

    /**
     * Inflates without a parent, so layout parameters from the XML root element are not applied.
     */
    public static ZmCodeViewFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attach set to false and then adds to parent only when asked. A true
     * attachToParent with a null parent throws at addView.
     */
    public static ZmCodeViewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_code_view_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmCodeViewFragmentBinding(LinearLayout rootView, RecyclerView codeView,
            ZMIOSStyleTitlebarLayout panelTitleBar, LinearLayout panelTitleRight,
            TextView zmCodeViewBottomContent, ImageButton zmCodeViewCloseBtn,
            ImageView zmCodeViewMoreBtn, ZMDynTextSizeTextView zmCodeViewTitleName) {
        this.rootView = rootView;
        this.codeView = codeView;
        this.panelTitleBar = panelTitleBar;
        this.panelTitleRight = panelTitleRight;
        this.zmCodeViewBottomContent = zmCodeViewBottomContent;
        this.zmCodeViewCloseBtn = zmCodeViewCloseBtn;
        this.zmCodeViewMoreBtn = zmCodeViewMoreBtn;
        this.zmCodeViewTitleName = zmCodeViewTitleName;
    }

    /**
     * Each id is assigned just before its lookup, and the chain stops at the first null. Example:
     * codeView and panelTitleBar are found but panelTitleRight is not. id is R.id.panelTitleRight
     * at fall-through, the message names it, and the four later views are never searched.
     */
    public static ZmCodeViewFragmentBinding bind(View rootView) {
        int id = R.id.codeView;
        RecyclerView codeView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (codeView != null) {
            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar != null) {
                id = R.id.panelTitleRight;
                LinearLayout panelTitleRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (panelTitleRight != null) {
                    id = R.id.zm_code_view_bottom_content;
                    TextView zmCodeViewBottomContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (zmCodeViewBottomContent != null) {
                        id = R.id.zm_code_view_close_btn;
                        // If a view with this id is not an ImageButton, the cast throws
                        // ClassCastException rather than the missing-view exception.
                        ImageButton zmCodeViewCloseBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                        if (zmCodeViewCloseBtn != null) {
                            id = R.id.zm_code_view_more_btn;
                            ImageView zmCodeViewMoreBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (zmCodeViewMoreBtn != null) {
                                id = R.id.zm_code_view_title_name;
                                ZMDynTextSizeTextView zmCodeViewTitleName = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
                                if (zmCodeViewTitleName != null) {
                                    // rootView is cast to LinearLayout only here, after all seven
                                    // lookups succeed.
                                    return new ZmCodeViewFragmentBinding((LinearLayout) rootView, codeView, panelTitleBar, panelTitleRight, zmCodeViewBottomContent, zmCodeViewCloseBtn, zmCodeViewMoreBtn, zmCodeViewTitleName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields a package:type/entry string, which is appended to the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
