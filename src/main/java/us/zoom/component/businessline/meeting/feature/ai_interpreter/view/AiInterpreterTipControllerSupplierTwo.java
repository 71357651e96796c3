/*
 * Chooses by supplierType between two static calls that each take the captured controller, and
 * returns that call's result when invoked.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.view;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.StateHolder;

/**
 * 按 supplierType 分派到对应静态方法的无参函数
 */
public final class AiInterpreterTipControllerSupplierTwo implements Function0 {
    // 供应类型标识
    public final int supplierType;
    
    // 目标对象
    public final Object targetController;

    public AiInterpreterTipControllerSupplierTwo(Object targetController, int supplierType) {
        this.supplierType = supplierType;
        this.targetController = targetController;
    }

    /**
     * 调用指定类型的处理
     *
     * @return 返回对应类型的处理结果
     */
    @Override
    public final Object invoke() {
        // 0 routes to handleDismiss with a tip panel controller and every other value routes to
        // StateHolder.onDismiss, so the object must match the chosen branch.
        switch(this.supplierType) {
            case 0: {
                return AiInterpreterBottomTipPanelKt.handleDismiss((AiInterpreterBottomTipPanelController)this.targetController);
            }
            default: {
                return StateHolder.onDismiss((StateHolder)this.targetController);
            }
        }
    }
}
