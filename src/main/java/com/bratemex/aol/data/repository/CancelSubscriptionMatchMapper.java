/*
 * Wraps SmsCancelSubscriptionRepository.maskMatch as a Kotlin Function1; an argument that is not a
 * MatchResult fails the cast with ClassCastException.
 */
package com.bratemex.aol.data.repository;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class CancelSubscriptionMatchMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return SmsCancelSubscriptionRepository.maskMatch((MatchResult) obj);
    }
}
