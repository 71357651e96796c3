/*
 * Captures one input object and a function type. On invoke it casts that object to the parameter
 * type of one of six static calls and returns the call's result. Construction only stores both
 * values; all casting and dispatch happen in invoke.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.usecase;

import com.belrozo.videobox.confapp.ConfAppProtos;

import app.tts.support.q0_2;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.captions.ui.ZmCaptionComponentsKt;
import us.zoom.proguard.CallbackWrapper;
import us.zoom.proguard.ComposeActionSet;
import us.zoom.zclips.ui.recording.ZClipsRecordingPage;
import us.zoom.zimmsg.teamchat.drafts.IMDraftsFragment;

/**
 * 按 functionType 分派到对应静态方法的无参函数
 */
public final class AiInterpreterUseCaseSupplier implements Function0 {
    // 用于区分不同功能实现的标识
    public final int functionType;
    
    // 功能实现所需的输入参数对象
    public final Object inputParam;

    /**
     * 构造函数
     * 
     * @param functionType 功能类型标识
     * @param inputParam 输入参数对象
     */
    public AiInterpreterUseCaseSupplier(Object inputParam, int functionType) {
        // The argument order is the input object, then the type; swapping them at a call site does
        // not compile, because an Object cannot be passed as the int.
        this.functionType = functionType;
        this.inputParam = inputParam;
    }

    /**
     * 根据功能类型调用对应的方法
     * 
     * @return 被调用方法的返回值
     */
    @Override
    public final Object invoke() {
        // For example, functionType 2 requires the input to be a Function0, 4 requires a
        // ZClipsRecordingPage, and 5 or any other unmatched value requires an IMDraftsFragment.
        switch (this.functionType) {
            case 0: {
                return AiInterpreterStatusUseCaseImpl.broadcastToast((ConfAppProtos.ZmZpnsToastProto) this.inputParam);
            }
            case 1: {
                return ZmCaptionComponentsKt.isListAtEndAlt((q0_2) this.inputParam);
            }
            case 2: {
                return CallbackWrapper.invokeCallback((Function0) this.inputParam);
            }
            case 3: {
                return ComposeActionSet.performAction((ComposeActionSet) this.inputParam);
            }
            case 4: {
                return ZClipsRecordingPage.performPageAction((ZClipsRecordingPage) this.inputParam);
            }
            default: {
                return IMDraftsFragment.resolveTeamChatViewModel((IMDraftsFragment) this.inputParam);
            }
        }
    }
}
