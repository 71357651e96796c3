/*
 * Pairs a captured data object with the invoke argument and passes both to one of two static calls
 * chosen by type.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.view;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ThemeMapper;
import us.zoom.proguard.ThemeSetting;

/**
 * 按 type 分派到对应静态方法的单参数函数
 */
public final class AiInterpreterTipFloatStringFunction1 implements Function1 {

    /**
     * 处理类型标识
     */
    public final int type;
    
    /**
     * 捕获的数据对象
     */
    public final Object data;

    public AiInterpreterTipFloatStringFunction1(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final Object invoke(Object param) {
        // With type 0 the data must be a panel controller and the argument a Float; any other type
        // expects a String and a ThemeSetting.
        switch(this.type) {
            case 0: {
                return AiInterpreterBottomTipPanelKt.forwardWeightChanged(
                    (AiInterpreterBottomTipPanelController)this.data, 
                    (Float)param
                );
            }
            default: {
                return ThemeMapper.mapWithKey((String)this.data, (ThemeSetting)param);
            }
        }
    }
}
