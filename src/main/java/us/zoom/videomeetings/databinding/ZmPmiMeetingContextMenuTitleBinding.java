/*
 * Gives typed access to the txtMeetingNo and txtVanityURL text views of the
 * zm_pmi_meeting_context_menu_title layout, rooted at a LinearLayout. inflate creates the tree and
 * hands it to bind, which finds both views by id and stores them with the root in the private
 * constructor. The binding sets no text itself.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPmiMeetingContextMenuTitleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ZMCommonTextView txtMeetingNo;
    public final ZMCommonTextView txtVanityURL;

    /**
     * Uses a null parent and no attach, so the returned root has no parent yet.
     */
    public static ZmPmiMeetingContextMenuTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmPmiMeetingContextMenuTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_pmi_meeting_context_menu_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPmiMeetingContextMenuTitleBinding(LinearLayout rootView, ZMCommonTextView txtMeetingNo, ZMCommonTextView txtVanityURL) {
        this.rootView = rootView;
        this.txtMeetingNo = txtMeetingNo;
        this.txtVanityURL = txtVanityURL;
    }

    /**
     * txtMeetingNo must be found before txtVanityURL is looked up. If only txtVanityURL is
     * missing, id has moved on to it and the message names that resource.
     */
    public static ZmPmiMeetingContextMenuTitleBinding bind(View rootView) {
        int id = R.id.txtMeetingNo;
        ZMCommonTextView txtMeetingNo = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
        if (txtMeetingNo != null) {
            id = R.id.txtVanityURL;
            ZMCommonTextView txtVanityURL = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtVanityURL != null) {
                return new ZmPmiMeetingContextMenuTitleBinding((LinearLayout) rootView, txtMeetingNo, txtVanityURL);
            }
        }
        String id2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }
}
