/*
 * One-argument callback that casts its target and argument according to the case number and
 * forwards them to a static method.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.SelectableContact;
import us.zoom.zphone.zpbx.ui.chatmail.PBXChatMailContactSelectBaseFragment;

public final class TagRemovalFailCallback implements Function1 {
    public final int $id;
    public final Object target;

    public TagRemovalFailCallback(Object obj, int i) {
        this.$id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            case 0:
                // Case 0 passes the AddEditTopicBinder and a ZDPortalException to onSendError.
                // Every other number treats the target as a PBXChatMailContactSelectBaseFragment
                // and the argument as a SelectableContact.
                return AddEditTopicBinder.onSendError((AddEditTopicBinder) this.target, (ZDPortalException) obj);
            default:
                return PBXChatMailContactSelectBaseFragment.onContactSelected((PBXChatMailContactSelectBaseFragment) this.target, (SelectableContact) obj);
        }
    }
}
