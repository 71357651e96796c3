/*
 * Returns the result of one of four parameterless static calls, selected by the captured type, on
 * each invoke.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.view;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.captions.ui.ZmCaptionComponentsKt;
import us.zoom.proguard.FeatureActions;
import us.zoom.proguard.OptionActions;

/**
 * 按 type 分派到对应静态方法的无参函数
 */
public final class AiInterpreterTipSupplierFour implements Function0 {
    // 分支类型标识
    public final int type;

    /**
     * The constructor only stores the type and does not check it, so any int is accepted.
     */
    public AiInterpreterTipSupplierFour(int type) {
        this.type = type;
    }

    /**
     * 根据 type 调用对应的方法
     * @return 被调用方法的返回值
     */
    @Override
    public final Object invoke() {
        // Types 0, 1 and 2 are explicit; 3 and every other value, including negatives, return
        // OptionActions.defaultAction().
        switch(this.type) {
            case 0: {
                return AiInterpreterBottomTipPanelKt.forwardEmptyAction();
            }
            case 1: {
                return ZmCaptionComponentsKt.noOpLoad();
            }
            case 2: {
                return FeatureActions.defaultAction();
            }
            default: {
                return OptionActions.defaultAction();
            }
        }
    }
}
