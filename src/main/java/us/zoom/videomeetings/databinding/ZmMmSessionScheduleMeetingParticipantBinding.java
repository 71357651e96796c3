/*
 * Binds the zm_mm_session_schedule_meeting_participant layout to typed fields. inflate builds the
 * view tree from that layout and passes its root to bind, which finds ten child views by id and
 * hands them, with the root, to the private constructor. A binding is created only when all ten
 * are found and every cast succeeds, so no field is ever null. The root must be a LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmMmSessionScheduleMeetingParticipantBinding implements ViewBinding {

    /**
     * btnBack and btnClose have different view classes, ImageButton and Button. bind casts each
     * found view, so changing either class in the layout needs the matching field type here.
     */
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnClose;

    /**
     * bind casts this view to ZMSearchBar, so the layout must use that class or a subclass for
     * edtSearchDummy.
     */
    @NonNull
    public final ZMSearchBar edtSearchDummy;

    /**
     * Bound from resource id invite_img, whose name differs from the field name.
     */
    @NonNull
    public final ImageButton inviteImg;

    @NonNull
    public final FrameLayout leftButton;

    @NonNull
    public final FrameLayout listContainer;

    /**
     * Bound from id members_recycler_view, the same id ZmMmSessionQueueMembersBinding looks up.
     * Each binding searches only its own root, so the two do not clash.
     */
    @NonNull
    public final RecyclerView membersRecyclerView;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final ProgressBar progressbar;

    /**
     * Private and returned only through getRoot; it is the view bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static ZmMmSessionScheduleMeetingParticipantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing parent gives the root layout params built from it, but the inflater does not attach
     * it. The root is added only when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ZmMmSessionScheduleMeetingParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_session_schedule_meeting_participant, parent, false);
        // Adding happens before bind, so if a child view is missing, the root is already in parent
        // when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ten ids in a fixed order, nesting each lookup in the previous null check. The
     * search covers the descendants of rootView, not rootView itself, and a found view of the
     * wrong class throws ClassCastException at its cast.
     */
    @NonNull
    public static ZmMmSessionScheduleMeetingParticipantBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so the error names the missing one
        int id = R.id.btnBack;
        ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.btnClose;
            Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnClose != null) {
                id = R.id.edtSearchDummy;
                ZMSearchBar edtSearchDummy = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
                if (edtSearchDummy != null) {
                    id = R.id.invite_img;
                    ImageButton inviteImg = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (inviteImg != null) {
                        id = R.id.leftButton;
                        FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (leftButton != null) {
                            id = R.id.listContainer;
                            FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (listContainer != null) {
                                id = R.id.members_recycler_view;
                                RecyclerView membersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (membersRecyclerView != null) {
                                    id = R.id.panelTitleBar;
                                    ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (panelTitleBar != null) {
                                        id = R.id.progressbar;
                                        ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                        if (progressbar != null) {
                                            id = R.id.txtTitle;
                                            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (txtTitle != null) {
                                                // Reached only when all ten lookups succeeded.
                                                // Casting rootView to LinearLayout still fails if
                                                // the root is another type.
                                                return new ZmMmSessionScheduleMeetingParticipantBinding((LinearLayout) rootView, btnBack, btnClose, edtSearchDummy, inviteImg, leftButton, listContainer, membersRecyclerView, panelTitleBar, progressbar, txtTitle);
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
        // id still holds the id that was not found. For example, if btnBack, btnClose and
        // edtSearchDummy are found but invite_img is not, the message names invite_img, and
        // leftButton through txtTitle are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Private, so only bind creates instances, after every view has been found; it just stores the
     * references.
     */
    private ZmMmSessionScheduleMeetingParticipantBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull ZMSearchBar edtSearchDummy, @NonNull ImageButton inviteImg, @NonNull FrameLayout leftButton, @NonNull FrameLayout listContainer, @NonNull RecyclerView membersRecyclerView, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ProgressBar progressbar, @NonNull ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.edtSearchDummy = edtSearchDummy;
        this.inviteImg = inviteImg;
        this.leftButton = leftButton;
        this.listContainer = listContainer;
        this.membersRecyclerView = membersRecyclerView;
        this.panelTitleBar = panelTitleBar;
        this.progressbar = progressbar;
        this.txtTitle = txtTitle;
    }
}
