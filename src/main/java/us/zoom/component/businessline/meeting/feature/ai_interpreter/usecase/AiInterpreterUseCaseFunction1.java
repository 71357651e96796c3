/*
 * Forwards its single event argument to one of three static calls chosen by the captured type,
 * casting the event to that call's parameter type first.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.usecase;

import i10.b1_2;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.proguard.ThemeMapper;
import us.zoom.proguard.ThemeSetting;
import us.zoom.zclips.ui.recording.ZClipsRecordingPage;

/**
 * 按 type 分派到对应静态方法的单参数函数
 */
public final class AiInterpreterUseCaseFunction1 implements Function1 {
    // 类型标识，用于区分不同的用例实现
    public final int type;

    /**
     * 构造函数
     * 
     * @param type 用例类型标识
     */
    public AiInterpreterUseCaseFunction1(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object event) {
        // Type 0 expects the event as b1_2, type 1 as ThemeSetting, and any other value as j0_2; a
        // mismatched event throws ClassCastException.
        switch(this.type) {
            case 0: {
                return AiInterpreterStatusUseCaseImpl$aiInterpreterSink$1.shouldRevertAiStop((b1_2)event);
            }
            case 1: {
                return ThemeMapper.mapSetting((ThemeSetting)event);
            }
            default: {
                return ZClipsRecordingPage.handleEvent((j0_2)event);
            }
        }
    }
}
