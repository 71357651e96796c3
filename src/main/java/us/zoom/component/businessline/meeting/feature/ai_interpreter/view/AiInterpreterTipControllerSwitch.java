/*
 * Sends a captured target object to one of three static calls picked by caseType and returns the
 * result; nothing is computed beyond the cast and the call.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.view;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ActionTarget;
import us.zoom.proguard.StateHolder;

/**
 * 按 caseType 分派到对应静态方法的无参函数
 */
public final class AiInterpreterTipControllerSwitch implements Function0 {
    // 分支类型标识
    public final int caseType;
    // 目标对象
    public final Object target;

    /**
     * 构造函数
     * @param target 目标对象
     * @param caseType 分支类型
     */
    public AiInterpreterTipControllerSwitch(Object target, int caseType) {
        this.caseType = caseType;
        this.target = target;
    }

    /**
     * 函数调用实现
     * @return 根据分支类型返回对应的处理结果
     */
    @Override
    public final Object invoke() {
        // Cases 0 and 1 are explicit; 2 and every other value call StateHolder.onSecondaryClick,
        // so the target must be a StateHolder there or the cast fails.
        switch(this.caseType) {
            case 0: {
                // 启动点击事件处理
                return AiInterpreterBottomTipPanelKt.forwardStartClick((AiInterpreterBottomTipPanelController)this.target);
            }
            case 1: {
                return ActionTarget.performAction((ActionTarget)this.target);
            }
            default: {
                return StateHolder.onSecondaryClick((StateHolder)this.target);
            }
        }
    }
}
