/*
 * A Function1 whose kind picks the action. Kind 0 posts an input type to the controller's
 * inputTypeSource, kind 1 wraps the target NodeOwner in a new OwnedNode, and other kinds pass the
 * string argument to h05.e.
 */
package com.zoho.bm.usecases;

import com.zoho.bm.chat.InputType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layout.NodeOwner;
import layout.OwnedNode;
import us.zoom.proguard.h05;

public final class ChatActionRouter implements Function1 {

    public final Object target;

    public final int kind;

    public ChatActionRouter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ChatController2) this.target).inputTypeSource.postValue((InputType) obj);
                return Unit.INSTANCE;
            case 1:
                NodeOwner owner = (NodeOwner) this.target;
                // The argument is ignored here, and each call builds a fresh node.
                return new OwnedNode(owner);
            default:
                String text = (String) obj;
                h05 helper = (h05) this.target;
                return h05.e(helper, text);
        }
    }
}
