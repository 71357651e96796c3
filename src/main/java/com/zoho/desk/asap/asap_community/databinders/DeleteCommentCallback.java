/*
 * One-argument callback whose case number decides how the captured target and the argument are
 * cast before a static call.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ToggleObserver;

public final class DeleteCommentCallback implements Function1 {
    public final int $id;
    public final Object target;

    public DeleteCommentCallback(Object obj, int i) {
        this.$id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            case 0:
                // Case 0 hands the TopicCommentsListBinder and a ZDPortalException to
                // onDeleteCommentError. Any other number treats the target as a ToggleObserver and
                // the argument as a Boolean for onToggle.
                return TopicCommentsListBinder.onDeleteCommentError((TopicCommentsListBinder) this.target, (ZDPortalException) obj);
            default:
                return ToggleObserver.onToggle((ToggleObserver) this.target, (Boolean) obj);
        }
    }
}
