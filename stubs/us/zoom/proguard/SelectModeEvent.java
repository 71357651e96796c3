package us.zoom.proguard;

import androidx.annotation.NonNull;

/**
 * A list's select-mode change (in no file of this tree; the voicemail adapter also names it SelectionEvent),
 * written from its callers: how many rows are selected and the selection's state (0 some, 2 all, 3 none).
 */
public class SelectModeEvent {
    private int selectedCount;
    private int selectionState;

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public int getSelectionState() {
        return selectionState;
    }

    public void setSelectionState(int selectionState) {
        this.selectionState = selectionState;
    }

    @NonNull
    @Override
    public String toString() {
        return "SelectModeEvent{selectedCount=" + selectedCount + ", selectionState=" + selectionState + "}";
    }
}
