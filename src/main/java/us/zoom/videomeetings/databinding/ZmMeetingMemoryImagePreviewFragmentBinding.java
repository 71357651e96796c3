/*
 * Binds the zm_meeting_memory_image_preview_fragment layout, a ZMPrismRelativeLayout root holding
 * top and bottom bars, close and more buttons, title and index text views and a ViewPager2.
 * inflate builds the tree and bind resolves the seven children by id in alphabetical order of
 * their ids, stopping at the first missing one. Each Java field name is the camel-case form of its
 * snake_case layout id; for example, memoryPreviewTopBar comes from memory_preview_top_bar.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;


import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.videomeetings.R;

public final class ZmMeetingMemoryImagePreviewFragmentBinding implements ViewBinding {
    @NonNull
    private final ZMPrismRelativeLayout rootView;

    @NonNull
    public final FrameLayout memoryPreviewBottomBar;

    @NonNull
    public final ImageButton memoryPreviewClose;

    @NonNull
    public final TextView memoryPreviewIndex;

    @NonNull
    public final ImageButton memoryPreviewMore;

    @NonNull
    public final ViewPager2 memoryPreviewPager;

    @NonNull
    public final TextView memoryPreviewTitle;

    @NonNull
    public final RelativeLayout memoryPreviewTopBar;

    @NonNull
    public static ZmMeetingMemoryImagePreviewFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmMeetingMemoryImagePreviewFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false returns the fragment root instead of the parent and still
        // lets parent-based layout params apply.
        View root = inflater.inflate(R.layout.zm_meeting_memory_image_preview_fragment, parent,
                false);
        if (attachToParent) {
            // Runs only when attachToParent is true; parent must not be null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ZMPrismRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Private; argument order must match the call in bind, since several parameters share a type,
     * such as two ImageButtons and two TextViews, and swapping them would still compile.
     */
    private ZmMeetingMemoryImagePreviewFragmentBinding(@NonNull ZMPrismRelativeLayout rootView,
            @NonNull FrameLayout memoryPreviewBottomBar,
            @NonNull ImageButton memoryPreviewClose, @NonNull TextView memoryPreviewIndex,
            @NonNull ImageButton memoryPreviewMore, @NonNull ViewPager2 memoryPreviewPager,
            @NonNull TextView memoryPreviewTitle, @NonNull RelativeLayout memoryPreviewTopBar) {
        this.rootView = rootView;
        this.memoryPreviewBottomBar = memoryPreviewBottomBar;
        this.memoryPreviewClose = memoryPreviewClose;
        this.memoryPreviewIndex = memoryPreviewIndex;
        this.memoryPreviewMore = memoryPreviewMore;
        this.memoryPreviewPager = memoryPreviewPager;
        this.memoryPreviewTitle = memoryPreviewTitle;
        this.memoryPreviewTopBar = memoryPreviewTopBar;
    }

    @NonNull
    public static ZmMeetingMemoryImagePreviewFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so at the break id names the first absent
        // child; e.g. if memory_preview_close and memory_preview_title are both missing, the
        // message names only memory_preview_close, because the lookups after it are skipped.
        missingId: {
            id = R.id.memory_preview_bottom_bar;
            FrameLayout memoryPreviewBottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (memoryPreviewBottomBar == null) {
                break missingId;
            }

            id = R.id.memory_preview_close;
            ImageButton memoryPreviewClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (memoryPreviewClose == null) {
                break missingId;
            }

            id = R.id.memory_preview_index;
            TextView memoryPreviewIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (memoryPreviewIndex == null) {
                break missingId;
            }

            id = R.id.memory_preview_more;
            ImageButton memoryPreviewMore = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (memoryPreviewMore == null) {
                break missingId;
            }

            id = R.id.memory_preview_pager;
            // The view found must be a ViewPager2; a view of any other class under this id throws
            // ClassCastException instead of the missing-view NullPointerException.
            ViewPager2 memoryPreviewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (memoryPreviewPager == null) {
                break missingId;
            }

            id = R.id.memory_preview_title;
            TextView memoryPreviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (memoryPreviewTitle == null) {
                break missingId;
            }

            id = R.id.memory_preview_top_bar;
            RelativeLayout memoryPreviewTopBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (memoryPreviewTopBar == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null; the root cast expects a
            // ZMPrismRelativeLayout.
            return new ZmMeetingMemoryImagePreviewFragmentBinding((ZMPrismRelativeLayout) rootView,
                    memoryPreviewBottomBar, memoryPreviewClose, memoryPreviewIndex,
                    memoryPreviewMore, memoryPreviewPager, memoryPreviewTitle, memoryPreviewTopBar);
        }
        // getResourceName turns the integer id into "package:type/entry", giving for example
        // "Missing required view with ID: <package>:id/memory_preview_pager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
