/*
 * Keeps a dialog's state and height as two observable values that the setters write and that
 * callers read either as plain values or as ObservableData objects to observe. The plain getters
 * never return null: they fall back to UNKNOWN and 0 while nothing is stored.
 */
package us.zoom.zspaces.model;

import us.zoom.proguard.ObservableData;
import us.zoom.proguard.TaggedViewModel;

public class ZRCViewModel extends TaggedViewModel {

    public static final String TAG = "ZRCViewModel";

    /***
     *  dialog live data
     */
    // dialog state
    private final ObservableData<DialogState> mDialogState = new ObservableData<>();
    // dialog height
    private final ObservableData<Integer> mDialogHeight = new ObservableData<>();

    public enum DialogState {
        UNKNOWN,
        SHOWING,
        PENDING_DESTROY,
        DESTROYING,
        DESTROYED
    }

    /**
     * A stored height of 0 and a height that was never set both come back as 0, so callers can't
     * tell them apart.
     */
    public int getDialogHeight() {
        if (mDialogHeight != null && mDialogHeight.getValue() != null) {
            return mDialogHeight.getValue();
        }
        return 0;
    }

    public ObservableData<Integer> getDialogHeightLiveData() {
        return mDialogHeight;
    }

    /**
     * UNKNOWN is returned both before the first setDialogState call and after null was passed to
     * it.
     */
    public DialogState getDialogState() {
        if (mDialogState != null && mDialogState.getValue() != null) {
            return mDialogState.getValue();
        }
        return DialogState.UNKNOWN;
    }

    public ObservableData<DialogState> getDialogStateLiveData() {
        return mDialogState;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public void setDialogHeight(int dialogHeight) {
        mDialogHeight.setValue(dialogHeight);
    }

    public void setDialogState(DialogState dialogState) {
        mDialogState.setValue(dialogState);
    }
}
