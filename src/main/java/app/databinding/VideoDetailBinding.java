/*
 * Binds the video detail screen. mapBindings walks the inflated tree into a 43-slot array, using
 * the include table for four nested layouts and the id table for the remaining views. The private
 * constructor then passes those slots to the base class in its parameter order. Four included
 * child bindings share this binding's life cycle: the constructor attaches them with
 * setContainedBinding, invalidateAll resets them, executeBindings runs them after clearing this
 * binding's flags, and hasPendingBindings asks each one in turn. Changes reported by the children
 * through onFieldChange set one bit per child in dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.BoldTextView;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;
import com.bratemex.aol.utils.CustomPlayerView;
import com.bratemex.aol.utils.fabbutton.FabButton;

public final class VideoDetailBinding extends MainContentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 43 slots, 0 to 42, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Slot 0, the root frame, includes the season selector layout, whose binding takes slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_season_selector"},
            new int[] {5},
            new int[] {R.layout.layout_season_selector});
        // Slot 1, a second frame, includes the subscribe-now, settings and cc setting layouts at
        // slots 2, 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_subscribe_now", "layout_settings", "layout_cc_setting"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_subscribe_now, R.layout.layout_settings,
                        R.layout.layout_cc_setting});
        // The remaining views take slots 6 through 42 in the order listed; for example, the player
        // view is slot 7 and the progress bar is slot 42.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.exoPlayerView, 7);
        sViewsWithIds.put(R.id.playerBanner, 8);
        sViewsWithIds.put(R.id.contentProgress, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.btnBackSeeAll, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.description, 13);
        sViewsWithIds.put(R.id.seeMoreLessButton, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.likeImage, 16);
        sViewsWithIds.put(R.id.tvLikes, 17);
        sViewsWithIds.put(R.id.viewImage, 18);
        sViewsWithIds.put(R.id.tvViews, 19);
        sViewsWithIds.put(R.id.durationImage, 20);
        sViewsWithIds.put(R.id.tvDuration, 21);
        sViewsWithIds.put(R.id.nestedScrollViewAction, 22);
        sViewsWithIds.put(R.id.trailerLayout, 23);
        sViewsWithIds.put(R.id.trailerButton, 24);
        sViewsWithIds.put(R.id.tvTextTrailer, 25);
        sViewsWithIds.put(R.id.myList, 26);
        sViewsWithIds.put(R.id.ivAddToList, 27);
        sViewsWithIds.put(R.id.tvAddToList, 28);
        sViewsWithIds.put(R.id.downloadLinearLayout, 29);
        sViewsWithIds.put(R.id.downloadImageViewProgress, 30);
        sViewsWithIds.put(R.id.downloadButton, 31);
        sViewsWithIds.put(R.id.downloadsText, 32);
        sViewsWithIds.put(R.id.share, 33);
        sViewsWithIds.put(R.id.recommendations, 34);
        sViewsWithIds.put(R.id.llSeasonSelector, 35);
        sViewsWithIds.put(R.id.season, 36);
        sViewsWithIds.put(R.id.episode, 37);
        sViewsWithIds.put(R.id.seasonView, 38);
        sViewsWithIds.put(R.id.seeAll, 39);
        sViewsWithIds.put(R.id.displayCategoryRecyclerview, 40);
        sViewsWithIds.put(R.id.noRecordFound, 41);
        sViewsWithIds.put(R.id.progressBar, 42);
    }

    /**
     * Starts at -1 with every bit set, then invalidateAll narrows it to 0x10 before construction
     * finishes; bits 0x1, 0x2, 0x4 and 0x8 record changes in the four child bindings.
     */
    public long dirtyFlags = -1;
    public VideoDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 43 so the array holds one entry per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    // Receives the views located by mapBindings
    private VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at its slot, or construction throws
        // ClassCastException; the argument order follows the base constructor's parameters, not
        // slot order.
        super(bindingComponent, root,
            (AppCompatImageView) bindings[11],
            (FrameLayout) bindings[1],
            (ConstraintLayout) bindings[6],
            (ContentLoadingProgressBar) bindings[9],
            (NormalTextView) bindings[13],
            (RecyclerView) bindings[40],
            (AppCompatImageView) bindings[31],
            (FabButton) bindings[30],
            (LinearLayoutCompat) bindings[29],
            (NormalTextView) bindings[32],
            (AppCompatImageView) bindings[20],
            (AppCompatSpinner) bindings[37],
            (CustomPlayerView) bindings[7],
            (AppCompatImageView) bindings[27],
            (CcSelectionBindingBase) bindings[4],
            (BaseSeasonSelectorBinding) bindings[5],
            (ActionListBinding) bindings[3],
            (AppCompatImageView) bindings[16],
            (LinearLayoutCompat) bindings[15],
            (LinearLayoutCompat) bindings[35],
            (LinearLayoutCompat) bindings[26],
            (NestedScrollView) bindings[10],
            (NestedScrollView) bindings[22],
            (AppCompatTextView) bindings[41],
            (AppCompatImageView) bindings[8],
            (ProgressBar) bindings[42],
            (BoldTextView) bindings[34],
            (AppCompatSpinner) bindings[36],
            (View) bindings[38],
            (MediumTextView) bindings[39],
            (NormalTextView) bindings[14],
            (LinearLayoutCompat) bindings[33],
            (SubscribeNowBinding) bindings[2],
            (MediumTextView) bindings[12],
            (AppCompatImageView) bindings[24],
            (LinearLayoutCompat) bindings[23],
            (NormalTextView) bindings[21],
            (NormalTextView) bindings[17],
            (NormalTextView) bindings[19],
            (AppCompatImageView) bindings[18]);
        // Clearing the tag removes the layout marker that mapBindings matched on.
        this.btnBackSeeAll.setTag(null);

        // Attaching a child makes this binding its container, so the child's rebind requests are
        // routed through this one.
        if (this.addToListButton != null) {
            this.setContainedBinding(addToListButton);
        }

        if (this.ccSettingsLayout != null) {
            this.setContainedBinding(ccSettingsLayout);
        }

        if (this.seasonSelectorLayout != null) {
            this.setContainedBinding(seasonSelectorLayout);
        }

        ((FrameLayout) bindings[0]).setTag(null);

        if (this.shareBinding != null) {
            this.setContainedBinding(shareBinding);
        }

        // Tagging the root lets data binding look up this binding from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the children are attached, because it calls into each of them; it
        // leaves the flags at 0x10 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                // Flags are cleared under the lock before the children run, so a change arriving
                // during the child work sets a fresh bit and is not lost.
                this.dirtyFlags = 0;
        }
        // Runs any pending bindings of each included child in turn.
        executeBindingsOn(shareBinding);
        executeBindingsOn(seasonSelectorLayout);
        executeBindingsOn(addToListButton);
        executeBindingsOn(ccSettingsLayout);
    }
    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags first, then each child in order; the first one with work pending
        // ends the search with true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shareBinding.hasPendingBindings()) {
            return true;
        }
        if (seasonSelectorLayout.hasPendingBindings()) {
            return true;
        }
        if (addToListButton.hasPendingBindings()) {
            return true;
        }
        if (ccSettingsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x10 sits above the four child bits, so a full invalidation stays distinct from
                // a child change.
                dirtyFlags = 0x10L;
        }
        // Each child is invalidated as well, so the coming rebind refreshes all of them.
        shareBinding.invalidateAll();
        seasonSelectorLayout.invalidateAll();
        addToListButton.invalidateAll();
        ccSettingsLayout.invalidateAll();
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 each select one child's handler; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeAddToListButton((ActionListBinding) object, fieldId);
            case 1 :
                return onFieldChangeCcSettingsLayout((SubscribeNowBinding) object, fieldId);
            case 2 :
                return onFieldChangeSeasonSelectorLayout((BaseSeasonSelectorBinding) object, fieldId);
            case 3 :
                return onFieldChangeShareBinding((CcSelectionBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0, which data binding uses for a change of the whole object, sets bit 0x1 and
     * returns true so a rebind is requested; other field ids return false.
     */
    private boolean onFieldChangeAddToListButton(ActionListBinding AddToListButton, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above, using bit 0x2.
     */
    private boolean onFieldChangeCcSettingsLayout(SubscribeNowBinding CcSettingsLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4; if this handler and the add-to-list handler both fire, dirtyFlags holds 0x1 |
     * 0x4 = 0x5 until executeBindings clears it.
     */
    private boolean onFieldChangeSeasonSelectorLayout(BaseSeasonSelectorBinding SeasonSelectorLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, the highest child bit, just below the full-rebind bit 0x10.
     */
    private boolean onFieldChangeShareBinding(CcSelectionBindingBase ShareBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
