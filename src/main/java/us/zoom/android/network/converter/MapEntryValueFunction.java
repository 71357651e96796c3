/*
 * Adapts ApiConverterFactory.RequestBodyConverter.formatJsonEntry as a stateless Function1 over
 * Map.Entry, returning its result for each entry.
 */
package us.zoom.android.network.converter;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapEntryValueFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ApiConverterFactory.RequestBodyConverter.formatJsonEntry((Map.Entry) obj);
    }
}
