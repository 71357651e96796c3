package us.zoom.component.businessline.meeting.feature.ai_interpreter.usecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.AiInterpreterStatusListener;

/**
 * 携带捕获参数并转发到 notifySpeakingLanguageChanged 的单参数函数
 */
public final class AiInterpreterLongFunction1 implements Function1 {
    public final long timeoutMillis;
    public final boolean isEnabled;
    public final int count;
    public final boolean isActive;
    
    /**
     * Here count precedes isEnabled. The forwarded call below uses the opposite order.
     */
    public AiInterpreterLongFunction1(long timeoutMillis, int count, boolean isEnabled, boolean isActive) {
        this.timeoutMillis = timeoutMillis;
        this.isEnabled = isEnabled;
        this.count = count;
        this.isActive = isActive;
    }

    /**
     * 转发调用
     * @param state 参数对象
     * @return 处理结果
     */
    @Override
    public final Object invoke(Object state) {
        // isEnabled is passed before count, unlike the constructor. Keep each argument matched to
        // its field when editing either side.
        // The sink's onMeetingSpeakingLanguageChanged hands each status listener this call.
        ((AiInterpreterStatusListener) state).onSpeakingLanguageChanged(
            this.timeoutMillis, 
            this.isEnabled, 
            this.count, 
            this.isActive
        );
        return Unit.INSTANCE;
    }
}
