/*
 * Zero-argument function that supplies a view-model factory or a producer result, chosen by the
 * integer type given at construction. invoke casts the stored owner, so the owner must match the
 * type code.
 */
package com.zoho.desk.conversation.chat.view;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ProducerUtils;

public final class ChatFragmentFactoryInvoker implements Function0 {

    public final int type;
    public final Object owner;

    public ChatFragmentFactoryInvoker(Object obj, int type) {
        this.type = type;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            // Type 0 returns ChatFragment.createViewModelFactory for the owner as a ChatFragment.
            // Any other type passes the owner as a Function0 to
            // ProducerUtils.invokeFactoryProducer.
            case 0:
                return ChatFragment.createViewModelFactory((ChatFragment) this.owner);
            default:
                return ProducerUtils.invokeFactoryProducer((Function0) this.owner);
        }
    }
}
