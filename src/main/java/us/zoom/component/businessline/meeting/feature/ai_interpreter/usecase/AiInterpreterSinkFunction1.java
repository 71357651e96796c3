package us.zoom.component.businessline.meeting.feature.ai_interpreter.usecase;

import i10.b1_2;

import kotlin.jvm.functions.Function1;

/**
 * 转发到 shouldRevertAiStart 的单参数函数
 */
public final class AiInterpreterSinkFunction1 implements Function1 {
    public AiInterpreterSinkFunction1() {
    }

    /**
     * 转发调用
     * 
     * @param value 输入的数据
     * @return 被调用方法的返回值
     */
    @Override
    public final Object invoke(Object value) {
        // Always forwards to shouldRevertAiStart. The argument must be a b1_2, or the cast throws
        // ClassCastException.
        return AiInterpreterStatusUseCaseImpl$aiInterpreterSink$1.shouldRevertAiStart((b1_2)value);
    }
}
