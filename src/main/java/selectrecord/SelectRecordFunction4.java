/*
 * Binds a fragment and an int flags value, so a four-argument Kotlin callback forwards to
 * ZmSelectRecordFragment.renderListItemEntry with a scope, an index, a Composer and a change
 * value.
 */
package selectrecord;

import androidx.compose.runtime.Composer;

import com.belrozo.videobox.fragment.selectrecord.ZmSelectRecordFragment;

import app.tts.support.e_2;

import kotlin.jvm.functions.Function4;

public final class SelectRecordFunction4 implements Function4 {
    public final ZmSelectRecordFragment fragment;
    public final int flags;

    public SelectRecordFunction4(int flags, ZmSelectRecordFragment fragment) {
        this.fragment = fragment;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        e_2 lazyItemScope = (e_2) scope;
        // index and changed are unboxed from Integer, so either being null throws
        // NullPointerException; scope must be an e_2 and composer a Composer, or the casts fail.
        int intValue = ((Integer) index).intValue();
        return ZmSelectRecordFragment.renderListItemEntry(this.fragment, this.flags, lazyItemScope, intValue, (Composer) composer, ((Integer) changed).intValue());
    }
}
