/*
 * Holds typed references to the views with ids in the address-book contact details screen:
 * buttons, avatar and presence views, profile panels with their text fields, two lists and a tips
 * stub. inflate builds the view tree from the layout and passes its root to bind. bind looks each
 * child up in a fixed order and builds the holder only once all forty-seven are found. The first
 * missing child stops the search and raises a NullPointerException naming that id, so every field
 * of a built instance is non-null. Callers read and change the views through the public final
 * fields, and getRoot returns the FrameLayout root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

/**
 * Instances come only from bind, because the constructor is private. A view added to the layout is
 * reachable here only after it gets a field, a constructor parameter and a lookup in bind.
 */
public final class ZmAddrbookItemDetailsBinding implements ViewBinding {
    /**
     * Set once by the constructor. Like every field here it is never null in a built instance, so
     * callers need no null checks.
     */
    public final Button addContactBtn;

    public final Button addToZoomContactBtn;

    /**
     * Typed as plain View, so bind applies no cast to it. Only View methods such as visibility are
     * reachable without casting.
     */
    public final View addToZoomContactLineDivider;

    public final ZMPrismAvatarView avatarView;

    public final View bottomLineDivider;

    /**
     * btnBack is an ImageButton while btnClose is a Button. The casts in bind require exactly
     * these classes or their subclasses under each id.
     */
    public final ImageButton btnBack;

    public final Button btnClose;

    /**
     * The layout view under btn_meetings_aic_plus must be an AppCompatImageView or a subclass, or
     * the cast in bind throws.
     */
    public final AppCompatImageView btnMeetingsAicPlus;

    public final ImageButton btnMoreOpts;

    /**
     * A NestedScrollView may host only one direct child, so changes to the scrolling content
     * belong inside that child and not on this view.
     */
    public final NestedScrollView contentView;

    /**
     * A RecyclerView shows nothing until a LayoutManager and an adapter are set on it, and this
     * holder sets neither.
     */
    public final RecyclerView detailRecyclerView;

    public final IMPresenceStateView imgPresence;

    public final LinearLayout layoutAddToZoomContact;

    public final FrameLayout leftButton;

    public final View lineDivider;

    public final View midLineDivider;

    public final LinearLayout panelJobTitle;

    public final LinearLayout panelLocation;

    public final LinearLayout panelManager;

    public final LinearLayout panelPresence;

    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    public final LinearLayout panelTitleRight;

    public final LinearLayout panelUserInfo;

    public final LinearLayout panelWorkLocation;

    public final LinearLayout pannelCompany;

    public final LinearLayout pannelDepartment;

    public final LinearLayout pannelTimeZone;

    public final TextView profileInformation;

    public final LinearLayout profileVisibilityLinear;

    public final TextView profileVisibilityStatus;

    public final ZMPrismTextView robotIcon;

    /**
     * ViewStub.inflate() removes the stub from its parent, so after inflation this field points to
     * a detached view. Keep the view that inflate() returns for later use.
     */
    public final ViewStub tipsViewStub;

    public final TextView txtCompany;

    public final TextView txtCustomStatus;

    public final TextView txtDepartment;

    public final TextView txtExternalUser;

    public final TextView txtJobTitle;

    public final ZMTextView txtLocation;

    public final TextView txtManager;

    public final TextView txtPresence;

    /**
     * Cast to ZMSimpleEmojiTextView and not to plain TextView, so the layout must use that class
     * under txtScreenName.
     */
    public final ZMSimpleEmojiTextView txtScreenName;

    public final TextView txtScreenSubName;

    public final TextView txtTimeZone;

    /**
     * Typed LinearLayout, not TextView, so no setText is available on this field.
     */
    public final LinearLayout txtTitle;

    public final TextView txtWorkLocation;

    /**
     * A second list, separate from detailRecyclerView. Each one needs its own adapter and layout
     * manager.
     */
    public final RecyclerView zmMmAddrBookDetailActionList;

    /**
     * An ImageButton under zm_mm_addr_book_detail_starred; any other class there makes bind throw
     * ClassCastException.
     */
    public final ImageButton zmMmAddrBookDetailStarred;

    /**
     * bind casts the view it receives to FrameLayout, so the layout's root must be a FrameLayout.
     */
    private final FrameLayout rootView;

    public static ZmAddrbookItemDetailsBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root gets no parent layout parameters and is left unattached.
        return inflate(layoutInflater, null, false);
    }

    public static ZmAddrbookItemDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so this returns the new root and not viewGroup. Attaching
        // is done by hand below.
        View root = layoutInflater.inflate(R.layout.zm_addrbook_item_details, viewGroup, false);
        if (attachToParent) {
            // Passing attachToParent true with a null viewGroup throws a NullPointerException
            // here.
            viewGroup.addView(root);
        }
        // bind receives the inflated root in both cases, so the returned holder wraps it whether
        // or not it was attached.
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, after checking every argument. The parameter order must match the
     * argument order in bind. Many parameters share a type, so a swap would still compile but
     * would store the wrong view in a field.
     */
    private ZmAddrbookItemDetailsBinding(FrameLayout rootView, Button addContactBtn, Button addToZoomContactBtn, View addToZoomContactLineDivider, ZMPrismAvatarView avatarView, View bottomLineDivider, ImageButton btnBack, Button btnClose, AppCompatImageView btnMeetingsAicPlus, ImageButton btnMoreOpts, NestedScrollView contentView, RecyclerView detailRecyclerView, IMPresenceStateView imgPresence, LinearLayout layoutAddToZoomContact, FrameLayout leftButton, View lineDivider, View midLineDivider, LinearLayout panelJobTitle, LinearLayout panelLocation, LinearLayout panelManager, LinearLayout panelPresence, ZMIOSStyleTitlebarLayout panelTitleBar, LinearLayout panelTitleRight, LinearLayout panelUserInfo, LinearLayout panelWorkLocation, LinearLayout pannelCompany, LinearLayout pannelDepartment, LinearLayout pannelTimeZone, TextView profileInformation, LinearLayout profileVisibilityLinear, TextView profileVisibilityStatus, ZMPrismTextView robotIcon, ViewStub tipsViewStub, TextView txtCompany, TextView txtCustomStatus, TextView txtDepartment, TextView txtExternalUser, TextView txtJobTitle, ZMTextView txtLocation, TextView txtManager, TextView txtPresence, ZMSimpleEmojiTextView txtScreenName, TextView txtScreenSubName, TextView txtTimeZone, LinearLayout txtTitle, TextView txtWorkLocation, RecyclerView zmMmAddrBookDetailActionList, ImageButton zmMmAddrBookDetailStarred) {
        this.rootView = rootView;
        this.addContactBtn = addContactBtn;
        this.addToZoomContactBtn = addToZoomContactBtn;
        this.addToZoomContactLineDivider = addToZoomContactLineDivider;
        this.avatarView = avatarView;
        this.bottomLineDivider = bottomLineDivider;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnMeetingsAicPlus = btnMeetingsAicPlus;
        this.btnMoreOpts = btnMoreOpts;
        this.contentView = contentView;
        this.detailRecyclerView = detailRecyclerView;
        this.imgPresence = imgPresence;
        this.layoutAddToZoomContact = layoutAddToZoomContact;
        this.leftButton = leftButton;
        this.lineDivider = lineDivider;
        this.midLineDivider = midLineDivider;
        this.panelJobTitle = panelJobTitle;
        this.panelLocation = panelLocation;
        this.panelManager = panelManager;
        this.panelPresence = panelPresence;
        this.panelTitleBar = panelTitleBar;
        this.panelTitleRight = panelTitleRight;
        this.panelUserInfo = panelUserInfo;
        this.panelWorkLocation = panelWorkLocation;
        this.pannelCompany = pannelCompany;
        this.pannelDepartment = pannelDepartment;
        this.pannelTimeZone = pannelTimeZone;
        this.profileInformation = profileInformation;
        this.profileVisibilityLinear = profileVisibilityLinear;
        this.profileVisibilityStatus = profileVisibilityStatus;
        this.robotIcon = robotIcon;
        this.tipsViewStub = tipsViewStub;
        this.txtCompany = txtCompany;
        this.txtCustomStatus = txtCustomStatus;
        this.txtDepartment = txtDepartment;
        this.txtExternalUser = txtExternalUser;
        this.txtJobTitle = txtJobTitle;
        this.txtLocation = txtLocation;
        this.txtManager = txtManager;
        this.txtPresence = txtPresence;
        this.txtScreenName = txtScreenName;
        this.txtScreenSubName = txtScreenSubName;
        this.txtTimeZone = txtTimeZone;
        this.txtTitle = txtTitle;
        this.txtWorkLocation = txtWorkLocation;
        this.zmMmAddrBookDetailActionList = zmMmAddrBookDetailActionList;
        this.zmMmAddrBookDetailStarred = zmMmAddrBookDetailStarred;
    }

    /**
     * Looks each id up under the given view, in field order. The local id always holds the id
     * being searched, so any null result falls through the nesting to the throw at the end with
     * that id. For example, if btnClose is absent, the six lookups before it succeed, id holds
     * btnClose's id and the exception names it; nothing after it is searched. Each cast is
     * unchecked, so a view of the wrong class under a known id throws ClassCastException instead.
     */
    public static ZmAddrbookItemDetailsBinding bind(View view) {
        int id = R.id.addContactBtn;
        Button addContactBtn = (Button) ViewBindings.findChildViewById(view, id);
        if (addContactBtn != null) {
            // id is reassigned before each lookup, not after, so it is already correct when the
            // next null check falls through.
            id = R.id.addToZoomContactBtn;
            Button addToZoomContactBtn = (Button) ViewBindings.findChildViewById(view, id);
            if (addToZoomContactBtn != null) {
                id = R.id.add_to_zoom_contact_line_divider;
                // Dividers are found as plain View, so no cast can fail for them; only their
                // presence is checked.
                View addToZoomContactLineDivider = ViewBindings.findChildViewById(view, id);
                if (addToZoomContactLineDivider != null) {
                    id = R.id.avatarView;
                    ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, id);
                    if (avatarView != null) {
                        id = R.id.bottom_line_divider;
                        View bottomLineDivider = ViewBindings.findChildViewById(view, id);
                        if (bottomLineDivider != null) {
                            id = R.id.btnBack;
                            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(view, id);
                            if (btnBack != null) {
                                id = R.id.btnClose;
                                Button btnClose = (Button) ViewBindings.findChildViewById(view, id);
                                if (btnClose != null) {
                                    id = R.id.btn_meetings_aic_plus;
                                    // The cast fails for any view under this id that is not an
                                    // AppCompatImageView.
                                    AppCompatImageView btnMeetingsAicPlus = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (btnMeetingsAicPlus != null) {
                                        id = R.id.btnMoreOpts;
                                        ImageButton btnMoreOpts = (ImageButton) ViewBindings.findChildViewById(view, id);
                                        if (btnMoreOpts != null) {
                                            // A missing contentView stops the search here, so
                                            // detailRecyclerView and every later id go unchecked
                                            // and unreported.
                                            id = R.id.contentView;
                                            NestedScrollView contentView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                            if (contentView != null) {
                                                id = R.id.detailRecyclerView;
                                                RecyclerView detailRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (detailRecyclerView != null) {
                                                    id = R.id.img_presence;
                                                    IMPresenceStateView imgPresence = (IMPresenceStateView) ViewBindings.findChildViewById(view, id);
                                                    if (imgPresence != null) {
                                                        id = R.id.layoutAddToZoomContact;
                                                        LinearLayout layoutAddToZoomContact = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (layoutAddToZoomContact != null) {
                                                            id = R.id.leftButton;
                                                            // Cast to FrameLayout; a Button under this id would
                                                            // fail the cast.
                                                            FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                            if (leftButton != null) {
                                                                id = R.id.line_divider;
                                                                View lineDivider = ViewBindings.findChildViewById(view, id);
                                                                if (lineDivider != null) {
                                                                    id = R.id.mid_line_divider;
                                                                    View midLineDivider = ViewBindings.findChildViewById(view, id);
                                                                    if (midLineDivider != null) {
                                                                        // The panel lookups from here on only check that
                                                                        // each panel exists. bind changes no visibility, so
                                                                        // which panels show is left to the caller.
                                                                        id = R.id.panel_job_title;
                                                                        LinearLayout panelJobTitle = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (panelJobTitle != null) {
                                                                            id = R.id.panel_location;
                                                                            LinearLayout panelLocation = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (panelLocation != null) {
                                                                                id = R.id.panel_manager;
                                                                                LinearLayout panelManager = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (panelManager != null) {
                                                                                    id = R.id.panel_presence;
                                                                                    LinearLayout panelPresence = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (panelPresence != null) {
                                                                                        id = R.id.panelTitleBar;
                                                                                        ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (panelTitleBar != null) {
                                                                                            id = R.id.panelTitleRight;
                                                                                            LinearLayout panelTitleRight = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (panelTitleRight != null) {
                                                                                                id = R.id.panelUserInfo;
                                                                                                LinearLayout panelUserInfo = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (panelUserInfo != null) {
                                                                                                    id = R.id.panel_work_location;
                                                                                                    LinearLayout panelWorkLocation = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (panelWorkLocation != null) {
                                                                                                        // The R.id constants here keep the layout's pannel
                                                                                                        // spelling, while the panel lookups above use panel.
                                                                                                        // Each constant must match the layout id exactly.
                                                                                                        id = R.id.pannel_company;
                                                                                                        LinearLayout pannelCompany = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                        if (pannelCompany != null) {
                                                                                                            id = R.id.pannel_department;
                                                                                                            LinearLayout pannelDepartment = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (pannelDepartment != null) {
                                                                                                                id = R.id.pannel_time_zone;
                                                                                                                LinearLayout pannelTimeZone = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                if (pannelTimeZone != null) {
                                                                                                                    id = R.id.profile_information;
                                                                                                                    // Plain TextView casts like this one accept any
                                                                                                                    // TextView subclass under the id.
                                                                                                                    TextView profileInformation = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (profileInformation != null) {
                                                                                                                        id = R.id.profile_visibility_linear;
                                                                                                                        LinearLayout profileVisibilityLinear = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (profileVisibilityLinear != null) {
                                                                                                                            id = R.id.profile_visibility_status;
                                                                                                                            TextView profileVisibilityStatus = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (profileVisibilityStatus != null) {
                                                                                                                                id = R.id.robotIcon;
                                                                                                                                // Cast to ZMPrismTextView, so the layout must
                                                                                                                                // declare that class under robotIcon.
                                                                                                                                ZMPrismTextView robotIcon = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (robotIcon != null) {
                                                                                                                                    id = R.id.tipsViewStub;
                                                                                                                                    // A ViewStub stays in the tree only until it is
                                                                                                                                    // inflated. bind must therefore run on a freshly
                                                                                                                                    // inflated layout or one whose stub is still in
                                                                                                                                    // place; otherwise this lookup returns null and bind
                                                                                                                                    // throws.
                                                                                                                                    ViewStub tipsViewStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (tipsViewStub != null) {
                                                                                                                                        id = R.id.txt_company;
                                                                                                                                        TextView txtCompany = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (txtCompany != null) {
                                                                                                                                            // The ids here mix camelCase and snake_case, while
                                                                                                                                            // the field names are all camelCase. The mapping
                                                                                                                                            // between the two lives only in these lines.
                                                                                                                                            id = R.id.txtCustomStatus;
                                                                                                                                            TextView txtCustomStatus = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (txtCustomStatus != null) {
                                                                                                                                                id = R.id.txt_department;
                                                                                                                                                TextView txtDepartment = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (txtDepartment != null) {
                                                                                                                                                    id = R.id.txtExternalUser;
                                                                                                                                                    TextView txtExternalUser = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (txtExternalUser != null) {
                                                                                                                                                        id = R.id.txt_job_title;
                                                                                                                                                        TextView txtJobTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (txtJobTitle != null) {
                                                                                                                                                            id = R.id.txt_location;
                                                                                                                                                            // Unlike the text fields around it, this one is cast
                                                                                                                                                            // to ZMTextView, so the layout must use that class
                                                                                                                                                            // under txt_location.
                                                                                                                                                            ZMTextView txtLocation = (ZMTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (txtLocation != null) {
                                                                                                                                                                id = R.id.txt_manager;
                                                                                                                                                                TextView txtManager = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (txtManager != null) {
                                                                                                                                                                    id = R.id.txt_presence;
                                                                                                                                                                    TextView txtPresence = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (txtPresence != null) {
                                                                                                                                                                        id = R.id.txtScreenName;
                                                                                                                                                                        ZMSimpleEmojiTextView txtScreenName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (txtScreenName != null) {
                                                                                                                                                                            id = R.id.txtScreenSubName;
                                                                                                                                                                            TextView txtScreenSubName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (txtScreenSubName != null) {
                                                                                                                                                                                id = R.id.txt_time_zone;
                                                                                                                                                                                TextView txtTimeZone = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (txtTimeZone != null) {
                                                                                                                                                                                    id = R.id.txtTitle;
                                                                                                                                                                                    // Under the txtTitle id the layout must hold a
                                                                                                                                                                                    // LinearLayout, not a TextView.
                                                                                                                                                                                    LinearLayout txtTitle = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (txtTitle != null) {
                                                                                                                                                                                        id = R.id.txt_work_location;
                                                                                                                                                                                        TextView txtWorkLocation = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (txtWorkLocation != null) {
                                                                                                                                                                                            id = R.id.zm_mm_addr_book_detail_action_list;
                                                                                                                                                                                            // These are the last two lookups. Reaching the
                                                                                                                                                                                            // constructor call needs every earlier lookup to
                                                                                                                                                                                            // have succeeded.
                                                                                                                                                                                            RecyclerView zmMmAddrBookDetailActionList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (zmMmAddrBookDetailActionList != null) {
                                                                                                                                                                                                id = R.id.zm_mm_addr_book_detail_starred;
                                                                                                                                                                                                ImageButton zmMmAddrBookDetailStarred = (ImageButton) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (zmMmAddrBookDetailStarred != null) {
                                                                                                                                                                                                    // The root cast runs only after all children are
                                                                                                                                                                                                    // found. A root of the wrong class therefore
                                                                                                                                                                                                    // surfaces as a ClassCastException, not as the
                                                                                                                                                                                                    // missing-view exception.
                                                                                                                                                                                                    return new ZmAddrbookItemDetailsBinding((FrameLayout) view, addContactBtn, addToZoomContactBtn, addToZoomContactLineDivider, avatarView, bottomLineDivider, btnBack, btnClose, btnMeetingsAicPlus, btnMoreOpts, contentView, detailRecyclerView, imgPresence, layoutAddToZoomContact, leftButton, lineDivider, midLineDivider, panelJobTitle, panelLocation, panelManager, panelPresence, panelTitleBar, panelTitleRight, panelUserInfo, panelWorkLocation, pannelCompany, pannelDepartment, pannelTimeZone, profileInformation, profileVisibilityLinear, profileVisibilityStatus, robotIcon, tipsViewStub, txtCompany, txtCustomStatus, txtDepartment, txtExternalUser, txtJobTitle, txtLocation, txtManager, txtPresence, txtScreenName, txtScreenSubName, txtTimeZone, txtTitle, txtWorkLocation, zmMmAddrBookDetailActionList, zmMmAddrBookDetailStarred);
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
        // Reached on any failed lookup. getResourceName turns the numeric id into its
        // package:type/name form for the message, and throws Resources.NotFoundException if the id
        // is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
