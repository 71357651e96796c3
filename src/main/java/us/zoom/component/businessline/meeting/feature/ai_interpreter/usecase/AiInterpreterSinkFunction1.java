package us.zoom.component.businessline.meeting.feature.ai_interpreter.usecase;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

import us.zoom.proguard.AiInterpreterStatus;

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
        // The sink's onStart test: the status has not yet reached AiStarted. The argument must be
        // a MutableStateFlow, or the cast throws ClassCastException.
        return ((AiInterpreterStatus) ((MutableStateFlow) value).getValue()).compareTo(AiInterpreterStatus.AiStarted) < 0;
    }
}
