/*
 * Dispatches to one of four parameterless static calls by a captured case number and returns the
 * call's result; instances hold no other state.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.base;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.captions.ui.ZmCaptionComponentsKt;
import us.zoom.proguard.CallbackWrapper;
import us.zoom.proguard.ComposeActionSet;

/**
 * 按 caseType 分派到对应静态方法的无参函数
 */
public final class AiInterpreterBaseSupplierTwo implements Function0 {
    // 控制功能选择的类型标识
    public final int caseType;

    public AiInterpreterBaseSupplierTwo(int caseType) {
        this.caseType = caseType;
    }

    /**
     * 根据 caseType 调用对应的方法
     * 
     * @return 被调用方法的返回值
     */
    @Override
    public final Object invoke() {
        // Only 0, 1 and 2 are matched; any other value, such as 3 or -1, returns
        // ComposeActionSet.defaultAction().
        switch (this.caseType) {
            case 0: {
                return AiInterpreterMgrImpl.createNotification();
            }
            case 1: {
                return ZmCaptionComponentsKt.noOpEdit();
            }
            case 2: {
                return CallbackWrapper.emptyCallback();
            }
            default: {
                return ComposeActionSet.defaultAction();
            }
        }
    }
}
