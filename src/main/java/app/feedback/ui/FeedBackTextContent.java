package app.feedback.ui;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.ui.dashboard.profile.feedback.FeedBackScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedBackTextContent implements Function2 {
    public final String text;

    /**
     * changed is accepted but not stored.
     */
    public FeedBackTextContent(String str, int changed) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        // Always passes a(1), whatever changed was given at construction.
        FeedBackScreenKt.InfoRow(this.text, composer, z2_2.a(1));
        return Unit.INSTANCE;
    }
}
