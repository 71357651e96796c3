/*
 * Binds a fragment and an int flags value, so a caller holding a Function2 can reach
 * ZmSelectRecordFragment.renderActionBarEntry with a Composer and a boxed Integer.
 */
package selectrecord;

import androidx.compose.runtime.Composer;

import com.belrozo.videobox.fragment.selectrecord.ZmSelectRecordFragment;

import kotlin.jvm.functions.Function2;

public final class SelectRecordFunction2 implements Function2 {
    public final ZmSelectRecordFragment fragment;
    public final int flags;

    /**
     * Takes flags first and fragment second, the reverse of the order passed on to
     * renderActionBarEntry.
     */
    public SelectRecordFunction2(int flags, ZmSelectRecordFragment fragment) {
        this.fragment = fragment;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // changed is unboxed from Integer, so a null value throws NullPointerException.
        return ZmSelectRecordFragment.renderActionBarEntry(this.fragment, this.flags, (Composer) composer, ((Integer) changed).intValue());
    }
}
