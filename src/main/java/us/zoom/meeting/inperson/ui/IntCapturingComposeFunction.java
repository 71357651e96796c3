/*
 * Captures an int target and, when invoked with an m_2 and an Integer, passes all three to one of
 * two calls chosen by selector: 0 reaches showDurationPreview, and any other value reaches
 * recordingElement.
 */
package us.zoom.meeting.inperson.ui;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class IntCapturingComposeFunction implements Function2<Object, Object, Object> {
    public final int selector;
    public final int target;
    /**
     * Both parameters are int, so swapped arguments still compile but change both the branch taken
     * and the value passed on.
     */
    public IntCapturingComposeFunction(int target, int selector) {
        this.selector = selector; this.target = target;
    }
    @Override
    public final Object invoke(Object arg, Object arg2) {
        switch (selector) {
            case 0: return (CircleBorderTextKt.showDurationPreview(target, (m_2) arg, (Integer) arg2));
            default: return ZClipsRecordingElementUIKt.recordingElement(target, (m_2) arg, (Integer) arg2);
        }
    }
}
