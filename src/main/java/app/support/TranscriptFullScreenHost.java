/*
 * Composable content with two constructors, each of which fixes kind. One pairs a transcript state
 * with a full-screen fragment and delegates to ZmLiveTranscriptFullScreenFragment.V; the other
 * pairs an action with a context and draws the support dismiss dialog. invoke casts first and
 * second back to the types its kind implies.
 */
package app.support;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

import us.zoom.component.features.transcription.ui.fragment.ZmLiveTranscriptFullScreenFragment;
import us.zoom.proguard.vu7;

public final class TranscriptFullScreenHost implements Function2 {
    public final Object first;
    public final Object second;
    // Selects which of the merged contents is drawn.
    public final int kind;

    public TranscriptFullScreenHost(vu7 transcriptState, ZmLiveTranscriptFullScreenFragment zmLiveTranscriptFullScreenFragment) {
        this.kind = 1;
        this.first = transcriptState;
        this.second = zmLiveTranscriptFullScreenFragment;
    }

    /**
     * The action goes into first and the context into second, the reverse of the parameter order,
     * which is what the kind 0 branch of invoke expects.
     */
    public TranscriptFullScreenHost(Context context, int changed, Function0 action) {
        this.kind = 0;
        this.first = action;
        this.second = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            default: {
                vu7 transcriptState = (vu7)this.first;
                ZmLiveTranscriptFullScreenFragment zmLiveTranscriptFullScreenFragment = (ZmLiveTranscriptFullScreenFragment)this.second;
                return ZmLiveTranscriptFullScreenFragment.V(transcriptState, zmLiveTranscriptFullScreenFragment, (Composer)composerArg, (Integer)changed);
            }
            case 0: 
        }
        Function0 action = (Function0)this.first;
        Context context = (Context)this.second;
        Composer composer = (Composer)composerArg;
        ((Number)changed).intValue();
        // Uses the constant 7 for the flags, whatever changed value the caller supplies.
        int updatedFlags = ChangedFlags.update(7);
        SupportScreenKt.SupportDismissDialog(action, context, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
