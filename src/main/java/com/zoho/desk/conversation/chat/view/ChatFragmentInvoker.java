/*
 * Zero-argument function holding a Fragment plus an integer type fixed at construction, which
 * picks what invoke does. The Fragment is cast to a concrete class in invoke, so it must match the
 * type code.
 */
package com.zoho.desk.conversation.chat.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.mynotes.ui.MyNotesConfSettingBottomSheet;

public final class ChatFragmentInvoker implements Function0 {

    public final int type;
    public final Fragment fragment;

    public ChatFragmentInvoker(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            // Type 0 returns ChatFragment.findActionListener for the fragment as a ChatFragment.
            // Any other type passes it as a MyNotesConfSettingBottomSheet to dispatchDismiss and
            // returns that result.
            case 0:
                return ChatFragment.findActionListener((ChatFragment) this.fragment);
            default:
                return MyNotesConfSettingBottomSheet.dispatchDismiss((MyNotesConfSettingBottomSheet) this.fragment);
        }
    }
}
