/*
 * Composable content with two constructors, each of which fixes kind. One pairs a transcript state
 * with a bottom-sheet fragment and delegates to ZmLiveTranscriptBottomSheetFragment.T; the other
 * pairs an action with a context and draws the support alert dialog. first and second hold
 * different types for each kind, and invoke casts them back to match.
 */
package app.support;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

import us.zoom.component.features.transcription.ui.fragment.ZmLiveTranscriptBottomSheetFragment;
import us.zoom.proguard.vu7;

public final class TranscriptBottomSheetContent implements Function2 {
    public final Object first;
    public final Object second;
    // Selects which of the merged contents is drawn.
    public final int kind;

    public TranscriptBottomSheetContent(vu7 transcriptState, ZmLiveTranscriptBottomSheetFragment zmLiveTranscriptBottomSheetFragment) {
        this.kind = 1;
        this.first = transcriptState;
        this.second = zmLiveTranscriptBottomSheetFragment;
    }

    /**
     * Stores the action in first and the context in second, the reverse of the parameter order,
     * which is the layout that the kind 0 branch of invoke reads.
     */
    public TranscriptBottomSheetContent(Context context, int changed, Function0 action) {
        this.kind = 0;
        this.first = action;
        this.second = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            default: {
                vu7 transcriptState = (vu7)this.first;
                ZmLiveTranscriptBottomSheetFragment zmLiveTranscriptBottomSheetFragment = (ZmLiveTranscriptBottomSheetFragment)this.second;
                return ZmLiveTranscriptBottomSheetFragment.T(transcriptState, zmLiveTranscriptBottomSheetFragment, (Composer)composerArg, (Integer)changed);
            }
            case 0: 
        }
        Function0 action = (Function0)this.first;
        Context context = (Context)this.second;
        Composer composer = (Composer)composerArg;
        ((Number)changed).intValue();
        // Uses the constant 7 for the flags regardless of the changed value passed in.
        int updatedFlags = ChangedFlags.update(7);
        SupportScreenKt.SupportAlertDialog(action, context, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
