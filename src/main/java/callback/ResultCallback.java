/*
 * A callback with one method, which receives a finished ChannelRequest that carries a result of
 * the given type.
 */
package callback;

import result.ChannelRequest;

public interface ResultCallback<ResultType> {
    void onComplete(ChannelRequest<ResultType> result);
}
