/*
 * Adapts AddEditTopicBinder.onTagsError to Kotlin's two-argument function type, passing a String
 * message and a boolean on to the binder.
 */
package com.zoho.desk.asap.asap_community.databinders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddEditTopicInvoker implements Function2 {
    public final AddEditTopicBinder binder;

    public AddEditTopicInvoker(AddEditTopicBinder addEditTopicBinder) {
        this.binder = addEditTopicBinder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String errorMsg = (String) obj;
        // A null second argument throws NullPointerException when it is unboxed.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        this.binder.onTagsError(errorMsg, booleanValue);
        return Unit.INSTANCE;
    }
}
