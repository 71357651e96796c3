/*
 * Captures two objects and a business type. On invoke it casts both objects to the parameter types
 * of one of two static calls and returns that call's result.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.view;

import b2.x1_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.PttChannelInfo;
import us.zoom.zphone.zpbx.ui.p2t.PhoneTabPTTFragment;

/**
 * 按 bizType 分派到对应静态方法的无参函数
 */
public final class AiInterpreterTipPttSupplier implements Function0 {
    // 业务类型
    public final int bizType;
    // 第一个捕获对象
    public final Object stateHolder;
    // 第二个捕获对象
    public final Object param;

    /**
     * 构造函数
     * @param bizType 业务类型
     * @param stateHolder 第一个捕获对象
     * @param param 第二个捕获对象
     */
    public AiInterpreterTipPttSupplier(int bizType, Object stateHolder, Object param) {
        // The constructor takes the type, then the two objects; the second object becomes the
        // second argument of the chosen call.
        this.bizType = bizType;
        this.stateHolder = stateHolder;
        this.param = param;
    }

    /**
     * 执行业务操作
     * @return 返回执行结果
     */
    @Override
    public final Object invoke() {
        // Type 0 needs a tip panel controller and an x1_2; any other value needs a
        // PhoneTabPTTFragment and a PttChannelInfo, and a mismatch throws ClassCastException.
        switch (this.bizType) {
            case 0: {
                return AiInterpreterBottomTipPanelKt.forwardPageChange(
                    (AiInterpreterBottomTipPanelController) this.stateHolder, 
                    (x1_2) this.param
                );
            }
            default: {
                return PhoneTabPTTFragment.dispatchChannelJoined(
                    (PhoneTabPTTFragment) this.stateHolder, 
                    (PttChannelInfo) this.param
                );
            }
        }
    }
}
