package us.zoom.component.businessline.meeting.feature.ai_interpreter.view;

import kotlin.jvm.functions.Function1;

/**
 * 转发到 onPageChangedDefault 的单参数函数
 */
public final class AiInterpreterControllerFunction1 implements Function1 {

    public AiInterpreterControllerFunction1() {
        // 默认构造函数
    }

    /**
     * 转发调用
     * 
     * @param pageType 页面参数
     * @return 处理结果
     */
    @Override
    public final Object invoke(Object pageType) {
        // Stateless: the controller's default onCurrentPageChanged, {}. The argument must be an
        // AiInterpreterBottomSheetPage, otherwise the cast throws ClassCastException.
        AiInterpreterBottomSheetPage page = (AiInterpreterBottomSheetPage) pageType;
        return kotlin.Unit.INSTANCE;
    }
}
