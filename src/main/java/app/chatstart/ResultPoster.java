/*
 * Wraps an ApiError in a ChannelRequest and hands it straight to the callback's onComplete, on the
 * caller's thread.
 */
package app.chatstart;

import callback.ResultCallback;
import result.ApiError;
import result.ChannelRequest;

public final class ResultPoster {
    public static void dispatch(ApiError error, ResultCallback callback) {
        callback.onComplete(new ChannelRequest<>(error));
    }
}
