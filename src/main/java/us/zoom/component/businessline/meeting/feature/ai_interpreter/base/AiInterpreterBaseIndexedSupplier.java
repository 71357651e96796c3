/*
 * Picks one of six parameterless static calls from the captured case number each time invoke runs
 * and returns that call's result unchanged.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.base;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.captions.ui.ZmCaptionComponentsKt;
import us.zoom.hybrid.compose.ComposableSingletons$ZmWebviewElementUIKt;
import us.zoom.proguard.ComposeActionSet;
import us.zoom.proguard.DefaultClickHandler;
import us.zoom.zclips.ui.recording.ZClipsRecordingPage;

/**
 * 按 caseType 分派到对应静态方法的无参函数
 */
public final class AiInterpreterBaseIndexedSupplier implements Function0 {
    // 功能类型标识，用于区分不同的实现分支
    public final int caseType;

    /**
     * The case number is the only state and it is final, so one instance always dispatches to the
     * same call.
     */
    public AiInterpreterBaseIndexedSupplier(int caseType) {
        this.caseType = caseType;
    }

    /**
     * 根据 caseType 调用对应的方法
     */
    @Override
    public final Object invoke() {
        // Cases 0 through 4 are explicit; 5 and every value outside 0..4, including negatives,
        // reach ZClipsRecordingPage.emptyAction.
        switch (this.caseType) {
            case 0: {
                return AiInterpreterMgrImpl.createUiState();
            }
            case 1: {
                return ZmCaptionComponentsKt.noOpStart();
            }
            case 2: {
                return ComposableSingletons$ZmWebviewElementUIKt.noopAction();
            }
            case 3: {
                return DefaultClickHandler.noOp();
            }
            case 4: {
                return ComposeActionSet.emptyAction();
            }
            default: {
                return ZClipsRecordingPage.emptyAction();
            }
        }
    }
}
