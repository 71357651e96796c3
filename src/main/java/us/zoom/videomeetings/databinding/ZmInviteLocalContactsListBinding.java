package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ba.a_2;
import ba.b_2;

import com.belrozo.videobox.view.InviteLocalContactsListView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Binding for R.layout.zm_invite_local_contacts_list. imgNoBuddy is held as a
 * ZmImageNoBuddyBinding built from the view under that id, not as the View itself. The other
 * eleven fields hold views directly.
 */
public final class ZmInviteLocalContactsListBinding implements a_2 {
    public final InviteLocalContactsListView addrBookListView;
    public final Button btnBack;
    public final Button btnClearSearchView;
    public final EditText edtSearch;
    public final ZmImageNoBuddyBinding imgNoBuddy;
    public final FrameLayout listContainer;
    public final LinearLayout panelNoItemMsg;
    public final LinearLayout panelRight;
    public final RelativeLayout panelSearchBar;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    private final LinearLayout rootView;
    public final ZMCommonTextView txtNoContactsMessage;
    public final ZMCommonTextView txtTitle;

    public static ZmInviteLocalContactsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches afterwards only if asked. attachToParent true with a null
     * parent throws on addView, and bind() runs after the add.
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
     * Checks twelve ids in field order. id keeps the one whose lookup returned null, so the
     * message names the first missing view. Reordering the lookups changes which one gets
     * reported.
     */
    public static ZmInviteLocalContactsListBinding bind(View rootView) {
        int id = R.ViewIds.addrBookListView;
        InviteLocalContactsListView addrBookListView = (InviteLocalContactsListView) b_2.a(id, rootView);
        if (addrBookListView != null) {
            id = R.ViewIds.btnBack;
            Button btnBack = (Button) b_2.a(id, rootView);
            if (btnBack != null) {
                id = R.ViewIds.btnClearSearchView;
                Button btnClearSearchView = (Button) b_2.a(id, rootView);
                if (btnClearSearchView != null) {
                    id = R.ViewIds.edtSearch;
                    EditText edtSearch = (EditText) b_2.a(id, rootView);
                    if (edtSearch != null) {
                        id = R.ViewIds.imgNoBuddy;
                        // Fetched as a plain View with no cast, so the root type is left for
                        // ZmImageNoBuddyBinding.bind to deal with.
                        View imgNoBuddy = b_2.a(id, rootView);
                        if (imgNoBuddy != null) {
                            // The nested binding is built before listContainer and the later views
                            // are checked. Any exception it throws therefore surfaces ahead of a
                            // missing view further down, and it does not carry the message below.
                            ZmImageNoBuddyBinding imgNoBuddyBinding = ZmImageNoBuddyBinding.bind(imgNoBuddy);
                            id = R.ViewIds.listContainer;
                            FrameLayout listContainer = (FrameLayout) b_2.a(id, rootView);
                            if (listContainer != null) {
                                id = R.ViewIds.panelNoItemMsg;
                                LinearLayout panelNoItemMsg = (LinearLayout) b_2.a(id, rootView);
                                if (panelNoItemMsg != null) {
                                    id = R.ViewIds.panelRight;
                                    LinearLayout panelRight = (LinearLayout) b_2.a(id, rootView);
                                    if (panelRight != null) {
                                        id = R.ViewIds.panelSearchBar;
                                        RelativeLayout panelSearchBar = (RelativeLayout) b_2.a(id, rootView);
                                        if (panelSearchBar != null) {
                                            id = R.ViewIds.panelTitleBar;
                                            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) b_2.a(id, rootView);
                                            if (panelTitleBar != null) {
                                                id = R.ViewIds.txtNoContactsMessage;
                                                ZMCommonTextView txtNoContactsMessage = (ZMCommonTextView) b_2.a(id, rootView);
                                                if (txtNoContactsMessage != null) {
                                                    id = R.ViewIds.txtTitle;
                                                    ZMCommonTextView txtTitle = (ZMCommonTextView) b_2.a(id, rootView);
                                                    if (txtTitle != null) {
                                                        // The root is cast to LinearLayout only after all
                                                        // twelve ids resolved. A different root type throws
                                                        // ClassCastException.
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
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
