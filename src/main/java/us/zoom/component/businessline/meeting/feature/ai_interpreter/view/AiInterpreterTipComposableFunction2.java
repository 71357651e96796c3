package us.zoom.component.businessline.meeting.feature.ai_interpreter.view;

import b2.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 携带捕获参数并转发到 showStatusContent 的两参数函数
 */
public final class AiInterpreterTipComposableFunction2 implements Function2 {
    /**
     * 提示文本内容
     */
    public final String title;
    /**
     * 标记状态
     */
    public final boolean isFlagged;
    /**
     * 操作回调
     */
    public final Function0 action;
    /**
     * 索引标识
     */
    public final int index;

    /**
     * 构造函数
     * 
     * @param index 索引标识
     * @param title 提示文本内容
     * @param isFlagged 标记状态
     * @param action 操作回调
     */
    public AiInterpreterTipComposableFunction2(int index, String title, boolean isFlagged, Function0 action) {
        // index is the first constructor argument, but showStatusContent receives it after action.
        this.title = title;
        this.isFlagged = isFlagged;
        this.action = action;
        this.index = index;
    }

    /**
     * 转发调用
     * 
     * @param composer 第一个参数
     * @param changed 第二个参数
     * @return 被调用方法的返回值
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured values go first, then composer and changed. composer must be an m_2 and
        // changed an Integer.
        return AiInterpreterBottomTipPanelKt.showStatusContent(
                this.title,
                this.isFlagged,
                this.action,
                this.index,
                (m_2) composer,
                (Integer) changed
        );
    }
}
