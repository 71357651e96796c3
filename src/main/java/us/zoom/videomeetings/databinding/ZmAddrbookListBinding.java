/*
 * Holds typed references to the 33 named views of the address book list layout plus its
 * FrameLayout root, so screen code reads fields instead of searching the tree. Both inflate
 * overloads build the layout and pass the tree to bind. bind looks every view up one after another
 * in a fixed order and calls the private constructor only when all 33 are found. The first lookup
 * that returns null stops the chain and ends in a NullPointerException naming that id. So a layout
 * edit that drops or renames any of these views makes bind fail at runtime.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;


import com.belrozo.videobox.view.IMDirectoryRecyclerView;
import com.belrozo.videobox.view.ZMSearchBar;
import com.belrozo.videobox.view.mm.MMContactsAppsListView;
import com.belrozo.videobox.view.mm.MMContactsGroupListView;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class ZmAddrbookListBinding implements ViewBinding {
    /**
     * Holds the ViewStub object itself. Once the stub is inflated it removes itself from the
     * hierarchy, so this field keeps pointing at the removed stub, not at the view that replaces
     * it.
     */
    public final ViewStub addContactViewStub;
    /**
     * Except for btnMeetingsAicPlus, each field holds the view found under the id of the same
     * name. All view fields are public and final, so callers may read but not reassign them.
     */
    public final MMContactsAppsListView appsListView;
    public final ImageButton btnBack;
    public final ImageButton btnInvite;
    /**
     * Looked up by R.id.btn_meetings_aic_plus, the only id here whose spelling differs from its
     * field name, so search the layout for that id rather than the field name.
     */
    public final AppCompatImageView btnMeetingsAicPlus;
    public final IMDirectoryRecyclerView directoryRecyclerView;
    /**
     * Four fields share the ZMSearchBar type: edtAppSearch, edtGroupSearch, edtSearch and
     * panelSearchBarReal. Only the id passed to the lookup tells them apart, so swapping ids or
     * constructor arguments among them would still compile.
     */
    public final ZMSearchBar edtAppSearch;
    public final ZMSearchBar edtGroupSearch;
    public final ZMSearchBar edtSearch;
    public final MMContactsGroupListView groupsListView;
    /**
     * panelAppSearchBar, panelGroupSearchBar and panelSearchBar are RelativeLayouts distinct from
     * the ZMSearchBar fields. The binding does not record which search bar sits inside which
     * panel.
     */
    public final RelativeLayout panelAppSearchBar;
    public final FrameLayout panelApps;
    public final LinearLayout panelAppsNoItemMsg;
    public final IMMMConnectAlertView panelConnectionAlert;
    public final FrameLayout panelContacts;
    public final RelativeLayout panelGroupSearchBar;
    public final FrameLayout panelGroups;
    public final LinearLayout panelGroupsBtn;
    public final LinearLayout panelGroupsNoItemMsg;
    public final LinearLayout panelGroupsOperator;
    public final LinearLayout panelJoinPublicGroup;
    public final LinearLayout panelNewGroup;
    public final LinearLayout panelNoItemMsg;
    public final RelativeLayout panelSearchBar;
    /**
     * Despite the panel prefix this field is typed ZMSearchBar, while panelSearchBar above is a
     * RelativeLayout. Both are looked up independently by their own ids.
     */
    public final ZMSearchBar panelSearchBarReal;
    /**
     * Three RelativeLayout tab panels (apps, contacts, groups) are bound here. The TextView tab
     * labels further down are separate fields with their own ids, and the binding links none of
     * them to any panel.
     */
    public final RelativeLayout panelTabApps;
    public final RelativeLayout panelTabContacts;
    public final RelativeLayout panelTabGroups;
    public final LinearLayout panelTitleBar;
    /**
     * Private, unlike every view field. Callers reach the root only through getRoot, which returns
     * it as a FrameLayout.
     */
    private final FrameLayout rootView;
    public final TextView txtNoContactsMessage;
    public final TextView txtTabBots;
    public final TextView txtTabChannels;
    public final TextView txtTabContacts;

    /**
     * Inflates with a null parent and no attaching, so the returned root belongs to no hierarchy
     * until the caller adds it. All lookups and checks still run through bind.
     */
    public static ZmAddrbookListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call, and attaching, when wanted, is done
     * afterwards with addView. parent may be null only when attachToParent is false, since
     * otherwise addView is called on it.
     */
    public static ZmAddrbookListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // R.layout.zm_addrbook_list fixes which layout this class binds. Pointing it at another
        // layout would still need all 33 ids and a FrameLayout root.
        View root = inflater.inflate(R.layout.zm_addrbook_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so the only way to get an instance is through bind, which ensures every argument is
     * non-null. The parameter order must match the call in bind exactly. Several neighbouring
     * parameters share a type, such as btnBack and btnInvite, or the six LinearLayouts from
     * panelGroupsBtn to panelNoItemMsg, so a mismatched order would compile and bind the wrong
     * view to a field.
     */
    private ZmAddrbookListBinding(FrameLayout rootView, ViewStub addContactViewStub, MMContactsAppsListView appsListView, ImageButton btnBack, ImageButton btnInvite, AppCompatImageView btnMeetingsAicPlus, IMDirectoryRecyclerView directoryRecyclerView, ZMSearchBar edtAppSearch, ZMSearchBar edtGroupSearch, ZMSearchBar edtSearch, MMContactsGroupListView groupsListView, RelativeLayout panelAppSearchBar, FrameLayout panelApps, LinearLayout panelAppsNoItemMsg, IMMMConnectAlertView panelConnectionAlert, FrameLayout panelContacts, RelativeLayout panelGroupSearchBar, FrameLayout panelGroups, LinearLayout panelGroupsBtn, LinearLayout panelGroupsNoItemMsg, LinearLayout panelGroupsOperator, LinearLayout panelJoinPublicGroup, LinearLayout panelNewGroup, LinearLayout panelNoItemMsg, RelativeLayout panelSearchBar, ZMSearchBar panelSearchBarReal, RelativeLayout panelTabApps, RelativeLayout panelTabContacts, RelativeLayout panelTabGroups, LinearLayout panelTitleBar, TextView txtNoContactsMessage, TextView txtTabBots, TextView txtTabChannels, TextView txtTabContacts) {
        // Fields are assigned once here and are final, so a binding never changes which views it
        // refers to. It does not track later changes to the view tree.
        this.rootView = rootView;
        this.addContactViewStub = addContactViewStub;
        this.appsListView = appsListView;
        this.btnBack = btnBack;
        this.btnInvite = btnInvite;
        this.btnMeetingsAicPlus = btnMeetingsAicPlus;
        this.directoryRecyclerView = directoryRecyclerView;
        this.edtAppSearch = edtAppSearch;
        this.edtGroupSearch = edtGroupSearch;
        this.edtSearch = edtSearch;
        this.groupsListView = groupsListView;
        this.panelAppSearchBar = panelAppSearchBar;
        this.panelApps = panelApps;
        this.panelAppsNoItemMsg = panelAppsNoItemMsg;
        this.panelConnectionAlert = panelConnectionAlert;
        this.panelContacts = panelContacts;
        this.panelGroupSearchBar = panelGroupSearchBar;
        this.panelGroups = panelGroups;
        this.panelGroupsBtn = panelGroupsBtn;
        this.panelGroupsNoItemMsg = panelGroupsNoItemMsg;
        this.panelGroupsOperator = panelGroupsOperator;
        this.panelJoinPublicGroup = panelJoinPublicGroup;
        this.panelNewGroup = panelNewGroup;
        this.panelNoItemMsg = panelNoItemMsg;
        this.panelSearchBar = panelSearchBar;
        this.panelSearchBarReal = panelSearchBarReal;
        this.panelTabApps = panelTabApps;
        this.panelTabContacts = panelTabContacts;
        this.panelTabGroups = panelTabGroups;
        this.panelTitleBar = panelTitleBar;
        this.txtNoContactsMessage = txtNoContactsMessage;
        this.txtTabBots = txtTabBots;
        this.txtTabChannels = txtTabChannels;
        this.txtTabContacts = txtTabContacts;
    }

    /**
     * Checks the 33 views in a fixed order, each inside the previous null check, so a view is
     * looked up only if every earlier one was found. id is reassigned just before each lookup and
     * keeps its value when the chain breaks, which is how the shared throw at the end knows which
     * view was missing.
     */
    public static ZmAddrbookListBinding bind(View rootView) {
        // Starts with the ViewStub. findChildViewById finds it only while it is still uninflated
        // in the tree, so bind must run before the stub is inflated.
        int id = R.id.addContactViewStub;
        // Each result is cast to the field's declared type before the null check. A view that
        // exists under the right id but has a different class therefore fails here with
        // ClassCastException, not with the missing-view error.
        ViewStub addContactViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
        if (addContactViewStub != null) {
            id = R.id.appsListView;
            // MMContactsAppsListView, IMDirectoryRecyclerView, MMContactsGroupListView,
            // ZMSearchBar and IMMMConnectAlertView come from the imported view packages. The
            // layout must use exactly these classes, or subclasses of them, under these ids.
            MMContactsAppsListView appsListView = (MMContactsAppsListView) ViewBindings.findChildViewById(rootView, id);
            if (appsListView != null) {
                id = R.id.btnBack;
                ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (btnBack != null) {
                    id = R.id.btnInvite;
                    ImageButton btnInvite = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (btnInvite != null) {
                        // The lookup order follows the field order declared above. When several
                        // views are missing, only the first in this order is reported.
                        id = R.id.btn_meetings_aic_plus;
                        AppCompatImageView btnMeetingsAicPlus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (btnMeetingsAicPlus != null) {
                            id = R.id.directoryRecyclerView;
                            IMDirectoryRecyclerView directoryRecyclerView = (IMDirectoryRecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (directoryRecyclerView != null) {
                                id = R.id.edtAppSearch;
                                ZMSearchBar edtAppSearch = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
                                if (edtAppSearch != null) {
                                    id = R.id.edtGroupSearch;
                                    ZMSearchBar edtGroupSearch = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
                                    if (edtGroupSearch != null) {
                                        id = R.id.edtSearch;
                                        ZMSearchBar edtSearch = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
                                        if (edtSearch != null) {
                                            id = R.id.groupsListView;
                                            MMContactsGroupListView groupsListView = (MMContactsGroupListView) ViewBindings.findChildViewById(rootView, id);
                                            if (groupsListView != null) {
                                                id = R.id.panelAppSearchBar;
                                                RelativeLayout panelAppSearchBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (panelAppSearchBar != null) {
                                                    id = R.id.panelApps;
                                                    FrameLayout panelApps = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (panelApps != null) {
                                                        id = R.id.panelAppsNoItemMsg;
                                                        LinearLayout panelAppsNoItemMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (panelAppsNoItemMsg != null) {
                                                            id = R.id.panelConnectionAlert;
                                                            IMMMConnectAlertView panelConnectionAlert = (IMMMConnectAlertView) ViewBindings.findChildViewById(rootView, id);
                                                            if (panelConnectionAlert != null) {
                                                                id = R.id.panelContacts;
                                                                FrameLayout panelContacts = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (panelContacts != null) {
                                                                    id = R.id.panelGroupSearchBar;
                                                                    RelativeLayout panelGroupSearchBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (panelGroupSearchBar != null) {
                                                                        id = R.id.panelGroups;
                                                                        FrameLayout panelGroups = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (panelGroups != null) {
                                                                            id = R.id.panelGroupsBtn;
                                                                            LinearLayout panelGroupsBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (panelGroupsBtn != null) {
                                                                                id = R.id.panelGroupsNoItemMsg;
                                                                                LinearLayout panelGroupsNoItemMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (panelGroupsNoItemMsg != null) {
                                                                                    id = R.id.panelGroupsOperator;
                                                                                    LinearLayout panelGroupsOperator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (panelGroupsOperator != null) {
                                                                                        // panelJoinPublicGroup and panelNewGroup are plain
                                                                                        // LinearLayouts. The binding adds no click or state
                                                                                        // handling, only references.
                                                                                        id = R.id.panelJoinPublicGroup;
                                                                                        LinearLayout panelJoinPublicGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (panelJoinPublicGroup != null) {
                                                                                            id = R.id.panelNewGroup;
                                                                                            LinearLayout panelNewGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (panelNewGroup != null) {
                                                                                                id = R.id.panelNoItemMsg;
                                                                                                LinearLayout panelNoItemMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (panelNoItemMsg != null) {
                                                                                                    id = R.id.panelSearchBar;
                                                                                                    RelativeLayout panelSearchBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (panelSearchBar != null) {
                                                                                                        // panelSearchBarReal is looked up right after
                                                                                                        // panelSearchBar, and both must exist.
                                                                                                        // findChildViewById searches the whole subtree, so
                                                                                                        // one may sit inside the other.
                                                                                                        id = R.id.panelSearchBarReal;
                                                                                                        ZMSearchBar panelSearchBarReal = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (panelSearchBarReal != null) {
                                                                                                            id = R.id.panelTabApps;
                                                                                                            RelativeLayout panelTabApps = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (panelTabApps != null) {
                                                                                                                id = R.id.panelTabContacts;
                                                                                                                RelativeLayout panelTabContacts = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (panelTabContacts != null) {
                                                                                                                    id = R.id.panelTabGroups;
                                                                                                                    RelativeLayout panelTabGroups = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (panelTabGroups != null) {
                                                                                                                        id = R.id.panelTitleBar;
                                                                                                                        LinearLayout panelTitleBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (panelTitleBar != null) {
                                                                                                                            // txtNoContactsMessage is a TextView distinct from
                                                                                                                            // panelNoItemMsg, the LinearLayout looked up
                                                                                                                            // earlier, and both must be present.
                                                                                                                            id = R.id.txtNoContactsMessage;
                                                                                                                            TextView txtNoContactsMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (txtNoContactsMessage != null) {
                                                                                                                                id = R.id.txtTabBots;
                                                                                                                                TextView txtTabBots = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (txtTabBots != null) {
                                                                                                                                    id = R.id.txtTabChannels;
                                                                                                                                    TextView txtTabChannels = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (txtTabChannels != null) {
                                                                                                                                        // This is the last lookup. A missing txtTabContacts
                                                                                                                                        // is detected only after the 32 views before it were
                                                                                                                                        // found.
                                                                                                                                        id = R.id.txtTabContacts;
                                                                                                                                        TextView txtTabContacts = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        // The last of the 33 checks. Reaching the inside of
                                                                                                                                        // this block means every lookup succeeded.
                                                                                                                                        if (txtTabContacts != null) {
                                                                                                                                            // Casts the root to FrameLayout only now, after all
                                                                                                                                            // children are found. So a root of another type
                                                                                                                                            // surfaces as ClassCastException, and only when the
                                                                                                                                            // layout has every required view.
                                                                                                                                            return new ZmAddrbookListBinding((FrameLayout) rootView, addContactViewStub, appsListView, btnBack, btnInvite, btnMeetingsAicPlus, directoryRecyclerView, edtAppSearch, edtGroupSearch, edtSearch, groupsListView, panelAppSearchBar, panelApps, panelAppsNoItemMsg, panelConnectionAlert, panelContacts, panelGroupSearchBar, panelGroups, panelGroupsBtn, panelGroupsNoItemMsg, panelGroupsOperator, panelJoinPublicGroup, panelNewGroup, panelNoItemMsg, panelSearchBar, panelSearchBarReal, panelTabApps, panelTabContacts, panelTabGroups, panelTitleBar, txtNoContactsMessage, txtTabBots, txtTabChannels, txtTabContacts);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through the closing braces to here. For example, if panelGroups
        // is missing, the 16 lookups before it have succeeded, the 16 after it never run, and id
        // still equals R.id.panelGroups.
        String resourceName = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry name, so the message reads "Missing
        // required view with ID:" followed by the layout's package, id/ and the entry name, such
        // as panelGroups.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
