/*
 * Appends an index and a suffix to the caller's builder, then sends the builder's full text,
 * including anything already in it, to the sink under the header.
 */
package us.zoom.corekit.capability.renderer.unit;

import us.zoom.proguard.TextSink;

public final class RendererTextDispatcher {
    public static void appendAndDispatch(StringBuilder builder, int index, String suffix, TextSink logSink, String header) {
        builder.append(index);
        builder.append(suffix);

        logSink.accept(header, builder.toString());
    }
}
