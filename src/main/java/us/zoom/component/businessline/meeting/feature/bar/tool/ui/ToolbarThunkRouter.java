package us.zoom.component.businessline.meeting.feature.bar.tool.ui;

import kotlin.jvm.functions.Function0;

public final class ToolbarThunkRouter implements Function0 {
    public final int caseId;
    public final Function0 callback;

    /**
     * The callback is not run here, only when invoke is called (for either caseId).
     */
    public ToolbarThunkRouter(Function0 callback, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // caseId 0: the toolbar element's { callback() } (invokeAction); any other: the recording
        // element's { callback() } (invokeRecordingAction)
        return this.callback.invoke();
    }
}
