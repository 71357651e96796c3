/*
 * Forwards a captured controller object to one of two static calls chosen by operationType and
 * returns its result; invoke takes no arguments.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.view;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.StateHolder;

/**
 * 按 operationType 分派到对应静态方法的无参函数
 */
public final class AiInterpreterTipControllerSupplier implements Function0 {
    // 功能类型标识
    public final int operationType;
    // 控制器引用
    public final Object controller;

    /**
     * 构造函数
     * @param controller 控制器实例
     * @param operationType 操作类型标识
     */
    public AiInterpreterTipControllerSupplier(Object controller, int operationType) {
        this.operationType = operationType;
        this.controller = controller;
    }

    /**
     * 调用指定类型的操作处理
     * @return 返回对应的操作结果
     */
    @Override
    public final Object invoke() {
        // Only 0 uses the tip panel call; any other value, such as 1 or 9, treats the controller
        // as a StateHolder.
        switch(this.operationType) {
            case 0: {
                return AiInterpreterBottomTipPanelKt.forwardCloseClick((AiInterpreterBottomTipPanelController)this.controller);
            }
            default: {
                return StateHolder.onPrimaryClick((StateHolder)this.controller);
            }
        }
    }
}
