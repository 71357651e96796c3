/*
 * Wraps one of three static two-argument calls as a Function2. The constructor fixes a case
 * number, a target and an int. invoke casts its two arguments and forwards them, with the stored
 * target and int, to the call that the case selects.
 */
package us.zoom.component.businessline.meeting;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.component.features.captions.page.ZmSetCaptionLanguagePage;
import us.zoom.proguard.ComposeContentView;

/**
 * 按 caseIndex 分派到对应静态方法的两参数函数
 */
public final class MeetingDispatchFunction2 implements Function2 {
    // 索引标识，用于区分不同的处理逻辑
    public final int caseIndex;
    
    // 目标对象
    public final Object target;
    
    // 附加参数
    public final int argIndex;

    /**
     * 构造函数
     * 
     * @param argIndex 附加参数
     * @param caseIndex 索引标识
     * @param target 目标对象
     */
    public MeetingDispatchFunction2(int argIndex, int caseIndex, Object target) {
        // All three fields are final, so the chosen call and its captured values never change
        // after construction.
        this.caseIndex = caseIndex;
        this.target = target;
        this.argIndex = argIndex;
    }

    /**
     * 调度函数调用
     * 
     * @param composer 第一个参数
     * @param changed 第二个参数
     * @return 返回值
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only cases 0 and 1 are matched; any other value, such as 2 or -1, reaches
        // ComposeContentView.content.
        switch(this.caseIndex) {
            case 0:
                return ZmMainMeetingActivity.forwardPagesSlot((ZmMainMeetingActivity)this.target, this.argIndex, (m_2)composer, (Integer)changed);
            case 1:
                return ZmSetCaptionLanguagePage.contentAdapter((ZmSetCaptionLanguagePage)this.target, this.argIndex, (m_2)composer, (Integer)changed);
            default:
                return ComposeContentView.content((ComposeContentView)this.target, this.argIndex, (m_2)composer, (Integer)changed);
        }
    }
}
