package com.belrozo.videobox.mainboard.module;

import android.os.Bundle;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.belrozo.videobox.ptapp.PTAppProtos;

import java.util.Collection;

import com.google.protobuf.GeneratedMessageLite;

public final class MultisetCopyFunction implements Function {

    public static Bundle createBundle(String stringKey, String stringValue, String booleanKey, boolean booleanValue) {
        Bundle bundle = new Bundle();
        // If stringKey equals booleanKey, the boolean put replaces the string stored under that key.
        bundle.putString(stringKey, stringValue);
        bundle.putBoolean(booleanKey, booleanValue);
        return bundle;
    }

    public static GeneratedMessageLite createPerfMetricsEvent(int platformEvent) {
        PTAppProtos.PerfMetricsEvents.Builder newBuilder = PTAppProtos.PerfMetricsEvents.newBuilder();
        newBuilder.setPlatformEvent(platformEvent);
        return newBuilder.build();
    }

    @Override
    public Object apply(Object obj) {
        // The shrunk build inlined Guava's ImmutableMultiset.copyOf here (its package-private
        // builder and count map); the public call does the same copy.
        return ImmutableMultiset.copyOf((Collection) obj);
    }
}
