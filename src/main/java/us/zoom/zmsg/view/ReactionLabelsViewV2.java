/*
 * Shows a message's reactions as a wrapping band of chips with a trailing add chip, limited to
 * MAX_ROWS rows. When every label plus the add chip would need more rows, it binary-searches how
 * many labels still fit beside a show-more chip that carries the hidden count. bind loads grouped
 * labels from a ReactionGroupStore and renders at once if the view has a width. Otherwise it shows
 * every chip and re-renders once layout gives a width, through a posted runnable and a one-shot
 * global layout listener. Expansion is stored per message guid in a static map shared by all
 * instances, so a recycled view rebound to the same message keeps it. Show-more and show-less
 * clicks flip that state and rebuild, and chip deletes update the labels and the message's emoji
 * counts before re-rendering.
 */
package us.zoom.zmsg.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.ChipGroup;

import us.zoom.proguard.AccessibilityUtils;
import us.zoom.proguard.AccessibilityUtils2;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.MessageItem;
import us.zoom.proguard.MessengerInstance;
import us.zoom.proguard.ReactionClickEvent;
import us.zoom.proguard.ReactionGroupManager;
import us.zoom.proguard.ReactionGroupStore;
import us.zoom.proguard.ReactionLabelItem;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.ptapp.trigger.ThreadDataProvider;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.component.features.chat.UI.message.action.MessageItemAction;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

/**
 * Band of reaction chips under a message. When the chips need more than two rows
 * the overflow is collapsed into a show-more chip; expanding adds a show-less chip.
 */
public class ReactionLabelsViewV2 extends ChipGroup
        implements View.OnClickListener, ReactionLabelViewV2.OnDeleteListener {

    // Expand/collapse markers we reuse for the show-more / show-less chips.
    private static final int ACTION_MORE = 4;
    /**
     * onClick reads this marker back from the chip's getAction() to collapse the band.
     */
    private static final int ACTION_LESS = 5;

    // Cap the band at 2 rows before collapsing the overflow into show-more.
    private static final int MAX_ROWS = 2;

    /**
     * Keyed by message guid and shared by every instance. Only TRUE is ever stored and collapsing
     * removes the key, so a missing key means collapsed.
     */
    private static final Map<String, Boolean> expandedStates = new HashMap<>();

    /**
     * Off-screen chips used only for measuring, one per chip kind. The icon, padding and text set
     * for one kind stay on its own view and do not skew another kind's width.
     */
    private ReactionLabelViewV2 moreMeasureView;
    private ReactionLabelViewV2 measureView;
    private ReactionLabelViewV2 addMeasureView;
    private AbsMessageView.MessageActionListener listener;
    /**
     * Null when there is nothing to show. It holds the same list object as the store result's
     * labels, so removeReaction's edits to the group labels show up here too.
     */
    private List<ReactionLabelItem> labels;
    private MessageItem currentItem;
    private final ReactionGroupStore reactionStore = new ReactionGroupStore();
    /**
     * Mirrors the expandedStates entry for currentItem; setExpandedState keeps the two in step
     * when the message has a guid.
     */
    private boolean expanded = false;

    /**
     * Posted by the deferred render and by the layout listener; renderIfShown re-posts it until
     * the view has a width and is shown.
     */
    private final Runnable layoutRunnable = () -> renderIfShown();
    /**
     * Posted from onSizeChanged so a width change re-runs the row fitting.
     */
    private final Runnable scrollRunnable = () -> rerenderIfNeeded();

    public ReactionLabelsViewV2(Context context) {
        super(context);
        initClickable();
    }

    public ReactionLabelsViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClickable();
    }

    public ReactionLabelsViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClickable();
    }

    /**
     * When accessibility is enabled the whole band is clickable and forwards
     * MessageItemAction.ReactionClickMoreReply from onClick.
     */
    private void initClickable() {
        // Accessibility is checked once, when the view is constructed.
        if (AccessibilityUtils.isAccessibilityEnabled(getContext())) {
            setOnClickListener(this);
            setClickable(true);
        }
    }

    /**
     * Returns the guid only when it is non-empty, so an empty guid never becomes a map key.
     */
    private String getMessageGuid(MessageItem item) {
        if (item == null) {
            return null;
        }
        if (item.guid != null && !item.guid.isEmpty()) {
            return item.guid;
        }
        return null;
    }

    /**
     * Restores the stored expansion; a message without a guid always starts collapsed.
     */
    private boolean isExpandable(MessageItem item) {
        if (item == null) {
            return false;
        }
        String guid = getMessageGuid(item);
        if (!TextUtils.isEmpty(guid)) {
            Boolean expanded = expandedStates.get(guid);
            if (expanded != null) {
                return expanded.booleanValue();
            }
        }
        return false;
    }

    /**
     * True when the band currently has at least one child that is not GONE.
     */
    public boolean hasVisibleChildren() {
        int count = getChildCount();
        if (count <= 0) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            return true;
        }
        return false;
    }

    public void bind(MessageItem message, AbsMessageView.MessageActionListener actionListener,
            MessengerInstance messengerInstance) {
        // The listener and message change whenever this view is rebound.
        this.listener = actionListener;
        currentItem = message;
        // Expansion is restored before any rendering, because layoutLabels reads the field.
        expanded = isExpandable(currentItem);

        // Re-enable interactions that a previous delete may have disabled.
        setFooterInteractionEnabled(true);

        // Drops runnables and the layout listener queued for the previous binding so they don't
        // fire a second time.
        cancelPending();

        labels = null;
        // Announcements show no reactions. The field is forced false here without touching
        // expandedStates, so a stored entry for that guid is kept.
        if (currentItem == null || messengerInstance.isAnnouncement(currentItem.sessionId)) {
            removeAllViews();
            expanded = false;
            return;
        }

        // Only a message with no emoji counts is synced. If the data is dirty the sync is just
        // requested and nothing is filled in during this bind.
        if (currentItem.getEmojiCountItems() == null || currentItem.getEmojiCountItems().isEmpty()) {
            syncEmojiCounts(currentItem, messengerInstance);
        }
        reactionStore.load(currentItem, messengerInstance);

        labels = loadReactionGroupLabels();
        // An empty result also clears any stored expansion for this message.
        if (labels == null || labels.isEmpty()) {
            setExpandedState(false);
            removeAllViews();
            return;
        }

        removeAllViews();
        // Render now when the view already has a width, otherwise wait for layout.
        renderWhenLaidOut(currentItem);
    }

    private void renderWhenLaidOut(MessageItem item) {
        // A positive width means the view has been laid out and rows can be measured.
        if (getWidth() > 0) {
            renderLabelsNow(item);
        } else {
            renderDeferred(item);
        }
    }

    /**
     * First checks whether all valid labels plus the add chip fit in MAX_ROWS. If they do,
     * everything is shown with no show-more or show-less chip and the stored expansion is cleared.
     * Otherwise layoutLabels picks the expanded or collapsed form.
     */
    private void renderLabelsNow(MessageItem message) {
        List<ReactionLabelItem> currentLabels = labels;
        if (currentLabels == null) {
            removeAllViews();
            return;
        }

        if (currentLabels.isEmpty()) {
            setExpandedState(false);
            removeAllViews();
            return;
        }

        // Rendering now replaces any deferred render still queued.
        cancelPending();
        removeAllViews();
        boolean canAddEmojiEnable = AccessibilityUtils2.supportsReaction(message);
        int containerWidth = getWidth();

        if (!exceedsMaxRows(message, currentLabels, canAddEmojiEnable, containerWidth)) {
            setExpandedState(false);
            addLabelViews(message, currentLabels, canAddEmojiEnable);
            addAddButton(message);
            requestLayout();
            invalidate();
            return;
        }

        layoutLabels(message, currentLabels, canAddEmojiEnable);
    }

    /**
     * Without a width nothing can be measured, so every label and the add chip are shown uncapped
     * for now. Both the posted runnable and the one-shot layout listener lead to renderIfShown,
     * which applies the cap once a width exists.
     */
    private void renderDeferred(MessageItem item) {
        if (labels == null || labels.isEmpty()) {
            return;
        }

        cancelPending();
        removeAllViews();
        boolean canAddEmojiEnable = AccessibilityUtils2.supportsReaction(item);
        addLabelViews(item, labels, canAddEmojiEnable);
        addAddButton(item);
        post(layoutRunnable);
        addLayoutListener();
    }

    /**
     * Expanded: all labels, then show-less, then add. Collapsed: shows as many labels as fit in
     * MAX_ROWS together with a show-more chip and the add chip.
     */
    private void layoutLabels(MessageItem item, List<ReactionLabelItem> allLabels,
            boolean canAddEmojiEnable) {
        int containerWidth = getWidth();

        if (expanded) {
            addLabelViews(item, allLabels, canAddEmojiEnable);
            addLessLabel(item);
            addAddButton(item);
            requestLayout();
            invalidate();
            return;
        }

        List<ReactionLabelItem> validLabels = filterValidLabels(allLabels);
        if (validLabels.isEmpty()) {
            setExpandedState(false);
            return;
        }

        List<Integer> labelWidths = measureLabels(item, validLabels, canAddEmojiEnable);
        int addButtonWidth = measureAddButton(item);
        // Caches show-more widths by hidden count for this pass only, since the binary search may
        // try the same count more than once.
        Map<Integer, Integer> moreWidths = new HashMap<>();
        int visibleCount = findVisibleCount(item, labelWidths, containerWidth, addButtonWidth,
                moreWidths);
        int hiddenCount = validLabels.size() - visibleCount;

        // Labels keep their order, so the hidden ones are always the tail of the list.
        addLabelViews(item, validLabels.subList(0, visibleCount), canAddEmojiEnable);
        if (hiddenCount > 0) {
            addMoreLabel(item, hiddenCount);
        }
        addAddButton(item);
        requestLayout();
        invalidate();
    }

    /**
     * Returns a new list without nulls or non-positive counts and leaves the input untouched.
     */
    private static List<ReactionLabelItem> filterValidLabels(List<ReactionLabelItem> labels) {
        List<ReactionLabelItem> validLabels = new ArrayList<>();
        for (ReactionLabelItem label : labels) {
            if (label == null || label.getCount() <= 0) {
                continue;
            }
            validLabels.add(label);
        }
        return validLabels;
    }

    private void collapse() {
        setExpandedState(false);
        removeAllViews();
    }

    private boolean exceedsMaxRows(MessageItem item, List<ReactionLabelItem> allLabels,
            boolean canAddEmojiEnable, int containerWidth) {
        List<ReactionLabelItem> validLabels = filterValidLabels(allLabels);
        if (validLabels.isEmpty()) {
            return false;
        }

        // The add chip counts as one more item only when its width is positive. measureAddButton
        // returns 0 when the message hides it.
        List<Integer> labelWidths = measureLabels(item, validLabels, canAddEmojiEnable);
        int addButtonWidth = measureAddButton(item);
        List<Integer> allWidths = new ArrayList<>(labelWidths.size() + 1);
        allWidths.addAll(labelWidths);
        if (addButtonWidth > 0) {
            allWidths.add(addButtonWidth);
        }
        return computeRowCount(allWidths, containerWidth) > MAX_ROWS;
    }

    /**
     * Binds each label in turn to one reused off-screen chip and measures its natural width. The
     * widths come back in the same order as the labels.
     */
    private List<Integer> measureLabels(MessageItem item, List<ReactionLabelItem> labelItems,
            boolean canAddEmojiEnable) {
        List<Integer> widths = new ArrayList<>(labelItems.size());
        ReactionLabelViewV2 measureView = getMeasureView();
        for (ReactionLabelItem label : labelItems) {
            measureView.bindReaction(item, label, 0, listener);
            measureView.setReactionEnable(canAddEmojiEnable && label.isReactionEnabled());
            widths.add(measureViewWidth(measureView, LayoutParams.WRAP_CONTENT));
        }
        return widths;
    }

    /**
     * Binary search for the largest visible count whose row count stays within MAX_ROWS. It
     * assumes the row count never drops as more labels show. Example: usable width 300, spacing 8,
     * eight 60 px labels, add 32, show-more 50. mid 3 gives 1 row, mid 5 gives 2, mid 6 gives 2,
     * mid 7 gives 2, so 7 show and 1 hides.
     */
    private int findVisibleCount(MessageItem item, List<Integer> labelWidths, int containerWidth,
            int addButtonWidth, Map<Integer, Integer> moreWidths) {
        int count = labelWidths.size();
        if (count <= 0) {
            return 0;
        }

        int lower = 0;
        // upper stops at count - 1, so at least one label is always left for the show-more chip.
        int upper = count - 1;
        int best = 0;
        while (lower <= upper) {
            // The unsigned shift halves the sum without going negative if the addition overflows.
            int mid = (lower + upper) >>> 1;
            int rowCount = countLabelsFitting(item, labelWidths, mid, labelWidths.size() - mid,
                    containerWidth, addButtonWidth, moreWidths);
            if (rowCount <= MAX_ROWS) {
                best = mid;
                lower = mid + 1;
            } else {
                upper = mid - 1;
            }
        }
        return best;
    }

    /**
     * Lays out the first visibleCount label widths, then the show-more chip if any are hidden,
     * then the add chip, matching the order layoutLabels adds the views in.
     */
    private int countLabelsFitting(MessageItem item, List<Integer> labelWidths, int visibleCount,
            int hiddenCount, int containerWidth, int addButtonWidth, Map<Integer, Integer> moreWidths) {
        List<Integer> widths = new ArrayList<>(visibleCount + 2);
        for (int i = 0; i < visibleCount && i < labelWidths.size(); i++) {
            widths.add(labelWidths.get(i));
        }
        if (hiddenCount > 0) {
            widths.add(measureMoreLabel(item, hiddenCount, moreWidths));
        }
        if (addButtonWidth > 0) {
            widths.add(addButtonWidth);
        }
        return computeRowCount(widths, containerWidth);
    }

    /**
     * Walk the widths, wrapping onto a new row whenever a chip plus spacing would
     * push past the usable row width.
     */
    private int computeRowCount(List<Integer> widths, int containerWidth) {
        // Example: usable width 300, spacing 8, widths [120,120,80]. 120, then 248, then 336 is
        // too wide, so the row count becomes 2. A chip wider than the row starts a new row on its
        // own.
        int usableWidth = containerWidth - getPaddingLeft() - getPaddingRight();
        if (usableWidth <= 0 || widths.isEmpty()) {
            // No usable width: count every chip as its own row.
            return widths.isEmpty() ? 0 : widths.size();
        }
        int spacing = getChipSpacingHorizontal();
        int rows = 1;
        int rowWidth = 0;
        for (Integer widthValue : widths) {
            // Negative widths count as zero.
            int width = Math.max(0, widthValue);
            if (rowWidth != 0) {
                int candidate = rowWidth + spacing + width;
                if (candidate <= usableWidth) {
                    rowWidth = candidate;
                } else {
                    rows++;
                    rowWidth = width;
                }
            } else {
                rowWidth = width;
            }
        }
        return rows;
    }

    private void addLabelViews(MessageItem item, List<ReactionLabelItem> labelItems,
            boolean canAddEmojiEnable) {
        // Skips null labels and zero counts. Each chip gets this view as its delete listener, so
        // onLabelDeleted runs when a chip is removed.
        for (ReactionLabelItem label : labelItems) {
            if (label == null || label.getCount() == 0) {
                continue;
            }
            // Each chip is inflated fresh and wrapped in its own layout root; label_view is the
            // chip inside it.
            View view = View.inflate(getContext(), R.layout.zm_im_reaction_label_view_v2, null);
            ReactionLabelViewV2 labelView = view.findViewById(R.id.label_view);
            labelView.bindReaction(item, label, 0, listener);
            labelView.setReactionEnable(canAddEmojiEnable && label.isReactionEnabled());
            labelView.setOnDeleteListener(this);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds the show-more chip with the hidden count in its text. It is bound with a null
     * listener and this view as click listener, so taps go to onClick here.
     */
    private void addMoreLabel(MessageItem item, int hiddenCount) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        View view = View.inflate(context, R.layout.zm_im_reaction_label_view_v2, null);
        ReactionLabelViewV2 moreView = view.findViewById(R.id.label_view);
        moreView.setChipIconVisible(false);
        moreView.setOnLongClickListener(null);
        // Tag the chip's action so onClick can route back through the expand state machine.
        moreView.bindAction(item, ACTION_MORE, null);
        moreView.setText(context.getString(R.string.zm_mm_reaction_label_more_1136650, hiddenCount));
        moreView.setChecked(false);
        moreView.setChipBackgroundColorResource(R.color.fill_fill_subtle_neutral);
        moreView.setChipStrokeColorResource(R.color.fill_fill_subtle_neutral);
        moreView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_text_neutral));
        moreView.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Same styling as the show-more chip, without a count; onClick collapses the band when this is
     * tapped.
     */
    private void addLessLabel(MessageItem item) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        View view = View.inflate(context, R.layout.zm_im_reaction_label_view_v2, null);
        ReactionLabelViewV2 lessView = view.findViewById(R.id.label_view);
        lessView.setChipIconVisible(false);
        lessView.setOnLongClickListener(null);
        lessView.bindAction(item, ACTION_LESS, null);
        lessView.setText(context.getString(R.string.zm_mm_reaction_label_less_1136650));
        lessView.setChecked(false);
        lessView.setChipBackgroundColorResource(R.color.fill_fill_subtle_neutral);
        lessView.setChipStrokeColorResource(R.color.fill_fill_subtle_neutral);
        lessView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_text_neutral));
        lessView.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds the add chip; it is bound with action 1 and the message listener and is left out
     * entirely when the message hides it.
     */
    private void addAddButton(MessageItem item) {
        if (item.hideAddReaction) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        View view = View.inflate(context, R.layout.zm_im_reaction_label_view_v2, null);
        ReactionLabelViewV2 addButton = view.findViewById(R.id.label_view);
        addButton.setChipIcon(context.getResources().getDrawable(R.drawable.zm_ic_add_reaction, null));
        addButton.setChipIconSize(DisplayUtils.dip2px(getContext(), 24.0F));
        addButton.setChipIconVisible(true);
        addButton.setContentDescription(context.getString(R.string.zm_accessibility_add_reaction_223187));
        addButton.setMinimumWidth(DisplayUtils.dip2px(getContext(), 32.0F));
        // Center the icon inside the 32 dp wide chip.
        int addPadStartPx = (DisplayUtils.dip2px(getContext(), 32.0F) - (int) addButton.getChipIconSize()) >> 1;
        // Example at 2x density: 64 px minus a 48 px icon is 16, halved to 8 px of start padding.
        // No padding is set when the result is not positive.
        if (addPadStartPx > 0) {
            addButton.setChipStartPadding(addPadStartPx);
        }
        addButton.bindAction(item, 1, listener);
        addButton.setOnLongClickListener(null);
        // The chip's width is fixed at 32 dp, the same width measureAddButton measures with.
        addView(view, new LayoutParams(DisplayUtils.dip2px(getContext(), 32.0F), LayoutParams.WRAP_CONTENT));
    }

    /**
     * Store the new expanded state and rebuild the band through renderWhenLaidOut,
     * which also handles the case where the view has no width yet.
     */
    private void setExpandedAndRebuild(boolean nextExpanded) {
        setExpandedState(nextExpanded);
        if (currentItem == null) {
            return;
        }
        renderWhenLaidOut(currentItem);
    }

    /**
     * The field is always updated; the shared map changes only when the current message has a
     * non-empty guid.
     */
    private void setExpandedState(boolean nextExpanded) {
        expanded = nextExpanded;
        if (currentItem == null) {
            return;
        }
        String guid = getMessageGuid(currentItem);
        if (TextUtils.isEmpty(guid)) {
            return;
        }
        if (nextExpanded) {
            expandedStates.put(guid, Boolean.TRUE);
        } else {
            expandedStates.remove(guid);
        }
    }

    /**
     * Enables or disables this view and all of its children.
     */
    private void setFooterInteractionEnabled(boolean enabled) {
        setEnabledRecursive(this, enabled);
    }

    /**
     * Walks every descendant depth first, so chips added later start with their own default
     * enabled state.
     */
    private void setEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        // Clickability is only managed when accessibility is enabled, matching initClickable().
        if (AccessibilityUtils.isAccessibilityEnabled(getContext())) {
            view.setClickable(enabled);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setEnabledRecursive(viewGroup.getChildAt(i), enabled);
            }
        }
    }

    private void addLayoutListener() {
        ViewTreeObserver vto = getViewTreeObserver();
        // An observer that is no longer alive can't take listeners, so a post is used as a
        // fallback.
        if (!vto.isAlive()) {
            post(layoutRunnable);
            return;
        }
        // Removing first keeps at most one registration when the deferred path runs again.
        vto.removeOnGlobalLayoutListener(layoutListener);
        vto.addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * One-shot: on the first global layout it unregisters itself and posts the render.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            removeLayoutListener();
            post(layoutRunnable);
        }
    };

    private void removeLayoutListener() {
        ViewTreeObserver vto = getViewTreeObserver();
        if (vto.isAlive()) {
            vto.removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Polls every 16 ms until the view has a width and is shown. It stops quietly once the binding
     * has no item or labels, and cancelPending or detaching removes the queued runnable.
     */
    private void renderIfShown() {
        if (currentItem == null || labels == null) {
            return;
        }
        int width = getWidth();
        if (width > 0 && isShown()) {
            renderLabelsNow(currentItem);
        } else {
            postDelayed(layoutRunnable, 16);
        }
    }

    /**
     * Width-change path: renders again only when there is something to show.
     */
    private void rerenderIfNeeded() {
        if (currentItem == null || labels == null || labels.isEmpty()) {
            return;
        }
        renderWhenLaidOut(currentItem);
    }

    /**
     * Configures the shared measure chip exactly as addMoreLabel does, so its width matches the
     * chip that will be attached. It returns 0 with no context, which counts as a zero-width chip.
     */
    private int measureMoreLabel(MessageItem item, int hiddenCount, Map<Integer, Integer> moreWidths) {
        Integer cached = moreWidths.get(hiddenCount);
        if (cached != null) {
            return cached;
        }

        Context context = getContext();
        if (context == null) {
            return 0;
        }

        ReactionLabelViewV2 moreView = getMoreMeasureView();
        moreView.setChipIconVisible(false);
        moreView.setOnLongClickListener(null);
        moreView.bindAction(item, ACTION_MORE, null);
        moreView.setText(context.getString(R.string.zm_mm_reaction_label_more_1136650, hiddenCount));
        moreView.setChecked(false);
        moreView.setChipBackgroundColorResource(R.color.fill_fill_subtle_neutral);
        moreView.setChipStrokeColorResource(R.color.fill_fill_subtle_neutral);
        moreView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_text_neutral));
        int width = measureViewWidth(moreView, LayoutParams.WRAP_CONTENT);
        moreWidths.put(hiddenCount, width);
        return width;
    }

    /**
     * Returns 0 when the add chip is hidden, which callers take to mean there is no add chip.
     */
    private int measureAddButton(MessageItem item) {
        if (item.hideAddReaction) {
            return 0;
        }

        Context context = getContext();
        if (context == null) {
            return 0;
        }

        ReactionLabelViewV2 addButton = getAddMeasureView();
        addButton.setChipIcon(context.getResources().getDrawable(R.drawable.zm_ic_add_reaction, null));
        addButton.setChipIconSize(DisplayUtils.dip2px(getContext(), 24.0F));
        addButton.setChipIconVisible(true);
        addButton.setContentDescription(context.getString(R.string.zm_accessibility_add_reaction_223187));
        // Configure like addAddButton so the measured width matches the attached chip.
        addButton.setMinimumWidth(DisplayUtils.dip2px(getContext(), 32.0F));
        int addPadStartPx = (DisplayUtils.dip2px(getContext(), 32.0F) - (int) addButton.getChipIconSize()) >> 1;
        addButton.setChipStartPadding(addPadStartPx > 0 ? addPadStartPx : 0.0F);
        addButton.bindAction(item, 1, listener);
        addButton.setOnLongClickListener(null);
        // Measured with an exact 32 dp spec, so the result is that width in pixels whatever the
        // chip's content is.
        return measureViewWidth(addButton, DisplayUtils.dip2px(getContext(), 32.0F));
    }

    /**
     * Any positive width is measured exactly. WRAP_CONTENT is negative, so labels are measured
     * unbounded and return their natural width. Height is always unbounded.
     */
    private int measureViewWidth(ReactionLabelViewV2 view, int width) {
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    private ReactionLabelViewV2 getMoreMeasureView() {
        if (moreMeasureView == null) {
            moreMeasureView = createLabelView();
        }
        return moreMeasureView;
    }

    private ReactionLabelViewV2 getMeasureView() {
        if (measureView == null) {
            measureView = createLabelView();
        }
        return measureView;
    }

    private ReactionLabelViewV2 getAddMeasureView() {
        if (addMeasureView == null) {
            addMeasureView = createLabelView();
        }
        return addMeasureView;
    }

    /**
     * Measure chips are never attached, so layout params are set here for measure(). Async binding
     * is skipped so bound text and icon take effect before measuring.
     */
    private ReactionLabelViewV2 createLabelView() {
        ReactionLabelViewV2 view = (ReactionLabelViewV2) View.inflate(getContext(),
                R.layout.zm_im_reaction_label_view_v2, null);
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        view.setSkipAsyncBinding(true);
        return view;
    }

    /**
     * Iterates backwards so that removing by index doesn't skip the following element.
     */
    private void removeInvalidLabels(List<ReactionLabelItem> items) {
        for (int i = items.size() - 1; i >= 0; i--) {
            ReactionLabelItem label = items.get(i);
            if (label == null || label.getCount() <= 0) {
                items.remove(i);
            }
        }
    }

    /**
     * Handles three cases in order: a click on the band itself under accessibility, show-more and
     * show-less chips, and the more-reply view.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        // With accessibility enabled a click on the band itself is forwarded as
        // MessageItemAction.ReactionClickMoreReply.
        if (AccessibilityUtils.isAccessibilityEnabled(getContext()) && view == this) {
            if (listener != null && currentItem != null) {
                listener.onMessageAction(MessageItemAction.ReactionClickMoreReply,
                        new ReactionClickEvent(view, currentItem));
            }
            return;
        }

        // The clicked view may be the chip itself or a layout root that contains it.
        ReactionLabelViewV2 labelView = view instanceof ReactionLabelViewV2
                ? (ReactionLabelViewV2) view
                : (ReactionLabelViewV2) view.findViewById(R.id.label_view);
        if (labelView == null && view.getParent() instanceof View) {
            // The clicked view may be a sibling of the chip; look it up from the parent.
            labelView = (ReactionLabelViewV2) ((View) view.getParent()).findViewById(R.id.label_view);
        }

        if (labelView != null) {
            int action = labelView.getAction();
            if (action == ACTION_MORE) {
                setExpandedAndRebuild(true);
                return;
            }
            if (action == ACTION_LESS) {
                setExpandedAndRebuild(false);
                return;
            }
        }

        // Views with this id are forwarded to the message listener like the accessibility band
        // click.
        if (view.getId() == R.id.more_reply_view) {
            if (listener != null && currentItem != null) {
                listener.onMessageAction(MessageItemAction.ReactionClickMoreReply,
                        new ReactionClickEvent(view, currentItem));
            }
            return;
        }
    }

    /**
     * Views that are not reaction chips are ignored.
     */
    @Override
    public void onLabelDeleted(View view) {
        ReactionLabelViewV2 labelView = null;
        if (view instanceof ReactionLabelViewV2) {
            labelView = (ReactionLabelViewV2) view;
        }
        if (labelView == null) {
            return;
        }

        removeReaction(labelView.getEmojiItem());
        // When the last reaction goes, the chips are left in place but disabled rather than
        // removed, and the stored expansion is cleared.
        if (labels == null || labels.isEmpty()) {
            setExpandedState(false);
            setFooterInteractionEnabled(false);
            return;
        }

        if (currentItem != null) {
            renderWhenLaidOut(currentItem);
        }
    }

    /**
     * Removes the label from the store's group list, which is also the list held in labels, and
     * then from the message's emoji counts. labels becomes null once nothing is left, which the
     * deferred paths treat as nothing to render.
     */
    private void removeReaction(ReactionLabelItem deletedLabel) {
        if (deletedLabel == null) {
            return;
        }

        List<ReactionLabelItem> groupLabels = getCurrentReactionGroupLabels();
        if (groupLabels != null) {
            groupLabels.remove(deletedLabel);
            removeInvalidLabels(groupLabels);
        }

        if (currentItem != null) {
            removeMatchingReaction(currentItem.getEmojiCountItems(), deletedLabel);
        }

        labels = groupLabels == null || groupLabels.isEmpty() ? null : groupLabels;
    }

    private void removeMatchingReaction(List<ReactionLabelItem> targetLabels,
            ReactionLabelItem deletedLabel) {
        if (targetLabels == null || targetLabels.isEmpty()) {
            return;
        }

        // Searches from the end and stops at the first match, so at most one entry, the last
        // match, is removed before invalid entries are purged.
        for (int i = targetLabels.size() - 1; i >= 0; i--) {
            ReactionLabelItem existing = targetLabels.get(i);
            if (isSameReaction(existing, deletedLabel)) {
                targetLabels.remove(i);
                break;
            }
        }

        removeInvalidLabels(targetLabels);
    }

    /**
     * Compares by user id when both labels have one and by key when neither does. A pair with one
     * id present and one missing never matches, and two missing keys don't match either.
     */
    private boolean isSameReaction(ReactionLabelItem lhs, ReactionLabelItem rhs) {
        if (lhs == null || rhs == null) {
            return false;
        }

        String lhsUserId = lhs.getUserId();
        String rhsUserId = rhs.getUserId();
        boolean lhsEmpty = TextUtils.isEmpty(lhsUserId);
        boolean rhsEmpty = TextUtils.isEmpty(rhsUserId);

        if (lhsEmpty && rhsEmpty) {
            String lhsKey = lhs.getKey();
            String rhsKey = rhs.getKey();
            return !TextUtils.isEmpty(lhsKey) && TextUtils.equals(lhsKey, rhsKey);
        }

        return !lhsEmpty && !rhsEmpty && TextUtils.equals(lhsUserId, rhsUserId);
    }

    /**
     * Sets the labels field as a side effect and returns the same value; an empty result is stored
     * as null.
     */
    private List<ReactionLabelItem> loadReactionGroupLabels() {
        ReactionGroupManager.ReactionGroupResult result = reactionStore.getResult();
        if (result == null || result.labels.isEmpty()) {
            labels = null;
        } else {
            labels = result.labels;
        }
        return labels;
    }

    private List<ReactionLabelItem> getCurrentReactionGroupLabels() {
        ReactionGroupManager.ReactionGroupResult result = reactionStore.getResult();
        return result != null ? result.labels : null;
    }

    /**
     * A dirty count only requests a sync for this one message and returns without changing it.
     * Otherwise the cached count map is copied onto the message when one exists.
     */
    private void syncEmojiCounts(MessageItem messageItem, MessengerInstance messengerInstance) {
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        ThreadDataProvider threadDataProvider = zoomMessenger.getThreadDataProvider();
        if (threadDataProvider == null) {
            return;
        }

        if (threadDataProvider.isMessageEmojiCountInfoDirty(messageItem.sessionId, messageItem.messageId)) {
            ArrayList<String> messageIds = new ArrayList<>(1);
            messageIds.add(messageItem.messageId);
            threadDataProvider.syncMessageEmojiCountInfo(messageItem.sessionId, messageIds);
            return;
        }

        IMProtos.EmojiCountMap emojiCountMap =
                threadDataProvider.getMessageEmojiCountInfo(true, messageItem.sessionId, messageItem.messageId);
        if (emojiCountMap != null) {
            messageItem.setEmojiCountMap(emojiCountMap);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops queued renders and the layout listener from outliving the attachment.
        cancelPending();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The first layout (old width 0) is left to bind and the deferred path; only a real change
        // between two positive widths triggers a re-render.
        if (width <= 0 || oldWidth <= 0 || width == oldWidth) {
            return;
        }

        // Removing before posting keeps at most one re-render queued.
        removeCallbacks(scrollRunnable);
        post(scrollRunnable);
    }

    /**
     * Clears every deferred path: both runnables and the global layout listener.
     */
    private void cancelPending() {
        removeCallbacks(layoutRunnable);
        removeCallbacks(scrollRunnable);
        removeLayoutListener();
    }
}
