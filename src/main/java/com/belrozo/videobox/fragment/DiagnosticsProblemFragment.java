/*
 * Lets the user pick which kind of problem to report for a given feature. The feature and a
 * preselected reason come from the arguments, or from saved state after recreation. The list holds
 * the feedback issue types the common app reports for that feature, keeping only types that have a
 * label in reasonMap. Selecting a row stores its type and deselecting resets it to -1. Tapping the
 * back button returns the current value as the activity result, and on tablets also as the tablet
 * fragment result.
 */
package com.belrozo.videobox.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.KeyboardUtils;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class DiagnosticsProblemFragment extends ZMDialogFragment implements View.OnClickListener, SimpleActivity.BackPressedHandler {
    /**
     * KEY_FEATURE is used both as an argument key and as a saved-state key.
     */
    private static final String KEY_FEATURE = "State_Feature";

    /**
     * Used as an argument key, a saved-state key and the result extra key, so the caller reads the
     * choice under this same name.
     */
    private static final String KEY_REASON_TYPE = "State_Reason_Type";

    private TextView tipView;

    private Button backButton;

    private RecyclerView recyclerView;
    /**
     * Reports each select or deselect through OnSelectListener. It is null when onCreateView ran
     * without a context.
     */
    private MessengerFactory adapter;

    /**
     * Both fields stay -1 only when there are no arguments; a missing key in a present bundle
     * reads as 0 through getInt.
     */
    private int feature = -1;
    private int reasonType = -1;

    // Feedback issue type -> label string resource
    private Map<Integer, Integer> reasonMap = new HashMap<Integer, Integer>() {
        {
            put(30, R.string.zm_sip_send_log_opt_audio_101987);
            put(31, R.string.zm_sip_send_log_opt_video_114606);
            put(32, R.string.zm_sip_send_log_opt_screen_sharing_114606);
            put(33, R.string.zm_sip_send_log_opt_record_114606);
            put(34, R.string.zm_sip_send_log_opt_register_101987);
            put(35, R.string.zm_sip_send_log_opt_calling_101987);
            put(36, R.string.zm_sip_send_log_opt_message_114606);
            put(37, R.string.zm_sip_send_log_opt_contacts_114606);
            put(60, R.string.zm_sip_send_log_opt_contacts_display_1138155);
            put(61, R.string.zm_sip_send_log_opt_contacts_sync_1138155);
            put(62, R.string.zm_sip_send_log_opt_performance_1138155);
            put(38, R.string.zm_sip_send_log_opt_fileTransfer_114606);
            put(39, R.string.zm_sip_send_log_opt_join_meeting_154762);
            put(40, R.string.zm_sip_send_log_opt_audio_101987);
            put(41, R.string.zm_report_problem_opt_contact_center_708262);
            put(42, R.string.zm_sip_send_log_opt_zcc_page_display_959439);
            put(43, R.string.zm_sip_send_log_opt_in_meeting_491022);
            put(44, R.string.zm_sip_send_log_opt_out_of_meeting_491022);
            put(45, R.string.zm_sip_send_log_opt_in_meeting_491022);
            put(46, R.string.zm_sip_send_log_opt_out_of_meeting_491022);
            put(47, R.string.zm_sip_send_log_opt_in_meeting_491022);
            put(48, R.string.zm_sip_send_log_opt_out_of_meeting_491022);
            put(52, R.string.zm_sip_send_log_opt_compose_new_mail_829056);
            put(54, R.string.zm_sip_send_log_opt_label_operations_829056);
            put(53, R.string.zm_sip_send_log_opt_search_result_829056);
            put(56, R.string.zm_sip_send_log_opt_unread_filter_829056);
            put(55, R.string.zm_sip_send_log_opt_unread_count_829056);
            put(57, R.string.zm_sip_send_log_opt_schedule_829056);
            put(58, R.string.zm_sip_send_log_opt_event_card_829056);
            put(59, R.string.zm_sip_send_log_opt_calendar_event_829056);
            put(63, R.string.zm_sip_send_log_opt_others_101987);
        }
    };

    /**
     * Always returns false.
     */
    public boolean canPopStack() {
        return false;
    }

    /**
     * Show DiagnosticsProblemFragment
     */
    public static void show(@Nullable Fragment fragment, int requestCode, int feature, int reasonType) {
        if (fragment == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt(KEY_FEATURE, feature);
        args.putInt(KEY_REASON_TYPE, reasonType);
        SimpleActivity.show(fragment, DiagnosticsProblemFragment.class.getName(), args, requestCode, 3, false,
                0);
    }

    /**
     * The extra holds reasonType, which is -1 if no row is selected. On
     * tablets the original arguments plus the reason type are also delivered as the tablet
     * fragment result.
     */
    private void finishWithResult() {
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        KeyboardUtils.hideSoftKeyboard(getActivity(), getView());
        Intent intent = new Intent();
        intent.putExtra(KEY_REASON_TYPE, reasonType);
        finishFragment(Activity.RESULT_OK, intent);
        if (ZmDeviceUtils.isTabletNew(
                VideoBoxApplication.getNonNullInstance())) {
            // Works on a copy, so the fragment's own arguments keep their original reason type.
            Bundle args = new Bundle(getArguments());
            args.putInt(KEY_REASON_TYPE, reasonType);
            setTabletFragmentResult(args);
        }
    }

    private void onInitComplete() {

    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        View view = inflator.inflate(R.layout.zm_sip_diagnostics_problem, null);
        Bundle bundle = getArguments();

        if (bundle != null) {
            // Arguments are read first and then overwritten by saved state when present.
            feature = bundle.getInt(KEY_FEATURE);
            reasonType = bundle.getInt(KEY_REASON_TYPE);
        }

        backButton = view.findViewById(R.id.btnBack);
        recyclerView = view.findViewById(R.id.list_problem_issue);
        backButton.setOnClickListener(this);
        tipView = view.findViewById(R.id.zm_problem_tip_view);
        tipView.setText(Html.fromHtml(getString(R.string.zm_report_problem_what_problem_title_708262)));
        // Saved state wins, so a selection made before recreation is kept instead of reverting to
        // the launch value.
        if (savedInstanceState != null) {
            reasonType = savedInstanceState.getInt(KEY_REASON_TYPE);
            feature = savedInstanceState.getInt(KEY_FEATURE);
        }

        // Without a context the whole list setup is skipped, and the list stays empty.
        if (getContext() != null) {
            DividerItemDecoration dividerItemDecoration;
            dividerItemDecoration = new DividerItemDecoration(getContext(),
                    DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(
                    getResources().getDrawable(R.drawable.zm_divider_line_decoration));
            adapter = new MessengerFactory(new MessengerFactory.OnSelectListener() {
                @Override
                public void onSelect(boolean isSelected, int type) {
                    if (isSelected) {
                        setReasonType(type);
                    } else {
                        setReasonType(-1);
                    }
                }
            });

            if (recyclerView != null) {
                recyclerView.addItemDecoration(dividerItemDecoration);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }

            PTAppProtos.FeedbackIssuesProto feedbackIssues = ZmPTApp.getInstance().getCommonApp().queryFeedbackIssues();
            // The feature is checked with containsIssues first, so getIssuesOrThrow does not throw
            // here.
            if (feedbackIssues != null && feedbackIssues.containsIssues(feature)) {
                PTAppProtos.FeedbackTypeList issues = feedbackIssues.getIssuesOrThrow(feature);
                ArrayList<ZMReportIssueMapping> feedbackTypes = new ArrayList<>();
                // For an empty type list setData is never called and the adapter shows nothing.
                // For example, if the feature lists types 30, 99 and 63, type 99 is dropped, and
                // the adapter gets 30 with the audio label and 63 with the others label.
                if (issues != null && issues.getFeedbackTypeListCount() > 0) {
                    for (PTAppProtos.FeedbackIssueType feedbackIssueType : issues.getFeedbackTypeListList()) {
                        if (reasonMap.containsKey(feedbackIssueType.getType())) {
                            int stringId = reasonMap.get(feedbackIssueType.getType());
                            feedbackTypes.add(new ZMReportIssueMapping(feedbackIssueType.getType(), stringId));
                        }
                    }
                    // reasonType is passed so the matching row shows as selected.
                    adapter.setData(feedbackTypes, reasonType);
                }
            }
        }
        // On tablets the title bar gets a white background and the back button gets primary text
        // color.
        if (ZmDeviceUtils.isTabletNew(
                VideoBoxApplication.getNonNullInstance())) {
            view.findViewById(R.id.panelTitleBar).setBackgroundColor(getResources().getColor(
                    R.color.zm_white));
            backButton.setTextColor(getResources().getColor(R.color.zm_v2_txt_primary));
        }
        onInitComplete();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_REASON_TYPE, reasonType);
        outState.putInt(KEY_FEATURE, feature);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only updates the field; nothing is sent back until finishWithResult.
     */
    private void setReasonType(int reasonType) {
        this.reasonType = reasonType;
    }

    @Override
    public void onClick(View v) {
        // Only the on-screen back button calls finishWithResult; onBackPressed does not, so the
        // selection is returned through this path only.
        if (v.getId() == R.id.btnBack) {
            finishWithResult();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onKeyboardClosed() {

    }

    @Override
    public void onKeyboardOpen() {

    }

    @Override
    public boolean onSearchRequested() {
        return false;
    }
}
