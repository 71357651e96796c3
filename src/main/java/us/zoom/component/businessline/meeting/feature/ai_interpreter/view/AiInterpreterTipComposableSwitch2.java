/*
 * Holds a controller object, an int and a type. On invoke it passes the controller, the int and
 * both invoke arguments to one of two static calls selected by the type.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.view;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ComposePanelView;

/**
 * 按 type 分派到对应静态方法的两参数函数
 */
public final class AiInterpreterTipComposableSwitch2 implements Function2 {
    // 附加参数
    public final int index;
    // 类型标识
    public final int type;
    // 目标对象
    public final Object controller;

    /**
     * 构造函数
     * @param index 附加参数
     * @param type 类型标识
     * @param controller 目标对象
     */
    public AiInterpreterTipComposableSwitch2(int index, int type, Object controller) {
        // The fields are final and set only here, and the int is forwarded unchanged on every
        // invoke.
        this.type = type;
        this.controller = controller;
        this.index = index;
    }

    /**
     * 根据类型调用对应的方法
     * @param composer 第一个参数
     * @param changed 第二个参数
     * @return 被调用方法的返回值
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Type 0 needs an AiInterpreterBottomTipPanelController and any other value needs a
        // ComposePanelView; in both paths the second invoke argument must be an Integer.
        switch(this.type) {
            case 0: {
                return AiInterpreterBottomTipPanelKt.showBottomTipPanel(
                    (AiInterpreterBottomTipPanelController)this.controller, 
                    this.index, 
                    (m_2)composer, 
                    (Integer)changed
                );
            }
            default: {
                return ComposePanelView.content((ComposePanelView)this.controller, this.index, (m_2)composer, (Integer)changed);
            }
        }
    }
}
