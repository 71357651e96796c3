package com.belrozo.videobox.mainboard.module;

import android.os.Bundle;

import com.google.common.base.Function;
import com.google.common.base.l_2;
import com.google.common.collect.e2_2;
import com.google.common.collect.g_2;
import com.google.common.collect.m0_2;
import com.google.common.collect.t1_2;
import com.google.common.collect.u0_2;
import com.google.common.collect.x1_2;
import com.belrozo.videobox.ptapp.PTAppProtos;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;

import com.google.protobuf.GeneratedMessageLite;

public final class MultisetCopyFunction implements Function {

    public static Bundle createBundle(String str, String str2, String str3, boolean z) {
        Bundle bundle = new Bundle();
        // If str equals str3, the boolean put replaces the string stored under that key.
        bundle.putString(str, str2);
        bundle.putBoolean(str3, z);
        return bundle;
    }

    public static GeneratedMessageLite createPerfMetricsEvent(int i) {
        PTAppProtos.PerfMetricsEvents.Builder newBuilder = PTAppProtos.PerfMetricsEvents.newBuilder();
        newBuilder.setPlatformEvent(i);
        return newBuilder.build();
    }

    @Override
    public Object apply(Object obj) {
        Collection collection = (Collection) obj;
        int i = u0_2.H;
        // A u0_2 whose i() returns false is returned unchanged, with no copy made.
        if (collection instanceof u0_2) {
            m0_2 immutable = (u0_2) collection;
            if (!immutable.i()) {
                return immutable;
            }
        }
        boolean isMultiset = collection instanceof t1_2;
        // The builder is sized by the distinct-element count for a t1_2, otherwise by 11.
        u0_2.b_2 builder = new u0_2.b_2<>(isMultiset ? ((t1_2) collection).elementSet().size() : 11);
        // Fails fast with NullPointerException if builder.a is null.
        Objects.requireNonNull(builder.a);
        if (isMultiset) {
            t1_2 multiset = (t1_2) collection;
            // counts is read only for e2_2 and g_2; other t1_2 types go through entrySet.
            x1_2 counts = multiset instanceof e2_2 ? ((e2_2) multiset).I : multiset instanceof g_2 ? ((g_2) multiset).G : null;
            if (counts != null) {
                x1_2 contents = builder.a;
                // contents.a receives the larger of the current and incoming sizes before any
                // entry is added.
                contents.a(Math.max(contents.c, counts.c));
                // Visits slots 0 to counts.c - 1, passing each slot's count and element to
                // builder.c. For example, counts.c = 3 visits 0, 1, 2. An empty counts skips the
                // loop.
                int index = counts.c == 0 ? -1 : 0;
                while (index >= 0) {
                    l_2.h(index, counts.c);
                    Object element = counts.a[index];
                    builder.c(counts.c(index), element);
                    index++;
                    if (index >= counts.c) {
                        index = -1;
                    }
                }
            } else {
                Set entrySet = multiset.entrySet();
                x1_2 contents = builder.a;
                contents.a(Math.max(contents.c, entrySet.size()));
                for (t1_2.a_2 entry : (Set<t1_2.a_2>) multiset.entrySet()) {
                    Object element = entry.a();
                    builder.c(entry.getCount(), element);
                }
            }
        } else {
            // Plain collections add each element one at a time, duplicates included.
            for (Object element : collection) {
                builder.a(element);
            }
        }
        return builder.d();
    }
}
