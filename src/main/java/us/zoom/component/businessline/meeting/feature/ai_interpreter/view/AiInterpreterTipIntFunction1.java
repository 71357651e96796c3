package us.zoom.component.businessline.meeting.feature.ai_interpreter.view;

import kotlin.jvm.functions.Function1;

/**
 * 处理整数参数的单参数函数
 */
public final class AiInterpreterTipIntFunction1 implements Function1 {

    /**
     * 实现Function1的invoke方法，处理整数参数并返回处理后的结果
     * 
     * @param value 输入的整数参数
     * @return 处理后的结果
     */
    @Override
    public final Object invoke(Object value) {
        // 委托给AiInterpreterBottomTipPanelKt中的static方法处理输入参数
        return AiInterpreterBottomTipPanelKt.forwardIntReturn((Integer)value);
    }
}
