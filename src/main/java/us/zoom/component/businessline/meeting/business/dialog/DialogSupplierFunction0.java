/*
 * Captures a case number and two objects; invoke casts both objects to the types the chosen static
 * call expects, passes them to it and returns its result.
 */
package us.zoom.component.businessline.meeting.business.dialog;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import us.zoom.zimmsg.teamchat.chatlist.comm.receivers.CSLChatListCallReceiver;

/**
 * 按 caseType 分派到对应静态方法的无参函数
 */
public final class DialogSupplierFunction0 implements Function0 {
    // 函数类型，用于区分不同的实现
    public final int caseType;
    
    // 相关组件引用
    public final Object component1;
    public final Object component2;

    public DialogSupplierFunction0(int caseType, Object component1, Object component2) {
        this.caseType = caseType;
        this.component1 = component1;
        this.component2 = component2;
    }

    @Override
    public final Object invoke() {
        // Case 0 needs component2 to be a Context and any other case needs a String, so a wrong
        // pairing fails only when invoke runs.
        switch(this.caseType) {
            case 0: {
                return DeepfakeRiskDetectedDialog.bindContext((DeepfakeRiskDetectedDialog)this.component1, (Context)this.component2);
            }
            default: {
                return CSLChatListCallReceiver.handleCall((CSLChatListCallReceiver)this.component1, (String)this.component2);
            }
        }
    }
}
