/*
 * Maps a CaptionMessage to its getId() value; any argument of another type fails with
 * ClassCastException.
 */
package us.zoom.component.features.captions.ui;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.CaptionMessage;

public final class CaptionStateFunction1 implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ((CaptionMessage) p0).getId(); // the message list's key, { it.id }
    }
}
