/*
 * Base resolver whose subclasses supply two index lookups, primary and secondary, each using -1
 * for no match. The methods c and d pass straight through to them. The methods a and b follow a
 * lookup twice and keep the first result only if the second also succeeds.
 */
package com.zoho.gc.gc_base;

import u3.f_2;

public abstract class NodeIndexResolver implements f_2 {

    public static String defaultKeyA;
    public static String defaultKeyB;

    /**
     * For example, with primaryIndex(3)=5 and primaryIndex(5)=-1, a(3) returns -1; if
     * primaryIndex(5)=7 instead, a(3) returns 5.
     */
    public int a(int i){
        int index = primaryIndex(i);
        return index == -1 ? -1 : primaryIndex(index) == -1 ? -1 : index;
    }

    /**
     * Same two-step check as a, done with secondaryIndex.
     */
    public int b(int i){
        int index = secondaryIndex(i);
        return index == -1 ? -1 : secondaryIndex(index) == -1 ? -1 : index;
    }

    @Override
    public int c(int i) {
        return primaryIndex(i);
    }

    @Override
    public int d(int i) {
        return secondaryIndex(i);
    }

    public abstract int secondaryIndex(int i);
    public abstract int primaryIndex(int i);
}
