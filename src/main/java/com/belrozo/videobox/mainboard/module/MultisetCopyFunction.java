package com.belrozo.videobox.mainboard.module;

import android.os.Bundle;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.belrozo.videobox.ptapp.PTAppProtos;

import java.util.Collection;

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
        // The shrunk build inlined Guava's ImmutableMultiset.copyOf here (its package-private
        // builder and count map); the public call does the same copy.
        return ImmutableMultiset.copyOf((Collection) obj);
    }
}
