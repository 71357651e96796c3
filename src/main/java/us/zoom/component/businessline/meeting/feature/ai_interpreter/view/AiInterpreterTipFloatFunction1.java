/*
 * Combines a captured data object with the single invoke argument and forwards both to one of two
 * static calls selected by callHandlerType.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.view;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ThemeMapper;
import us.zoom.proguard.ThemeSetting;

/**
 * 按 callHandlerType 分派到对应静态方法的单参数函数
 */
public final class AiInterpreterTipFloatFunction1 implements Function1 {
    // 功能标识
    public final int callHandlerType;
    // 捕获的数据对象
    public final Object dataSource;

    /**
     * 构造函数
     * @param dataSource 捕获的数据对象
     * @param callHandlerType 功能类型标识
     */
    public AiInterpreterTipFloatFunction1(Object dataSource, int callHandlerType) {
        this.callHandlerType = callHandlerType;
        this.dataSource = dataSource;
    }

    /**
     * 根据类型调用对应的方法
     * @param value 调用参数
     * @return 处理结果
     */
    @Override
    public final Object invoke(Object value) {
        // The default label is written first, but Java switch matching does not depend on label
        // order. A value of 0 still reaches the panel-height call, and any other value, such as 1,
        // reaches mapWithList with the data cast to List.
        switch (this.callHandlerType) {
            default: {
                return ThemeMapper.mapWithList((List)this.dataSource, (ThemeSetting)value);
            }
            case 0: {
                // 设置面板高度
                return AiInterpreterBottomTipPanelKt.setPanelHeight((AiInterpreterBottomTipPanelController)this.dataSource, (Float)value);
            }
        }
    }
}
