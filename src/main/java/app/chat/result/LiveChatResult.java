/*
 * Holds either a success value or an ApiErrorInfo in one Object field. The factory builds both
 * kinds and logs errors through LiveChatUtil. The accessors tell the two apart only by the value's
 * runtime type, so a value of any other type counts as success, including null or Unit.
 */
package app.chat.result;

import kotlin.text.StringsKt;

import com.zoho.livechat.android.utils.LiveChatUtil;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;

import kotlin.ExceptionsKt;

public final class LiveChatResult<ResultType> {
	public final Object value;
	
	public static final class ActionResultFactory {

	    @JvmStatic
	    public static <T> LiveChatResult<T> fromError(ApiErrorInfo cause) {
	        // Passes the throwable held inside the ApiErrorInfo, which may be null, to
	        // LiveChatUtil.log.
	        LiveChatResult<T> error = new LiveChatResult<T>(cause);
	        LiveChatUtil.log(cause.cause);
	        return error;
	    }

	    /**
	     * Logs the throwable, then wraps it with code -1 and its message passed through trim. A
	     * null message stays null.
	     */
	    public static <T> LiveChatResult<T> fromThrowable(ActionResultFactory builder, Throwable cause) {
	    	LiveChatUtil.log(cause);
	        String errorMessage = cause.getMessage();
	        if (errorMessage != null) {errorMessage = StringsKt.trim((CharSequence) errorMessage).toString();}
	        Integer error_code = -1;
	        ApiErrorInfo apiError = new ApiErrorInfo(error_code,errorMessage,cause);
	        return new LiveChatResult<T>(apiError);
	    }

	    /**
	     * Wraps the value unchanged; passing an ApiErrorInfo here gives a failed result, because
	     * isSuccess checks only the type.
	     */
	    @JvmStatic
	    public static <T> LiveChatResult<T> success(Object cause)
	    {
	    	return new LiveChatResult<T>(cause);
	    }

	    /**
	     * A success whose value is Unit.INSTANCE, for results with no payload.
	     */
	    public static <T> LiveChatResult<T> successUnit(ActionResultFactory builder)
	    {
	        Unit cause = Unit.INSTANCE;
	        return new LiveChatResult<T>(cause);
	    }
	}
	
	public static final class ApiErrorInfo {
        public final Integer code;
        public final String message;
        public final Throwable cause;

        /**
         * Bit 2 of {@code mask} leaves the code unset.
         */
        public ApiErrorInfo(String errorMessage, int mask, Integer errorData){
            // For example, a mask of 2 or 3 gives a null code, while 0 or 1 keeps errorData; the
            // cause is always null.
            this(((mask & 2) != 0) ? (Integer) null : errorData, errorMessage, null);
        }

        public ApiErrorInfo(Integer code, String message, Throwable cause) {
            this.message = message;
            this.code = code;
            this.cause = cause;
        }

        /**
         * Builds three labelled parts joined by a newline and a tab, and a null cause appends the
         * text null. For example, code -1, message timeout and no cause give Error Code: -1,
         * ErrorMessage: timeout, Cause: null on three lines.
         */
        @Override
        public String toString() {
            StringBuilder s = new StringBuilder();
            s.append("Error Code: ");
            s.append(this.code);
            s.append("\n\t");
            s.append("ErrorMessage: ");
            s.append(this.message);
            s.append("\n\t");
            s.append("Cause: ");
            Throwable c = cause;
            s.append(c != null ? ExceptionsKt.stackTraceToString(c) : null);
            return s.toString();
        }

        public Throwable getCause() {
            return cause;
        }
    }
	
	public static final ActionResultFactory factory = new ActionResultFactory();

	public LiveChatResult(Object value) {
	    this.value = value;
	}
	
	/**
	 * On success, newValue replaces the value; on failure, the existing error object is carried
	 * into the new result and newValue is dropped.
	 */
	public <NewResultType> LiveChatResult<NewResultType> map(NewResultType newValue) {
		return isSuccess() ? new LiveChatResult<NewResultType>(newValue)
               : new LiveChatResult<NewResultType>(value);
	}

	public ResultType getValue() {
	    // An ApiErrorInfo or Error value yields null here; getError returns only an ApiErrorInfo,
	    // so an Error value gives null from both accessors.
	    return (value instanceof ApiErrorInfo || value instanceof Error) ? null
	            : (ResultType) value;
	}

	public ApiErrorInfo getError() {
	    return (value instanceof ApiErrorInfo) ? (ApiErrorInfo) value
	            : null;
	}

	public boolean isSuccess() {
	    return !(value instanceof ApiErrorInfo) && !(value instanceof Error);
	}
}
