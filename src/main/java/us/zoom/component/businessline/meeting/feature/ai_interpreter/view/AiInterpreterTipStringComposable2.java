/*
 * Captures a string, an int and a Function0. On invoke it forwards them, together with its two
 * cast arguments, to forwardTitleRender and returns that call's result.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.view;

import b2.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 携带捕获参数并转发到 forwardTitleRender 的两参数函数
 */
public final class AiInterpreterTipStringComposable2 implements Function2 {
    /**
     * 提示内容
     */
    public final String content;
    
    /**
     * 动作回调函数
     */
    public final Function0 action;
    
    /**
     * 索引标识
     */
    public final int index;

    public AiInterpreterTipStringComposable2(String content, int index, Function0 action) {
        this.content = content;
        this.action = action;
        this.index = index;
    }

    /**
     * 转发调用
     *
     * @param context 第一个参数
     * @param extraParam 第二个参数
     * @return 被调用方法的返回值
     */
    @Override
    public final Object invoke(Object context, Object extraParam) {
        // The constructor takes content, index, action, but this call passes content, action,
        // index; keep each value matched to its position when editing either side.
        return AiInterpreterBottomTipPanelKt.forwardTitleRender(
            this.content,
            this.action,
            this.index,
            (m_2) context,
            (Integer) extraParam
        );
    }
}
