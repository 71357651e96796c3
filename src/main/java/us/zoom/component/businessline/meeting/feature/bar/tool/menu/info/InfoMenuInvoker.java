/*
 * A two-argument Kotlin function that forwards to one of two renderers, picked by mode. It passes
 * the target and the flags value from construction ahead of the m_2 and Integer call arguments.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.info;

import b2.m_2;

import com.belrozo.videobox.fragment.selectrecord.ZmSelectRecordFragment;

import kotlin.jvm.functions.Function2;

public final class InfoMenuInvoker implements Function2 {
    public final int mode;
    public final Object target;
    public final int flags;

    /**
     * The parameters come in the order flags, mode, target, which differs from the order the
     * fields are assigned.
     */
    public InfoMenuInvoker(int flags, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Mode 0 requires target to be a MeetingInfoMenu. Any other mode requires a
        // ZmSelectRecordFragment, or the cast fails with ClassCastException.
        switch (this.mode) {
            case 0: {
                return MeetingInfoMenu.contentBridge((MeetingInfoMenu)this.target, this.flags, (m_2)first, (Integer)second);
            }
        }
        return ZmSelectRecordFragment.renderDialogBodyEntry((ZmSelectRecordFragment)this.target, this.flags, (m_2)first, (Integer)second);
    }
}
