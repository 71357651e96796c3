package com.belrozo.videobox.mainboard.module;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * Stand-in for the SDK build's shrunk bundle helper (in no file): a bundle of the given keys and
 * values, passed as key, value, key, value, ...
 */
public final class MultisetCopyFunction {
    private MultisetCopyFunction() {
    }

    @SuppressWarnings("unchecked")
    public static Bundle createBundle(Object... keysAndValues) {
        Pair<String, Object>[] pairs = new Pair[keysAndValues.length / 2];
        for (int i = 0; i < pairs.length; i++) {
            pairs[i] = new Pair<>((String) keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return BundleKt.bundleOf(pairs);
    }
}
