package androidx.activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class w0_2 {
    public final int a;
    public final int b;
    public final Function1<Resources, Boolean> c;

    /**
     * All three values are fixed at construction; the predicate maps Resources to a Boolean.
     */
    public w0_2(int firstValue, int secondValue, Function1 predicate) {
        this.a = firstValue;
        this.b = secondValue;
        this.c = predicate;
    }

    public static final class a_2 {
    }
}
