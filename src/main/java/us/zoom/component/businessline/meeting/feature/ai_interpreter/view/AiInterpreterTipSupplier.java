/*
 * Returns the result of AiInterpreterBottomTipPanelKt.createPageState() on each invoke; it
 * captures no state, so every instance behaves the same.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.view;

import kotlin.jvm.functions.Function0;

/**
 * 转发到 createPageState 的无参函数
 */
public final class AiInterpreterTipSupplier implements Function0 {

    /**
     * 调用页面状态创建方法
     * 
     * @return 返回页面状态对象
     */
    @Override
    public final Object invoke() {
        return AiInterpreterBottomTipPanelKt.createPageState();
    }
}
