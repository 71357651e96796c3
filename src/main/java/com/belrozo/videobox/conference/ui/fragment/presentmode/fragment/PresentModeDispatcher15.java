/*
 * Pairs a captured view with the invoke argument and forwards both to one of two static handlers
 * chosen by a fixed id.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import android.view.ViewGroup;

import com.belrozo.videobox.confapp.meeting.scene.share.ZmUserShareView;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessageContext;
import us.zoom.proguard.RenderUnitInfo;
import us.zoom.proguard.MessageActionHelper;
import us.zoom.zmsg.view.mm.message.MessageItem;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher15 implements Function1 {
    public final int id;
    /**
     * Declared as ViewGroup, so only view objects can be captured; each case narrows it further by
     * a cast.
     */
    public final ViewGroup target;

    public PresentModeDispatcher15(ViewGroup target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int id = this.id;
        ViewGroup view = this.target;
        switch (id) {
            case 0:
                return PresentModeFragment.bindShareUnit((ZmUserShareView) view, (RenderUnitInfo) arg);
            default:
                // Any id other than 0 lands here and casts the view to MessageItem, throwing
                // ClassCastException if it is not one.
                return MessageActionHelper.onMessageViewAction((MessageItem) view, (MessageContext) arg);
        }
    }
}
