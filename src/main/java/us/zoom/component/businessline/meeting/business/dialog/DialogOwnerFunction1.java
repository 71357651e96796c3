/*
 * Turns a captured owner object and a case number into a Function1. invoke casts the owner and the
 * incoming event to the types of the chosen static call and returns that call's result.
 */
package us.zoom.component.businessline.meeting.business.dialog;

import b2.w0_2;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ContextMenuItem;
import us.zoom.zphone.zpbx.ui.livetranscript.PBXLiveTranscriptSettingsFragment;

/**
 * 按 caseType 分派到对应静态方法的单参数函数
 */
public final class DialogOwnerFunction1 implements Function1 {
    // 函数类型，用于区分不同的处理逻辑
    public final int caseType;
    
    // 持有的实例引用
    public final Object dialogOwner;

    public DialogOwnerFunction1(Object dialogOwner, int caseType) {
        this.caseType = caseType;
        this.dialogOwner = dialogOwner;
    }

    @Override
    public final Object invoke(Object event) {
        // Only 0 selects the archive dialog call. Every other value, such as 1 or 5, goes to the
        // transcript settings call, so the owner must then be a PBXLiveTranscriptSettingsFragment
        // or the cast throws ClassCastException.
        switch(this.caseType) {
            case 0: {
                return UserCustomConfirmStartArchiveDialog.disposableEffect(
                    (UserCustomConfirmStartArchiveDialog)this.dialogOwner, 
                    (w0_2)event
                );
            }
            default: {
                return PBXLiveTranscriptSettingsFragment.selectTranslationLanguage(
                    (PBXLiveTranscriptSettingsFragment)this.dialogOwner, 
                    (ContextMenuItem)event
                );
            }
        }
    }
}
