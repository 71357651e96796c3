package us.zoom.videomeetings.databinding;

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
import androidx.viewbinding.ViewBinding;

import bindingsupport.ChildViews;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

/**
 * Typed references to the 47 required views of zm_addrbook_item_details, plus its FrameLayout
 * root. Every field is final and set once by the constructor, so each keeps pointing at the view
 * bind found even if the hierarchy changes later.
 */
public final class ZmAddrbookItemDetailsBinding implements ViewBinding {
    public final Button addContactBtn;

    public final Button addToZoomContactBtn;

    public final View addToZoomContactLineDivider;

    public final ZMPrismAvatarView avatarView;

    public final View bottomLineDivider;

    public final ImageButton btnBack;

    public final Button btnClose;

    public final AppCompatImageView btnMeetingsAicPlus;

    public final ImageButton btnMoreOpts;

    public final NestedScrollView contentView;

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
     * Points at the stub as it was at bind time. Once the stub is inflated it is no longer in the
     * hierarchy, but this field still references it.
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

    public final ZMSimpleEmojiTextView txtScreenName;

    public final TextView txtScreenSubName;

    public final TextView txtTimeZone;

    /**
     * Held as a LinearLayout. The view with id txtTitle must be one, or the cast in bind throws
     * ClassCastException.
     */
    public final LinearLayout txtTitle;

    public final TextView txtWorkLocation;

    public final RecyclerView zmMmAddrBookDetailActionList;

    public final ImageButton zmMmAddrBookDetailStarred;

    /**
     * Exposed only through getRoot. It is the same view that was passed to bind.
     */
    private final FrameLayout rootView;

    /**
     * With no parent nothing is attached, and the root gets no layout params from a parent.
     */
    public static ZmAddrbookItemDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against viewGroup even when not attaching, so the root gets layout params from it.
     * The root is added by hand only when attachToParent is true, and a null viewGroup then throws
     * at addView. Because bind runs after addView, a missing child throws with the root already
     * added to viewGroup.
     */
    public static ZmAddrbookItemDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_addrbook_item_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the view bind was given, typed as FrameLayout.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are positional, and many neighbours share a type (LinearLayout, TextView, View). A
     * swap in the call from bind would still compile but bind fields to the wrong views. Keep this
     * parameter list, the assignments and that call in the same order.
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
     * Looks up each required id in a fixed order and stops at the first null result. id always
     * holds the most recent id looked up, so the exception names the one that is missing. For
     * example, if bottom_line_divider (the fifth lookup) is absent, the message names it and the
     * remaining 42 lookups never run. Any view passed here must contain all 47 ids with matching
     * types. An id that is present but has a different class throws ClassCastException from its
     * cast rather than the NullPointerException below.
     */
    public static ZmAddrbookItemDetailsBinding bind(View view) {
        // Field names follow the ids. Renaming an id in the layout changes the R.ViewIds constant
        // needed at that step, and the field should be kept in step with it.
        int id = R.ViewIds.addContactBtn;
        Button addContactBtn = (Button) ChildViews.find(id, view);
        if (addContactBtn != null) {
            id = R.ViewIds.addToZoomContactBtn;
            Button addToZoomContactBtn = (Button) ChildViews.find(id, view);
            if (addToZoomContactBtn != null) {
                // Dividers are taken as plain View with no cast, so any view class is accepted at
                // these ids. Only their presence is checked.
                id = R.ViewIds.add_to_zoom_contact_line_divider;
                View addToZoomContactLineDivider = ChildViews.find(id, view);
                if (addToZoomContactLineDivider != null) {
                    id = R.ViewIds.avatarView;
                    // Casts to library view types require the layout to declare that class or a
                    // subclass at this id. A plain Android view with the same id throws
                    // ClassCastException here.
                    ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ChildViews.find(id, view);
                    if (avatarView != null) {
                        id = R.ViewIds.bottom_line_divider;
                        View bottomLineDivider = ChildViews.find(id, view);
                        if (bottomLineDivider != null) {
                            id = R.ViewIds.btnBack;
                            ImageButton btnBack = (ImageButton) ChildViews.find(id, view);
                            if (btnBack != null) {
                                id = R.ViewIds.btnClose;
                                Button btnClose = (Button) ChildViews.find(id, view);
                                if (btnClose != null) {
                                    // The cast needs an AppCompatImageView. A plain ImageView with
                                    // this id fails it.
                                    id = R.ViewIds.btn_meetings_aic_plus;
                                    AppCompatImageView btnMeetingsAicPlus = (AppCompatImageView) ChildViews.find(id, view);
                                    if (btnMeetingsAicPlus != null) {
                                        id = R.ViewIds.btnMoreOpts;
                                        ImageButton btnMoreOpts = (ImageButton) ChildViews.find(id, view);
                                        if (btnMoreOpts != null) {
                                            id = R.ViewIds.contentView;
                                            NestedScrollView contentView = (NestedScrollView) ChildViews.find(id, view);
                                            if (contentView != null) {
                                                id = R.ViewIds.detailRecyclerView;
                                                RecyclerView detailRecyclerView = (RecyclerView) ChildViews.find(id, view);
                                                if (detailRecyclerView != null) {
                                                    id = R.ViewIds.img_presence;
                                                    // The presence indicator must be an
                                                    // IMPresenceStateView, which is a separate id from
                                                    // the panel_presence container looked up later.
                                                    IMPresenceStateView imgPresence = (IMPresenceStateView) ChildViews.find(id, view);
                                                    if (imgPresence != null) {
                                                        id = R.ViewIds.layoutAddToZoomContact;
                                                        LinearLayout layoutAddToZoomContact = (LinearLayout) ChildViews.find(id, view);
                                                        if (layoutAddToZoomContact != null) {
                                                            id = R.ViewIds.leftButton;
                                                            FrameLayout leftButton = (FrameLayout) ChildViews.find(id, view);
                                                            if (leftButton != null) {
                                                                id = R.ViewIds.line_divider;
                                                                View lineDivider = ChildViews.find(id, view);
                                                                if (lineDivider != null) {
                                                                    id = R.ViewIds.mid_line_divider;
                                                                    View midLineDivider = ChildViews.find(id, view);
                                                                    if (midLineDivider != null) {
                                                                        id = R.ViewIds.panel_job_title;
                                                                        LinearLayout panelJobTitle = (LinearLayout) ChildViews.find(id, view);
                                                                        if (panelJobTitle != null) {
                                                                            id = R.ViewIds.panel_location;
                                                                            LinearLayout panelLocation = (LinearLayout) ChildViews.find(id, view);
                                                                            if (panelLocation != null) {
                                                                                id = R.ViewIds.panel_manager;
                                                                                LinearLayout panelManager = (LinearLayout) ChildViews.find(id, view);
                                                                                if (panelManager != null) {
                                                                                    id = R.ViewIds.panel_presence;
                                                                                    LinearLayout panelPresence = (LinearLayout) ChildViews.find(id, view);
                                                                                    if (panelPresence != null) {
                                                                                        id = R.ViewIds.panelTitleBar;
                                                                                        // The title bar must be a ZMIOSStyleTitlebarLayout
                                                                                        // or a subclass for this cast to succeed.
                                                                                        ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ChildViews.find(id, view);
                                                                                        if (panelTitleBar != null) {
                                                                                            id = R.ViewIds.panelTitleRight;
                                                                                            LinearLayout panelTitleRight = (LinearLayout) ChildViews.find(id, view);
                                                                                            if (panelTitleRight != null) {
                                                                                                id = R.ViewIds.panelUserInfo;
                                                                                                LinearLayout panelUserInfo = (LinearLayout) ChildViews.find(id, view);
                                                                                                if (panelUserInfo != null) {
                                                                                                    id = R.ViewIds.panel_work_location;
                                                                                                    LinearLayout panelWorkLocation = (LinearLayout) ChildViews.find(id, view);
                                                                                                    if (panelWorkLocation != null) {
                                                                                                        id = R.ViewIds.pannel_company;
                                                                                                        LinearLayout pannelCompany = (LinearLayout) ChildViews.find(id, view);
                                                                                                        if (pannelCompany != null) {
                                                                                                            id = R.ViewIds.pannel_department;
                                                                                                            LinearLayout pannelDepartment = (LinearLayout) ChildViews.find(id, view);
                                                                                                            if (pannelDepartment != null) {
                                                                                                                id = R.ViewIds.pannel_time_zone;
                                                                                                                LinearLayout pannelTimeZone = (LinearLayout) ChildViews.find(id, view);
                                                                                                                if (pannelTimeZone != null) {
                                                                                                                    id = R.ViewIds.profile_information;
                                                                                                                    TextView profileInformation = (TextView) ChildViews.find(id, view);
                                                                                                                    if (profileInformation != null) {
                                                                                                                        id = R.ViewIds.profile_visibility_linear;
                                                                                                                        LinearLayout profileVisibilityLinear = (LinearLayout) ChildViews.find(id, view);
                                                                                                                        if (profileVisibilityLinear != null) {
                                                                                                                            id = R.ViewIds.profile_visibility_status;
                                                                                                                            TextView profileVisibilityStatus = (TextView) ChildViews.find(id, view);
                                                                                                                            if (profileVisibilityStatus != null) {
                                                                                                                                id = R.ViewIds.robotIcon;
                                                                                                                                ZMPrismTextView robotIcon = (ZMPrismTextView) ChildViews.find(id, view);
                                                                                                                                if (robotIcon != null) {
                                                                                                                                    // The stub itself must still be in the hierarchy.
                                                                                                                                    // Inflating a ViewStub replaces it in its parent, so
                                                                                                                                    // binding an already-inflated hierarchy fails here.
                                                                                                                                    // If the inflated view reuses this id, the ViewStub
                                                                                                                                    // cast fails instead.
                                                                                                                                    id = R.ViewIds.tipsViewStub;
                                                                                                                                    ViewStub tipsViewStub = (ViewStub) ChildViews.find(id, view);
                                                                                                                                    if (tipsViewStub != null) {
                                                                                                                                        id = R.ViewIds.txt_company;
                                                                                                                                        TextView txtCompany = (TextView) ChildViews.find(id, view);
                                                                                                                                        if (txtCompany != null) {
                                                                                                                                            id = R.ViewIds.txtCustomStatus;
                                                                                                                                            TextView txtCustomStatus = (TextView) ChildViews.find(id, view);
                                                                                                                                            if (txtCustomStatus != null) {
                                                                                                                                                id = R.ViewIds.txt_department;
                                                                                                                                                TextView txtDepartment = (TextView) ChildViews.find(id, view);
                                                                                                                                                if (txtDepartment != null) {
                                                                                                                                                    id = R.ViewIds.txtExternalUser;
                                                                                                                                                    TextView txtExternalUser = (TextView) ChildViews.find(id, view);
                                                                                                                                                    if (txtExternalUser != null) {
                                                                                                                                                        id = R.ViewIds.txt_job_title;
                                                                                                                                                        TextView txtJobTitle = (TextView) ChildViews.find(id, view);
                                                                                                                                                        if (txtJobTitle != null) {
                                                                                                                                                            id = R.ViewIds.txt_location;
                                                                                                                                                            // Unlike the other text fields, this one is cast to
                                                                                                                                                            // ZMTextView, so the layout must use that class at
                                                                                                                                                            // txt_location.
                                                                                                                                                            ZMTextView txtLocation = (ZMTextView) ChildViews.find(id, view);
                                                                                                                                                            if (txtLocation != null) {
                                                                                                                                                                id = R.ViewIds.txt_manager;
                                                                                                                                                                TextView txtManager = (TextView) ChildViews.find(id, view);
                                                                                                                                                                if (txtManager != null) {
                                                                                                                                                                    id = R.ViewIds.txt_presence;
                                                                                                                                                                    TextView txtPresence = (TextView) ChildViews.find(id, view);
                                                                                                                                                                    if (txtPresence != null) {
                                                                                                                                                                        id = R.ViewIds.txtScreenName;
                                                                                                                                                                        // The cast requires a ZMSimpleEmojiTextView at
                                                                                                                                                                        // txtScreenName. A plain TextView there throws
                                                                                                                                                                        // ClassCastException.
                                                                                                                                                                        ZMSimpleEmojiTextView txtScreenName = (ZMSimpleEmojiTextView) ChildViews.find(id, view);
                                                                                                                                                                        if (txtScreenName != null) {
                                                                                                                                                                            id = R.ViewIds.txtScreenSubName;
                                                                                                                                                                            TextView txtScreenSubName = (TextView) ChildViews.find(id, view);
                                                                                                                                                                            if (txtScreenSubName != null) {
                                                                                                                                                                                id = R.ViewIds.txt_time_zone;
                                                                                                                                                                                TextView txtTimeZone = (TextView) ChildViews.find(id, view);
                                                                                                                                                                                if (txtTimeZone != null) {
                                                                                                                                                                                    id = R.ViewIds.txtTitle;
                                                                                                                                                                                    // The view with id txtTitle is cast to LinearLayout,
                                                                                                                                                                                    // not TextView.
                                                                                                                                                                                    LinearLayout txtTitle = (LinearLayout) ChildViews.find(id, view);
                                                                                                                                                                                    if (txtTitle != null) {
                                                                                                                                                                                        id = R.ViewIds.txt_work_location;
                                                                                                                                                                                        TextView txtWorkLocation = (TextView) ChildViews.find(id, view);
                                                                                                                                                                                        if (txtWorkLocation != null) {
                                                                                                                                                                                            id = R.ViewIds.zm_mm_addr_book_detail_action_list;
                                                                                                                                                                                            // This is the second RecyclerView bound, after
                                                                                                                                                                                            // detailRecyclerView. Each has its own id, and the
                                                                                                                                                                                            // two fields refer to different views only while
                                                                                                                                                                                            // those ids differ in the layout.
                                                                                                                                                                                            RecyclerView zmMmAddrBookDetailActionList = (RecyclerView) ChildViews.find(id, view);
                                                                                                                                                                                            if (zmMmAddrBookDetailActionList != null) {
                                                                                                                                                                                                id = R.ViewIds.zm_mm_addr_book_detail_starred;
                                                                                                                                                                                                ImageButton zmMmAddrBookDetailStarred = (ImageButton) ChildViews.find(id, view);
                                                                                                                                                                                                if (zmMmAddrBookDetailStarred != null) {
                                                                                                                                                                                                    // The root is cast only after all 47 children are
                                                                                                                                                                                                    // found. A root that is not a FrameLayout surfaces
                                                                                                                                                                                                    // as ClassCastException only when every child is
                                                                                                                                                                                                    // present.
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
        // Reached from any failed lookup. getResourceName resolves id through view's resources and
        // throws Resources.NotFoundException if the id is not defined there.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
