/*
 * Maps each Map.Entry it receives through ApiConverterFactory.RequestBodyConverter.formatEntry and
 * returns the result, keeping no state.
 */
package us.zoom.android.network.converter;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapEntryKeyFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ApiConverterFactory.RequestBodyConverter.formatEntry((Map.Entry) obj);
    }
}
