package us.zoom.component.businessline.meeting;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.component.features.captions.ui.ZmCaptionComponentsKt;

/**
 * 携带一个int参数、按 caseIndex 分派的两参数函数
 */
public final class MeetingIntDispatchFunction2 implements Function2 {
    // 索引标识，用于区分不同的处理逻辑
    public final int caseIndex;
    
    // 附加参数
    public final int argIndex;

    /**
     * 构造函数
     * 
     * @param argIndex 附加参数
     * @param caseIndex 索引标识
     */
    public MeetingIntDispatchFunction2(int argIndex, int caseIndex) {
        // argIndex comes first in the constructor. Swapping the two ints still compiles but
        // changes which callee runs.
        this.caseIndex = caseIndex;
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
        // Only caseIndex 0 reaches ThemedPreviewBridge. Every other value, negatives included,
        // goes to updatePreviewGroupHeader.
        switch(this.caseIndex) {
            case 0:
                return ZmMainMeetingElementUIKt.ThemedPreviewBridge(this.argIndex, (m_2)composer, (Integer)changed);
            default:
                return ZmCaptionComponentsKt.updatePreviewGroupHeader(this.argIndex, (m_2)composer, (Integer)changed);
        }
    }
}
