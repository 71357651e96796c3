package us.zoom.proguard;

import androidx.annotation.Nullable;

/**
 * Stand-in for the meeting SDK's action-sheet row (not in this tree): a row's label, its action id,
 * the data that the sheet's click handler reads back, and its text colour.
 */
public class ActionMenuItem {
    @Nullable
    private final CharSequence label;
    private final int action;
    @Nullable
    private final Object data;
    private final int textColor;

    public ActionMenuItem(@Nullable CharSequence label, int action, @Nullable Object data, int textColor) {
        this.label = label;
        this.action = action;
        this.data = data;
        this.textColor = textColor;
    }

    /** A row with no data, as the whiteboard-type sheet builds its rows. */
    public ActionMenuItem(@Nullable CharSequence label, int action, int textColor) {
        this(label, action, null, textColor);
    }

    @Nullable
    public CharSequence getLabel() {
        return label;
    }

    public int getAction() {
        return action;
    }

    @Nullable
    public Object getData() {
        return data;
    }

    public int getTextColor() {
        return textColor;
    }
}
