/*
 * A RecyclerView item decoration that reserves space for, and draws, a divider drawable between
 * children laid out by a FlexboxLayoutManager. getItemOffsets runs two passes on the same Rect: a
 * main-axis pass that insets children not opening a flex line, and a cross-axis pass that insets
 * children on any line after the first. onDraw then paints the drawable beside and above each
 * child. The showDividers bit mask enables each divider kind, while flex direction 3 and
 * right-to-left layout move the gap to the opposite side.
 */
package us.zoom.android.flexbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.ListUtils;

public class FlexboxDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Bit flags for showDividers: 1 horizontal, 2 vertical, 3 both; hasHorizontalDivider and
     * hasVerticalDivider each test one bit, so any mask with that bit set enables that kind.
     */
    public static final int SHOW_VERTICAL_DIVIDER = 2;
    /**
     * The constructor reads this theme attribute at index 0 of the obtained TypedArray to get the
     * default divider.
     */
    private static final int[] DIVIDER_ATTRS = {android.R.attr.listDivider};
    /**
     * Null when the theme supplies no listDivider; both draw passes are then skipped, and the
     * offset passes leave the divider side of outRect as it was instead of setting it.
     */
    private Drawable divider;
    private int showDividers;
    public static final int SHOW_BOTH_DIVIDERS = 3;
    public static final int SHOW_HORIZONTAL_DIVIDER = 1;

    public FlexboxDividerDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = a.getDrawable(0);
        // The TypedArray has to be recycled once the drawable is read; it must not be used
        // afterwards.
        a.recycle();
        // With both bits set, dividers are spaced and drawn on both axes until setShowDividers
        // changes the mask.
        setShowDividers(SHOW_BOTH_DIVIDERS);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 gets no offset at all, so outRect keeps the values RecyclerView passed in.
        if (position == 0) {
            return;
        }
        if ((hasHorizontalDivider() || hasVerticalDivider())) {
            // The cast throws ClassCastException under any other layout manager; a null manager
            // leaves outRect untouched.
            FlexboxLayoutManager flexboxLayoutManager = (FlexboxLayoutManager) parent.getLayoutManager();
            if (flexboxLayoutManager == null) {
                return;
            }
            List<FlexLine> flexLines = flexboxLayoutManager.getFlexLines();
            // The main-axis pass and the cross-axis pass write opposite axes of the same outRect,
            // so they combine; for example, in a left-to-right row layout with an 8x8 divider, a
            // mid-line child on the second line ends with left 8, right 0, top 8, bottom 0.
            applyOffsets(outRect, position, flexboxLayoutManager, flexLines, flexboxLayoutManager.getFlexDirection());
            applyLastLineOffsets(outRect, position, flexboxLayoutManager, flexLines);
        } else {
            // With neither bit set, every child except position 0 gets a zero inset.
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Both passes reuse the single divider drawable; each returns at once when its bit is
        // clear or the drawable is null.
        drawVerticalDividers(c, parent);
        drawHorizontalDividers(c, parent);
    }

    /**
     * Paints a strip one divider-width wide beside each child: left of its left margin, or right
     * of its right margin under right-to-left layout. Runs only when the vertical bit is set.
     */
    private void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
        int childLeft;
        int childRight;
        int childTop;
        int childBottom;
        int childTop2;
        if (hasVerticalDivider() && divider != null) {
            FlexboxLayoutManager flexboxLayoutManager = (FlexboxLayoutManager) parent.getLayoutManager();
            // Parent bounds widened by padding; they serve only as limits that clamp the strip's
            // vertical extent.
            int parentTop = parent.getTop() - parent.getPaddingTop();
            int parentBottom = parent.getBottom() + parent.getPaddingBottom();
            int size = parent.getChildCount();
            // Without a FlexboxLayoutManager the direction defaults to 0 and the RTL and
            // horizontal-axis tests fail, so the strip goes on the left and takes the
            // non-horizontal branch below.
            int flexDirection = flexboxLayoutManager != null ? flexboxLayoutManager.getFlexDirection() : 0;
            for (int i = 0; i < size; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (flexboxLayoutManager != null && flexboxLayoutManager.isLayoutRtl()) {
                    childLeft = child.getRight() + layoutParams.rightMargin;
                    if (divider != null) {
                        childRight = childLeft + divider.getIntrinsicWidth();
                    } else {
                        childRight = 0;
                    }
                } else {
                    childRight = child.getLeft() - layoutParams.leftMargin;
                    if (divider != null) {
                        childLeft = childRight - divider.getIntrinsicWidth();
                    } else {
                        childLeft = 0;
                    }
                }
                // With a horizontal main axis the strip spans exactly the child's height plus
                // margins; otherwise it is lengthened by one divider height to also fill the gap
                // between children stacked along y.
                if (flexboxLayoutManager != null && flexboxLayoutManager.isMainAxisDirectionHorizontal()) {
                    childTop2 = child.getTop() - layoutParams.topMargin;
                    childBottom = child.getBottom() + layoutParams.bottomMargin;
                } else {
                    // Flex direction 3 extends the divider below the child
                    if (flexDirection == 3) {
                        childTop = child.getBottom() + layoutParams.bottomMargin;
                        childBottom = Math.min(divider.getIntrinsicHeight() + childTop, parentBottom);
                        childTop2 = child.getTop() - layoutParams.topMargin;
                    } else {
                        // Example: child top 100, topMargin 4, divider height 8, parentTop 0 gives
                        // childTop2 = max(96 - 8, 0) = 88.
                        childTop2 = Math.max((child.getTop() - layoutParams.topMargin) - divider.getIntrinsicHeight(), parentTop);
                        childBottom = child.getBottom() + layoutParams.bottomMargin;
                    }
                }
                divider.setBounds(childLeft, childTop2, childRight, childBottom);
                divider.draw(canvas);
            }
        }
    }

    /**
     * Paints a strip one divider-height tall above each child, or below it for flex direction 3,
     * spanning the child's width plus margins. Runs only when the horizontal bit is set.
     */
    private void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
        int childTop;
        int childBottom;
        int childRight;
        int childLeft;
        int childRight2;
        if (hasHorizontalDivider() && divider != null) {
            FlexboxLayoutManager flexboxLayoutManager = (FlexboxLayoutManager) parent.getLayoutManager();
            int flexDirection = flexboxLayoutManager != null ? flexboxLayoutManager.getFlexDirection() : 0;
            int parentLeft = parent.getLeft() - parent.getPaddingLeft();
            int parentRight = parent.getRight() + parent.getPaddingRight();
            int size = parent.getChildCount();
            for (int i2 = 0; i2 < size; i2++) {
                View child = parent.getChildAt(i2);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Flex direction 3 places the divider below the child, otherwise above it
                if (flexDirection == 3) {
                    childTop = child.getBottom() + layoutParams.bottomMargin;
                    if (divider != null) {
                        childBottom = childTop + divider.getIntrinsicHeight();
                    } else {
                        childBottom = 0;
                    }
                } else {
                    childBottom = child.getTop() - layoutParams.topMargin;
                    if (divider != null) {
                        childTop = childBottom - divider.getIntrinsicHeight();
                    } else {
                        childTop = 0;
                    }
                }
                // With a horizontal main axis the strip is widened by one divider width toward the
                // preceding gap, leftward normally and rightward under RTL, clamped to the padded
                // parent edge.
                if (flexboxLayoutManager != null && flexboxLayoutManager.isMainAxisDirectionHorizontal()) {
                    if (flexboxLayoutManager.isLayoutRtl()) {
                        childRight2 = child.getRight() + layoutParams.rightMargin;
                        childRight = Math.min(divider.getIntrinsicWidth() + childRight2, parentRight);
                        childLeft = child.getLeft() - layoutParams.leftMargin;
                    } else {
                        // Example: child left 50, leftMargin 2, divider width 8, parentLeft 0
                        // gives max(48 - 8, 0) = 40, so the strip starts 10 px left of the child.
                        childLeft = Math.max((child.getLeft() - layoutParams.leftMargin) - divider.getIntrinsicWidth(), parentLeft);
                        childRight = child.getRight() + layoutParams.rightMargin;
                    }
                } else {
                    childLeft = child.getLeft() - layoutParams.leftMargin;
                    childRight = child.getRight() + layoutParams.rightMargin;
                }
                // The one drawable is rebounded for every child, so setBounds must come right
                // before each draw call.
                divider.setBounds(childLeft, childTop, childRight, childBottom);
                divider.draw(canvas);
            }
        }
    }

    /**
     * Sets the main-axis inset for one child. A horizontal main axis with the vertical bit
     * reserves divider width on the left, or on the right under RTL. A vertical main axis with the
     * horizontal bit reserves divider height on top, or on the bottom for flex direction 3. When
     * the relevant bit is clear, both sides of that axis are zeroed.
     */
    private void applyOffsets(Rect outRect, int childViewPosition, FlexboxLayoutManager flexboxLayoutManager, List<FlexLine> flexLines, int flexDirection) {
        // A child that opens a line, or is position 0, keeps outRect as it is.
        if (isLastInFlexLine(childViewPosition, flexLines, flexboxLayoutManager)) {
            return;
        }
        if (flexboxLayoutManager.isMainAxisDirectionHorizontal()) {
            if (hasVerticalDivider()) {
                if (flexboxLayoutManager.isLayoutRtl()) {
                    if (divider != null) {
                        outRect.right = divider.getIntrinsicWidth();
                    }
                    outRect.left = 0;
                } else {
                    if (divider != null) {
                        outRect.left = divider.getIntrinsicWidth();
                    }
                    outRect.right = 0;
                }
            } else {
                outRect.left = 0;
                outRect.right = 0;
            }
        } else if (hasHorizontalDivider()) {
            if (flexDirection == 3) {
                if (divider != null) {
                    outRect.bottom = divider.getIntrinsicHeight();
                }
                outRect.top = 0;
            } else {
                if (divider != null) {
                    outRect.top = divider.getIntrinsicHeight();
                }
                outRect.bottom = 0;
            }
        } else {
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }

    /**
     * Adds the cross-axis inset for children on lines after the first: divider height on top for a
     * horizontal main axis, or divider width on the left (right under RTL) for a vertical one when
     * the vertical bit is set. With a vertical main axis and that bit clear, nothing is written.
     */
    private void applyLastLineOffsets(Rect outRect, int childViewPosition, FlexboxLayoutManager flexboxLayoutManager, List<FlexLine> flexLines) {
        if (flexLines.size() == 0 || flexboxLayoutManager.getFlexLineIndex(childViewPosition) == 0) {
            return;
        }
        if (flexboxLayoutManager.isMainAxisDirectionHorizontal()) {
            if (hasHorizontalDivider()) {
                if (divider != null) {
                    outRect.top = divider.getIntrinsicHeight();
                }
                outRect.bottom = 0;
            } else {
                outRect.top = 0;
                outRect.bottom = 0;
            }
        } else if (hasVerticalDivider()) {
            if (flexboxLayoutManager.isLayoutRtl()) {
                if (divider != null) {
                    outRect.right = divider.getIntrinsicWidth();
                }
                outRect.left = 0;
            } else {
                if (divider != null) {
                    outRect.left = divider.getIntrinsicWidth();
                }
                outRect.right = 0;
            }
        }
    }

    private boolean hasHorizontalDivider() {
        // Example: mask 3 gives 3 & 1 = 1 here and 3 & 2 = 2 in the vertical test, so both pass;
        // with mask 2 only the vertical test passes.
        return (showDividers & SHOW_HORIZONTAL_DIVIDER) > 0;
    }

    private boolean hasVerticalDivider() {
        return (showDividers & SHOW_VERTICAL_DIVIDER) > 0;
    }

    /**
     * Returns true when a child must get no leading main-axis divider. The examples assume lines
     * [0..3] and [4..6] are recorded. Child 4 is its line's firstIndex, so the result is true.
     * Child 7 follows lastIndex 6 of the last line, so it is true. Child 5 fails every test and
     * gets false. An empty flexLines list with neither earlier case also gives false.
     */
    private boolean isLastInFlexLine(int childViewPosition, List<FlexLine> flexLines, FlexboxLayoutManager flexboxLayoutManager) {
        // The index is checked against -1 and the internal list size before use, so an unassigned
        // or stale index falls through to the later tests instead of throwing.
        int flexContainerLineIndex = flexboxLayoutManager.getFlexLineIndex(childViewPosition);
        // Is it the first view of its flex line?
        if (flexContainerLineIndex != -1 && flexContainerLineIndex < flexboxLayoutManager.getFlexLinesInternal().size()
                && flexboxLayoutManager.getFlexLinesInternal().get(flexContainerLineIndex).firstIndex == childViewPosition) {
            return true;
        }
        // The first view gets no leading divider
        if (childViewPosition == 0) {
            return true;
        }
        if (flexLines.size() == 0) {
            return false;
        }
        // Does the previous view end the last known flex line?
        FlexLine flexLine = ListUtils.getFromEnd(1, flexLines);
        return flexLine.lastIndex == childViewPosition - 1;
    }

    /**
     * Rejects null with IllegalArgumentException, so only the constructor can leave the divider
     * null.
     */
    public void setDivider(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        this.divider = drawable;
    }

    /**
     * Stores the mask without validation and requests no relayout or redraw, so a change shows
     * only at the next layout or draw pass.
     */
    public void setShowDividers(int flag) {
        this.showDividers = flag;
    }
}
