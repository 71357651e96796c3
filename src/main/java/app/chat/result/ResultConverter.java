/*
 * Turns a raw kotlin.Result value into a LiveChatResult. A Result.Failure is logged with its stack
 * trace and rebuilt by fromThrowable with code -1; any other object becomes the success value as
 * it is.
 */
package app.chat.result;

import android.util.Log;

import com.zoho.livechat.android.utils.LiveChatUtil;

import kotlin.Result;

public final class ResultConverter {

	public static <T> LiveChatResult<T> toLiveChatResult(Object o) {
        if (o instanceof Result.Failure) {
            LiveChatResult.ActionResultFactory companion;
            Throwable ex;
            companion = LiveChatResult.factory;
            ex = ((Result.Failure) o).exception;
            // A null exception is replaced, so both the stack-trace log and the error wrapper
            // always receive a throwable.
            if (ex == null) {
                ex = new Exception();
            } 
            LiveChatUtil.log("SalesIQResultException: " + Log.getStackTraceString(ex));
            return companion.fromThrowable(companion, ex);
        }
        return new LiveChatResult<T>(o);
    }
	
}
