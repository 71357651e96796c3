/*
 * Captures an int target; on invoke it goes, with the m_2 and Integer arguments, to
 * recomposePreviewPauseAction when selector is 0 and to recordingPreview otherwise.
 */
package us.zoom.meeting.inperson.ui;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class IntCapturingComposeFunctionB implements Function2<Object, Object, Object> {
    public final int selector;
    public final int target;
    /**
     * Target comes first and selector second, both int, so a swap at a call site compiles yet
     * picks the wrong branch and forwards the wrong value.
     */
    public IntCapturingComposeFunctionB(int target, int selector) {
        this.selector = selector; this.target = target;
    }
    @Override
    public final Object invoke(Object arg, Object arg2) {
        switch (selector) {
            case 0: return (ZmDefaultBottomControlbarElementUIKt.recomposePreviewPauseAction(target, (m_2) arg, (Integer) arg2));
            default: return ZClipsRecordingElementUIKt.recordingPreview(target, (m_2) arg, (Integer) arg2);
        }
    }
}
