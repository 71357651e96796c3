/*
 * Sub-chat variant of the conference buddy chooser, opened in a SimpleActivity. The two launchers
 * differ only in the arguments they pass. Its list view comes from a ViewStub that is inflated the
 * first time it is looked up.
 */
package com.belrozo.videobox.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.jni.MeetingJniLogger;
import com.belrozo.videobox.view.ConfChatBuddyListView;

import us.zoom.proguard.DisplayUtils;
import us.zoom.videomeetings.R;

public class ConfMeetingSubChatBuddyChooseFragment extends ConfChatBuddyChooseFragment {

    /**
     * The session type is passed as its ordinal, so the receiver has to decode it with the same
     * enum order. The argument bundle is empty.
     */
    public static void showChooser(Fragment fragment,
            ZmContextGroupSessionType sessionType, int requestCode) {
        Bundle args = new Bundle();
        SimpleActivity.show(fragment, sessionType.ordinal(),
                ConfMeetingSubChatBuddyChooseFragment.class.getName(), args, requestCode, 3, false, 2);
    }

    public static void showChooserWithBuddyInfo(Fragment fragment,
                                      ZmContextGroupSessionType sessionType, int requestCode,
                                                 boolean needBuddyInfo) {
        // Same launch as showChooser, plus a boolean under "EXTRA_NEED_BUDDY_INFO".
        Bundle args = BundleFactory.createBooleanBundle("EXTRA_NEED_BUDDY_INFO", needBuddyInfo);
        SimpleActivity.show(fragment, sessionType.ordinal(),
                ConfMeetingSubChatBuddyChooseFragment.class.getName(), args, requestCode, 3, false, 2);
    }

    /**
     * Returns the list directly if it is already inflated, so repeated calls do not inflate twice.
     * Otherwise it inflates the stub with the sub-chat layout, but only when the stub has an
     * inflated id. With no inflated id it logs an error and returns null.
     */
    @Nullable
    @Override
    public ConfChatBuddyListView findBuddyListView(View root, int viewStubId, int listViewId) {
        ConfChatBuddyListView buddyListView = root
                .findViewById(listViewId);
        if (buddyListView != null) {
            return buddyListView;
        }
        ViewStub viewStubBuddyList = root.findViewById(viewStubId);
        if (DisplayUtils.hasInflatedId(viewStubBuddyList)) {
            return (ConfChatBuddyListView) FileSource.inflateViewStub(viewStubBuddyList,
                    R.layout.viewstub_subchat_buddy_choose_list_view, root, listViewId);
        } else {
            MeetingJniLogger.error("viewStub has no inflated id");
        }
        return buddyListView;
    }
}
