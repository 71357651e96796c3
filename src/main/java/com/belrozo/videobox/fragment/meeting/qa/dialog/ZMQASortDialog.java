/*
 * Shows a bottom sheet with two sort choices and marks the starting choice with a visible check
 * image and matching accessibility descriptions. show() stores sortType and listener on a new
 * instance before adding it under TAG, and onViewCreated reads them later to draw the first state.
 * A tap on either row sets pendingSortType, updates the images, dismisses the sheet through the
 * static dismiss(), announces the choice, and calls the listener only if the choice differs from
 * sortType. The close button only dismisses the sheet.
 */
package com.belrozo.videobox.fragment.meeting.qa.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.AccessibilityUtils;
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment;
import us.zoom.uicommon.fragment.ZMNewBaseBottomSheetFragment;
import us.zoom.videomeetings.R;

/**
 * A bottom sheet to show sort options for Q&A
 */
public class ZMQASortDialog extends ZMNewBaseBottomSheetFragment {

    /**
     * Used both to look for an existing sheet in show() and to find it again in dismiss(), so both
     * calls depend on this one value.
     */
    private static final String TAG = "ZMQASortDialog";
    private ImageView recentImage;
    private ImageView upvoteImage;
    private LinearLayout recentLayout;
    private LinearLayout upvoteLayout;
    // 0 = sort by recent, 1 = sort by upvotes
    private int sortType;
    /**
     * Holds the choice from the latest tap and starts equal to sortType; only the two row handlers
     * below change it.
     */
    private int pendingSortType;
    private SortChangeListener listener;

    public static void show(FragmentManager fragmentManager, int sortType,
                            SortChangeListener listener) {
        // Nothing is created when shouldShow returns false for this tag.
        if (ZMBaseBottomSheetFragment.shouldShow(fragmentManager, TAG, null)) {
            ZMQASortDialog zmqaSortDialog = new ZMQASortDialog();
            // These fields are set directly on the instance, so they must be assigned before
            // show() adds the fragment and onViewCreated reads them.
            zmqaSortDialog.sortType = sortType;
            zmqaSortDialog.listener = listener;
            // Back press and outside touches do not close the sheet, so it closes through a row
            // tap or the close button, and each of these dismisses by tag.
            zmqaSortDialog.setCancelable(false);
            zmqaSortDialog.show(fragmentManager, TAG);
        }
    }

    public static boolean dismiss(FragmentManager fragmentManager) {
        return ZMBaseBottomSheetFragment.dismiss(fragmentManager, TAG);
    }

    @Override
    public View onGetContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.zm_qa_sort_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.zm_bottom_sheet_top_img).setVisibility(View.GONE);

        recentLayout = view.findViewById(R.id.zm_qa_sort_by_recent);
        upvoteLayout = view.findViewById(R.id.zm_qa_sort_by_upvote);
        recentImage = view.findViewById(R.id.zm_qa_sort_img_recent);
        upvoteImage = view.findViewById(R.id.zm_qa_sort_img_upvote);


        // If any of the four views is missing, the method returns before any click listener is
        // attached, including the close button's.
        if (recentLayout == null || upvoteLayout == null
                || recentImage == null || upvoteImage == null) {
            return;
        }

        // Values other than 0 and 1 match neither branch, so both images keep the visibility set
        // in the layout.
        if (sortType == 0) {
            recentImage.setVisibility(View.VISIBLE);
            upvoteImage.setVisibility(View.INVISIBLE);
        } else if (sortType == 1) {
            recentImage.setVisibility(View.INVISIBLE);
            upvoteImage.setVisibility(View.VISIBLE);
        }

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        pendingSortType = sortType;

        updateContentDescriptions(activity);

        recentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingSortType = 0;
                recentImage.setVisibility(View.VISIBLE);
                upvoteImage.setVisibility(View.INVISIBLE);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // This resolves to the static dismiss(FragmentManager) with TAG, and it runs
                    // before the announcement and the listener call.
                    dismiss(activity.getSupportFragmentManager());
                    AccessibilityUtils.announce(recentLayout,
                            activity.getString(R.string.zm_lbl_search_sort_by_recent_119637) + ","
                            + activity.getString(R.string.zm_accessibility_icon_item_selected_19247));
                }
                // Example: sortType 0 and a tap on this row gives pendingSortType 0, so the
                // listener is not called. sortType 1 gives a call with 0.
                if (listener != null) {
                    int sortType = ZMQASortDialog.this.sortType;
                    if (sortType != pendingSortType) {
                        listener.onSortChanged(pendingSortType);
                    }
                }
            }
        });
        upvoteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same as the recent-row handler with the values swapped: pendingSortType
                // becomes 1 and only the upvote image shows.
                pendingSortType = 1;
                recentImage.setVisibility(View.INVISIBLE);
                upvoteImage.setVisibility(View.VISIBLE);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    dismiss(activity.getSupportFragmentManager());
                    AccessibilityUtils.announce(upvoteLayout,
                            activity.getString(R.string.zm_lbl_search_sort_by_upvotes_307413) + ","
                            + activity.getString(R.string.zm_accessibility_icon_item_selected_19247));
                }
                if (listener != null) {
                    int sortType = ZMQASortDialog.this.sortType;
                    if (sortType != pendingSortType) {
                        listener.onSortChanged(pendingSortType);
                    }
                }
            }
        });

        // Closing this way never reaches the listener, so any earlier value of pendingSortType is
        // dropped.
        view.findViewById(R.id.closeDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity1 = getActivity();
                if (activity1 != null) {
                    dismiss(activity1.getSupportFragmentManager());
                }
            }
        });
    }

    /**
     * Initialize content descriptions for the accessibility
     * @param activity context
     */
    private void updateContentDescriptions(FragmentActivity activity) {
        // Returns early when either row is missing. The images are not needed here.
        if (recentLayout == null || upvoteLayout == null) {
            return;
        }

        // Each row gets its label, a comma, then the selected or unselected text. For example,
        // sortType 1 marks upvotes as selected and recent as unselected, and any other value sets
        // no description.
        if (sortType == 0) {
            recentLayout.setContentDescription(
                    activity.getString(R.string.zm_lbl_search_sort_by_recent_119637) + ","
                            + activity.getString(R.string.zm_accessibility_icon_item_selected_19247));
            upvoteLayout.setContentDescription(
                    activity.getString(R.string.zm_lbl_search_sort_by_upvotes_307413) + ","
                            + activity.getString(R.string.zm_accessibility_icon_item_unselected_151495));
        } else if (sortType == 1) {
            upvoteLayout.setContentDescription(
                    activity.getString(R.string.zm_lbl_search_sort_by_upvotes_307413) + ","
                            + activity.getString(R.string.zm_accessibility_icon_item_selected_19247));
            recentLayout.setContentDescription(
                    activity.getString(R.string.zm_lbl_search_sort_by_recent_119637) + ","
                            + activity.getString(R.string.zm_accessibility_icon_item_unselected_151495));
        }
    }

    /**
     * Gets 0 or 1, and only when it differs from the value passed to show().
     */
    public interface SortChangeListener {
        void onSortChanged(int sortType);
    }
}
