/*
 * Holds only a type, and on invoke returns the result of one of five parameterless static calls
 * chosen by it.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.view;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.captions.ui.ZmCaptionComponentsKt;
import us.zoom.proguard.FeatureActions;
import us.zoom.proguard.MoreOptionItem;
import us.zoom.proguard.OptionActions;

/**
 * 按 type 分派到对应静态方法的无参函数
 */
public final class AiInterpreterTipSupplierFive implements Function0 {
    
    /**
     * 分支类型标识
     */
    public final int type;
    
    /**
     * The type is final, so an instance keeps the same branch for its whole life.
     */
    public AiInterpreterTipSupplierFive(int type) {
        this.type = type;
    }
    
    /**
     * 根据 type 调用对应的方法
     */
    @Override
    public final Object invoke() {
        // Types 0 through 3 are matched explicitly; 4 and any other value, such as -2 or 10,
        // return OptionActions.emptyAction().
        switch(this.type) {
            case 0: {
                return AiInterpreterBottomTipPanelKt.returnUnit();
            }
            case 1: {
                return ZmCaptionComponentsKt.noOpDrag();
            }
            case 2: {
                return MoreOptionItem.emptyAction();
            }
            case 3: {
                return FeatureActions.emptyAction();
            }
            default: {
                return OptionActions.emptyAction();
            }
        }
    }
}
