/*
 * Binds the zm_invite_local_contacts_list layout to typed fields: an InviteLocalContactsListView
 * inside a FrameLayout, a search bar with an EditText and a clear Button, a title bar with a back
 * Button and a title, and a panel with a ZMCommonTextView for a no-contacts message. inflate
 * builds the tree and calls bind, which finds the twelve children in a fixed order before calling
 * the private constructor. The imgNoBuddy entry is stored as a ZmImageNoBuddyBinding built from
 * its view, not as a raw view, so this binding holds one nested binding alongside its plain view
 * fields.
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


import com.belrozo.videobox.view.InviteLocalContactsListView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmInviteLocalContactsListBinding implements ViewBinding {
    public final InviteLocalContactsListView addrBookListView;
    public final Button btnBack;
    public final Button btnClearSearchView;
    public final EditText edtSearch;
    /**
     * Holds the result of ZmImageNoBuddyBinding.bind on the view found for imgNoBuddy, not that
     * view itself.
     */
    public final ZmImageNoBuddyBinding imgNoBuddy;
    public final FrameLayout listContainer;
    public final LinearLayout panelNoItemMsg;
    public final LinearLayout panelRight;
    public final RelativeLayout panelSearchBar;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    /**
     * Returned by getRoot. It is the view bind received, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final ZMCommonTextView txtNoContactsMessage;
    public final ZMCommonTextView txtTitle;

    /**
     * Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy.
     */
    public static ZmInviteLocalContactsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so it returns the layout's own root, which bind needs, with
     * layout params taken from parent when one is given. Attaching happens only through addView,
     * so attachToParent true requires a non-null parent.
     */
    public static ZmInviteLocalContactsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_invite_local_contacts_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Reachable only from bind, which has already checked every argument for null; the constructor
     * stores references without further checks.
     */
    private ZmInviteLocalContactsListBinding(LinearLayout rootView, InviteLocalContactsListView addrBookListView, Button btnBack, Button btnClearSearchView, EditText edtSearch, ZmImageNoBuddyBinding imgNoBuddy, FrameLayout listContainer, LinearLayout panelNoItemMsg, LinearLayout panelRight, RelativeLayout panelSearchBar, ZMIOSStyleTitlebarLayout panelTitleBar, ZMCommonTextView txtNoContactsMessage, ZMCommonTextView txtTitle) {
        this.rootView = rootView;
        this.addrBookListView = addrBookListView;
        this.btnBack = btnBack;
        this.btnClearSearchView = btnClearSearchView;
        this.edtSearch = edtSearch;
        this.imgNoBuddy = imgNoBuddy;
        this.listContainer = listContainer;
        this.panelNoItemMsg = panelNoItemMsg;
        this.panelRight = panelRight;
        this.panelSearchBar = panelSearchBar;
        this.panelTitleBar = panelTitleBar;
        this.txtNoContactsMessage = txtNoContactsMessage;
        this.txtTitle = txtTitle;
    }

    /**
     * Checks the twelve ids in order, nesting each lookup under the previous success, and returns
     * only when all are present. id is updated before each lookup, so on failure it names the
     * first absent view. For example, with every view present except panelRight, id ends as
     * panelRight's id and panelSearchBar onward is never looked up.
     */
    public static ZmInviteLocalContactsListBinding bind(View rootView) {
        int id = R.id.addrBookListView;
        InviteLocalContactsListView addrBookListView = (InviteLocalContactsListView) ViewBindings.findChildViewById(rootView, id);
        if (addrBookListView != null) {
            id = R.id.btnBack;
            Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btnClearSearchView;
                Button btnClearSearchView = (Button) ViewBindings.findChildViewById(rootView, id);
                if (btnClearSearchView != null) {
                    id = R.id.edtSearch;
                    EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (edtSearch != null) {
                        id = R.id.imgNoBuddy;
                        // Looked up as a plain View with no cast, because it is handed straight to
                        // the nested binding's bind, which takes a View.
                        View imgNoBuddy = ViewBindings.findChildViewById(rootView, id);
                        if (imgNoBuddy != null) {
                            // The nested binding is built as soon as its view is found, before
                            // listContainer and the remaining ids are checked. If it throws, that
                            // exception surfaces in place of the message at the end of this
                            // method.
                            ZmImageNoBuddyBinding imgNoBuddyBinding = ZmImageNoBuddyBinding.bind(imgNoBuddy);
                            id = R.id.listContainer;
                            FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (listContainer != null) {
                                id = R.id.panelNoItemMsg;
                                LinearLayout panelNoItemMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (panelNoItemMsg != null) {
                                    id = R.id.panelRight;
                                    LinearLayout panelRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (panelRight != null) {
                                        id = R.id.panelSearchBar;
                                        RelativeLayout panelSearchBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (panelSearchBar != null) {
                                            id = R.id.panelTitleBar;
                                            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (panelTitleBar != null) {
                                                id = R.id.txtNoContactsMessage;
                                                ZMCommonTextView txtNoContactsMessage = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (txtNoContactsMessage != null) {
                                                    id = R.id.txtTitle;
                                                    ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (txtTitle != null) {
                                                        // rootView is cast to LinearLayout only here, after
                                                        // every lookup has succeeded, so a root of another
                                                        // type fails with ClassCastException at this point.
                                                        return new ZmInviteLocalContactsListBinding((LinearLayout) rootView, addrBookListView, btnBack, btnClearSearchView, edtSearch, imgNoBuddyBinding, listContainer, panelNoItemMsg, panelRight, panelSearchBar, panelTitleBar, txtNoContactsMessage, txtTitle);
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
        // Reached from any failed check. The message is built from whichever id was assigned last.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
