/*
 * Recomputes list numbering in a rich-text Spannable after list edits, either at once through
 * handleEvent or debounced through scheduleEvent. handleEvent maps each ListEvent to a handler
 * that logs and passes a range to ZMRichTextUtil.updateListNumbers, then logs the elapsed time.
 * scheduleEvent keeps one pending callback in static fields shared by every caller, widening its
 * range while calls for the same text keep arriving within the delay; flushPendingEvent runs that
 * callback at once and cancelPendingEvent drops it.
 */
package us.zoom.videomeetings.richtext;

import android.os.Handler;
import android.text.Spannable;

import com.google.android.exoplayer2.p2_2;

import i2.StringFormatter;

import java.lang.ref.WeakReference;

import us.zoom.proguard.Logger4;

public class ListNumberManager {
    private static final String LOG_TAG = "ListNumberManager";

    /**
     * Debounce window in milliseconds for scheduleEvent; each new call restarts it, so a burst of
     * calls fires once, 50 ms after the last one.
     */
    private static final int DELAY_MILLIS = 50;

    /**
     * Kinds of list edit; every kind except TEXT_CHANGED renumbers from the start position through
     * the end of the text.
     */
    public enum ListEvent {
        NEW_ITEM,
        DELETE_ITEM,
        INDENT_INCREASE,
        INDENT_DECREASE,
        CONVERT_TO_BULLET,
        CONVERT_TO_NUMBER,
        REMOVE_STYLE,
        CREATE_FROM_TOOLBAR,
        TEXT_CHANGED,
        PASTE,
        CLEANUP
    }

    /**
     * Held weakly so a pending callback does not keep the text alive; if the text has been
     * collected, the callback skips the update.
     */
    private static WeakReference<Spannable> lastSpannable;
    /**
     * A value of -1 means no range is pending; scheduleEvent merges ranges only while this is 0 or
     * more.
     */
    private static int lastStart = -1;
    private static int lastEnd = -1;
    private static ListEvent lastEvent;
    /**
     * The single queued callback; scheduling for a different text removes it without merging, so
     * the earlier text's update does not run.
     */
    private static Runnable pendingRunnable;

    /**
     * Single-position form that uses start as both ends of the range.
     */
    public static void handleEvent(Spannable text, ListEvent event, int start) {
        handleEvent(text, event, start, start);
    }

    public static void handleEvent(Spannable text, ListEvent event, int start, int end) {
        long startTime = System.currentTimeMillis();

        // A null event throws NullPointerException here, since a switch on an enum cannot match
        // null.
        switch (event) {
            case NEW_ITEM:
                handleNewItem(text, start);
                break;

            case DELETE_ITEM:
                handleDeleteItem(text, start);
                break;

            case INDENT_INCREASE:
                handleIndentIncrease(text, start);
                break;

            case INDENT_DECREASE:
                handleIndentDecrease(text, start);
                break;

            case CONVERT_TO_BULLET:
                handleConvertToBullet(text, start, end);
                break;

            case CONVERT_TO_NUMBER:
                handleConvertToNumber(text, start, end);
                break;

            case REMOVE_STYLE:
                handleRemoveStyle(text, start);
                break;

            case CREATE_FROM_TOOLBAR:
                handleCreateFromToolbar(text, start, end);
                break;

            case TEXT_CHANGED:
                handleTextChanged(text, start, end);
                break;

            case PASTE:
                handlePaste(text, start, end);
                break;

            case CLEANUP:
                handleCleanup(text, start);
                break;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        Logger4.log(LOG_TAG, "handleEvent: " + event + " at [" + start + "," + end + "], took " + elapsedTime + "ms");
    }

    private static void handleNewItem(Spannable text, int position) {
        Logger4.log(LOG_TAG, p2_2.a(position, "handleNewItem: position="));
        ZMRichTextUtil.updateListNumbers(text, position, text.length());
    }

    private static void handleDeleteItem(Spannable text, int position) {
        Logger4.log(LOG_TAG, p2_2.a(position, "handleDeleteItem: position="));
        ZMRichTextUtil.updateListNumbers(text, position, text.length());
    }

    private static void handleIndentIncrease(Spannable text, int position) {
        Logger4.log(LOG_TAG, p2_2.a(position, "handleIndentIncrease: position="));
        ZMRichTextUtil.updateListNumbers(text, position, text.length());
    }

    private static void handleIndentDecrease(Spannable text, int position) {
        Logger4.log(LOG_TAG, p2_2.a(position, "handleIndentDecrease: position="));
        ZMRichTextUtil.updateListNumbers(text, position, text.length());
    }

    /**
     * end is only logged; renumbering runs from start to the end of the text, as with the other
     * edit events.
     */
    private static void handleConvertToBullet(Spannable text, int start, int end) {
        Logger4.log(LOG_TAG, StringFormatter.format(start, end, "handleConvertToBullet: start=", ", end="));
        ZMRichTextUtil.updateListNumbers(text, start, text.length());
    }

    private static void handleConvertToNumber(Spannable text, int start, int end) {
        Logger4.log(LOG_TAG, StringFormatter.format(start, end, "handleConvertToNumber: start=", ", end="));
        ZMRichTextUtil.updateListNumbers(text, start, text.length());
    }

    private static void handleRemoveStyle(Spannable text, int position) {
        Logger4.log(LOG_TAG, p2_2.a(position, "handleRemoveStyle: position="));
        ZMRichTextUtil.updateListNumbers(text, position, text.length());
    }

    private static void handleCreateFromToolbar(Spannable text, int start, int end) {
        Logger4.log(LOG_TAG, StringFormatter.format(start, end, "handleCreateFromToolbar: start=", ", end="));
        ZMRichTextUtil.updateListNumbers(text, start, text.length());
    }

    private static void handleTextChanged(Spannable text, int start, int end) {
        // Unlike the other handlers, this one keeps the caller's end instead of text.length() and
        // writes no log line of its own; empty text skips the call.
        if (text.length() == 0) {
            return;
        }
        ZMRichTextUtil.updateListNumbers(text, start, end);
    }

    private static void handlePaste(Spannable text, int start, int end) {
        Logger4.log(LOG_TAG, StringFormatter.format(start, end, "handlePaste: start=", ", end="));
        ZMRichTextUtil.updateListNumbers(text, start, text.length());
    }

    private static void handleCleanup(Spannable text, int position) {
        Logger4.log(LOG_TAG, p2_2.a(position, "handleCleanup: position="));
        ZMRichTextUtil.updateListNumbers(text, position, text.length());
    }

    // Events for the same text arriving within the delay are merged into one range.
    public static void scheduleEvent(Spannable text, ListEvent event, int start, int end) {
        Handler handler = ZMRichTextUtil.getHandler();

        // Cancel the previous callback first so that only one is ever queued; its range is folded
        // into the new one below.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        // Merge only while the same Spannable instance is still pending; for example, pending
        // [5,8] and a new call with [2,6] give [2,8].
        if ((lastSpannable != null ? lastSpannable.get() : null) == text && lastStart >= 0) {
            start = Math.min(start, lastStart);
            end = Math.max(end, lastEnd);
        }

        lastSpannable = new WeakReference<>(text);
        lastStart = start;
        lastEnd = end;
        lastEvent = event;

        // Copies are needed because the lambda can capture only effectively final locals, and
        // start and end may have been reassigned above.
        final int finalStart = start;
        final int finalEnd = end;

        pendingRunnable = () -> {
            if (lastSpannable != null && lastEvent != null) {
                Spannable spannable = lastSpannable.get();
                if (spannable != null) {
                    // Uses the event of the latest call, while the range covers all merged calls.
                    handleEvent(spannable, event, finalStart, finalEnd);
                }
            }
            // Reset after running so the next scheduleEvent starts a fresh range instead of
            // merging into this one.
            lastSpannable = null;
            lastStart = -1;
            lastEnd = -1;
            lastEvent = null;
            pendingRunnable = null;
        };

        handler.postDelayed(pendingRunnable, DELAY_MILLIS);
    }

    public static void flushPendingEvent() {
        if (pendingRunnable != null) {
            Handler handler = ZMRichTextUtil.getHandler();
            handler.removeCallbacks(pendingRunnable);
            // Runs synchronously on the caller's thread rather than on the handler's; the runnable
            // clears the shared state itself.
            pendingRunnable.run();
        }
    }

    public static void cancelPendingEvent() {
        if (pendingRunnable != null) {
            Handler handler = ZMRichTextUtil.getHandler();
            handler.removeCallbacks(pendingRunnable);
        }
        // State is cleared even when no callback was queued.
        lastSpannable = null;
        lastStart = -1;
        lastEnd = -1;
        lastEvent = null;
        pendingRunnable = null;
    }
}
