/*
 * Binds a captured owner object to one of five static calls chosen by a case number. invoke casts
 * the owner to that call's parameter type and returns its result.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.base;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ActivityActionHelper;
import us.zoom.proguard.InstanceHolder;
import us.zoom.proguard.ValueProvider;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zclips.ui.recording.ZClipsRecordingPage;

/**
 * 按 caseType 分派到对应静态方法的无参函数
 */
public final class AiInterpreterBaseSupplier implements Function0 {
    // 功能类型标识，用于区分不同的实现
    public final int caseType;
    
    // 功能所有者对象
    public final Object owner;

    /**
     * The owner is stored uncast, so a type mismatch is not detected here; it surfaces as a
     * ClassCastException when invoke runs.
     */
    public AiInterpreterBaseSupplier(Object owner, int caseType) {
        this.caseType = caseType;
        this.owner = owner;
    }

    /**
     * 根据 caseType 调用对应的方法
     *
     * @return 被调用方法的返回值
     */
    @Override
    public final Object invoke() {
        // For example, caseType 3 casts the owner to ValueProvider, while 4 or any unlisted value
        // treats the owner as a Function0.
        switch (this.caseType) {
            case 0: {
                return AiInterpreterMgrImpl.createDi((AiInterpreterMgrImpl) this.owner);
            }
            case 1: {
                return ActivityActionHelper.runForActivity((ZMActivity) this.owner);
            }
            case 2: {
                return InstanceHolder.createInstance((InstanceHolder) this.owner);
            }
            case 3: {
                return ValueProvider.provideValue((ValueProvider) this.owner);
            }
            default: {
                return ZClipsRecordingPage.invokeCallback((Function0) this.owner);
            }
        }
    }
}
