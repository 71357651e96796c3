/*
 * Selects one of four parameterless static calls by a captured case number and returns whatever
 * that call returns; no other state is kept.
 */
package us.zoom.component.businessline.meeting.business.dialog;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.captions.ui.ZmCaptionComponentsKt;
import us.zoom.proguard.DefaultActionProvider;
import us.zoom.zclips.ui.recording.ZClipsRecordingPage;

/**
 * 按 caseType 分派到对应静态方法的无参函数
 */
public final class DialogSupplierSwitch implements Function0 {
    // 用于区分不同的实现分支
    public final int caseType;

    public DialogSupplierSwitch(int caseType) {
        this.caseType = caseType;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 2 pick explicit calls; 3 and any other value, such as -1, fall to
        // ZClipsRecordingPage.defaultAction.
        switch(this.caseType) {
            case 0: {
                return ZmRequestStartReceivedDialog.noopAction();
            }
            case 1: {
                return ZmCaptionComponentsKt.noOpSwipe();
            }
            case 2: {
                return DefaultActionProvider.noOp();
            }
            default: {
                return ZClipsRecordingPage.defaultAction();
            }
        }
    }
}
