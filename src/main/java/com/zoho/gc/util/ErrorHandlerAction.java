/*
 * Function1 switched by type: 0 takes a Throwable and returns Unit, and any other value returns
 * whatever ValueMapper.map gives for the argument.
 */
package com.zoho.gc.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ValueMapper;

public final class ErrorHandlerAction implements Function1
{
    public final int type;

    public ErrorHandlerAction(final int type) {
        this.type = type;
    }

    /**
     * The cast in branch 0 still throws ClassCastException if the argument is not a Throwable.
     */
    public final Object invoke(final Object obj) {
        switch (this.type) {
            case 0: {
                // errors are ignored
                final Throwable t = (Throwable) obj;
                return Unit.INSTANCE;
            }
            default: {
                return ValueMapper.map(obj);
            }
        }
    }
}
