/*
 * Resumes a suspended coroutine with a new empty HashMap as its successful result.
 */
package com.zoho.answerbot.chat.util;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class ContinuationUtils {
    public static void resumeWithEmptyMap(final Continuation safeContinuation) {
        safeContinuation.resumeWith(new HashMap());
    }
}
