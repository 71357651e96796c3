/*
 * Holds typed references to the participant list screen: a title bar with back, cancel and close
 * controls, two search bars, the member RecyclerView and an empty-state text. Construction goes
 * through bind, which looks up every required child id in order and throws on the first missing
 * one. The inflate overloads create the layout detached, optionally attach it, and then call bind.
 * The root must be a LinearLayout, and every field is fixed once built.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmMeetingChatParticipantsBinding implements ViewBinding {
    public final ImageButton btnBack;
    public final Button btnCancel;
    public final Button btnClose;
    public final ZMSearchBar edtSearch;
    public final ZMSearchBar edtSearchDummy;
    public final FrameLayout leftButton;
    public final RecyclerView membersRecyclerView;
    public final RelativeLayout panelSearchBar;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    /**
     * Kept private and exposed through getRoot with the narrower LinearLayout type.
     */
    private final LinearLayout rootView;
    public final TextView txtEmptyView;
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Takes the root first, then the children in the order bind finds them. The two Button
     * arguments sit side by side, as do the two ZMSearchBar arguments, so swapping either pair
     * would still compile.
     */
    private ZmMeetingChatParticipantsBinding(LinearLayout linearLayout, ImageButton imageButton, Button button, Button button2, ZMSearchBar zMSearchBar, ZMSearchBar zMSearchBar2, FrameLayout frameLayout, RecyclerView recyclerView, RelativeLayout relativeLayout, ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout, TextView textView, ZMDynTextSizeTextView zMDynTextSizeTextView) {
        this.rootView = linearLayout;
        this.btnBack = imageButton;
        this.btnCancel = button;
        this.btnClose = button2;
        this.edtSearch = zMSearchBar;
        this.edtSearchDummy = zMSearchBar2;
        this.leftButton = frameLayout;
        this.membersRecyclerView = recyclerView;
        this.panelSearchBar = relativeLayout;
        this.panelTitleBar = zMIOSStyleTitlebarLayout;
        this.txtEmptyView = textView;
        this.txtTitle = zMDynTextSizeTextView;
    }

    /**
     * view must be the LinearLayout root of this layout. The cast happens only after all eleven
     * lookups succeed, so a wrong root type shows up as ClassCastException rather than the
     * missing-id exception.
     */
    public static ZmMeetingChatParticipantsBinding bind(View view) {
        // id is reassigned before every lookup so the throw below reports the one that failed.
        int id = R.id.btnBack;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.btnCancel;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.btnClose;
                Button button2 = (Button) ViewBindings.findChildViewById(view, id);
                if (button2 != null) {
                    id = R.id.edtSearch;
                    ZMSearchBar zMSearchBar = (ZMSearchBar) ViewBindings.findChildViewById(view, id);
                    if (zMSearchBar != null) {
                        id = R.id.edtSearchDummy;
                        ZMSearchBar zMSearchBar2 = (ZMSearchBar) ViewBindings.findChildViewById(view, id);
                        if (zMSearchBar2 != null) {
                            id = R.id.leftButton;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout != null) {
                                id = R.id.members_recycler_view;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (recyclerView != null) {
                                    id = R.id.panelSearchBar;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (relativeLayout != null) {
                                        id = R.id.panelTitleBar;
                                        ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, id);
                                        if (zMIOSStyleTitlebarLayout != null) {
                                            id = R.id.txtEmptyView;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView != null) {
                                                id = R.id.txtTitle;
                                                ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, id);
                                                if (zMDynTextSizeTextView != null) {
                                                    return new ZmMeetingChatParticipantsBinding((LinearLayout) view, imageButton, button, button2, zMSearchBar, zMSearchBar2, frameLayout, recyclerView, relativeLayout, zMIOSStyleTitlebarLayout, textView, zMDynTextSizeTextView);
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
        // If edtSearchDummy is absent, the first four lookups succeed and id was last set to
        // R.id.edtSearchDummy. The message then ends with that resource name, and the later ids
        // are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Detached inflation: there is no parent, so the root gets no parent-derived layout params and
     * nothing is attached.
     */
    public static ZmMeetingChatParticipantsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parent goes to inflate only so the root's layout params are built for it; attachment
     * there is always false. addView runs here when attachToParent is true, which needs a non-null
     * viewGroup or a NullPointerException follows. Because attaching comes before bind, a failed
     * bind leaves the inflated view already added.
     */
    public static ZmMeetingChatParticipantsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_meeting_chat_participants, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
