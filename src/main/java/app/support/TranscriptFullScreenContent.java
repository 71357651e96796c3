/*
 * Composable content that, by kind, either delegates to ZmLiveTranscriptFullScreenFragment.T with
 * a transcript state and a fragment, or draws a rounded, bordered surface whose inner content is
 * built from an action and a context. kind is passed to the constructor directly, so the caller
 * must pair it with first and second values of the matching types.
 */
package app.support;

import android.content.Context;

import androidx.compose.material3.m2_2;

import borders.Borders;

import com.bratemex.aol.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaFactory;

import resources.ColorResolver;

import runtime.Composer;

import shapes.LazySaveableStateHolder;
import shapes.ShapesKt;

import us.zoom.component.features.transcription.ui.fragment.ZmLiveTranscriptFullScreenFragment;
import us.zoom.proguard.vu7;

public final class TranscriptFullScreenContent implements Function2 {
    public final Object first;
    public final Object second;
    // Selects which of the merged contents is drawn.
    public final int kind;

    public TranscriptFullScreenContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            default: {
                vu7 transcriptState = (vu7)this.first;
                ZmLiveTranscriptFullScreenFragment zmLiveTranscriptFullScreenFragment = (ZmLiveTranscriptFullScreenFragment)this.second;
                // Here changed is unboxed through Number, while the kind 0 branch casts it to
                // Integer.
                return ZmLiveTranscriptFullScreenFragment.T(transcriptState, zmLiveTranscriptFullScreenFragment, (Composer)composerArg, ((Number)changed).intValue());
            }
            case 0: 
        }
        Function0 action = (Function0)this.first;
        Context context = (Context)this.second;
        Composer composer = (Composer)composerArg;
        // Only the low two bits matter below: changed 2 passes (0, false) and changed 3 passes (1,
        // true).
        int changedBits = (Integer)changed;
        // Draws only when the composer reports work to do; otherwise skips the group.
        if (composer.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
            LazySaveableStateHolder lazySaveableStateHolder = ShapesKt.rounded(5);
            // Uses the same shape, padding and white border as the banner layout, but the inner
            // content is a u_2 built from 1, the action and the context, remembered under key
            // 1360566457.
            m2_2.c(androidx.compose.foundation.layout.p_2.f(com.zoho.answerbot.chat.database.d_2.b(androidx.compose.ui.e_2.a_2.a, lazySaveableStateHolder), 20), null, null, null, Borders.stroke(2, ColorResolver.colorResource(composer, R.color.white)), ComposableLambdaFactory.remember(1360566457, new com.zoho.desk.asap.repositorys.u_2(1, action, context), composer), composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
