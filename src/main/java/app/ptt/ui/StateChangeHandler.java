/*
 * Reacts to a status Triple for the PTT channel detail screen. The first element is read as an int
 * status, and only status 0 makes the screen refresh its speaking status. The first and third
 * elements must be Numbers, or the casts throw.
 */
package app.ptt.ui;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateChangeHandler implements Function1 {

    public final PttChannelDetailFragment owner;

    public StateChangeHandler(PttChannelDetailFragment pttChannelDetailFragment) {
        this.owner = pttChannelDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Triple triple = (Triple) obj;
        int status = ((Number) triple.getFirst( )).intValue( );
        String second = (String) triple.getSecond( );
        ((Number) triple.getThird( )).longValue( );
        PttChannelDetailFragment pttChannelDetailFragment = this.owner;
        if (status == 0) {
            pttChannelDetailFragment.updateSpeakingStatus( );
        } else {
            pttChannelDetailFragment.getClass( );
        }
        return Unit.INSTANCE;
    }
}
