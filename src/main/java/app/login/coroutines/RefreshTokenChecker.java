/*
 * Acts as a Kotlin one-argument function that takes a Retrofit Response and pulls out its HTTP
 * status and the fields of its LookUpResponses body. It then leaves the refresh decision to
 * SmsAuthRepository.shouldRefreshToken and returns that result as it is.
 */
package app.login.coroutines;

import com.bratemex.aol.data.repository.SmsAuthRepository;
import com.bratemex.aol.model.login.LookUpResponses;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

/**
 * Asks the repository whether the auth token should be refreshed, based on the
 * HTTP status and the fields of the lookup response body.
 */
public final class RefreshTokenChecker implements Function1 {

    public final SmsAuthRepository repository;

    public RefreshTokenChecker(SmsAuthRepository smsAuthRepository) {
        this.repository = smsAuthRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        LookUpResponses lookUpResponses;
        Response apiCallResult = (Response) obj;
        Integer num = null;
        // A null response gives null for the status and for all four body fields. A response with
        // no body keeps its HTTP code but still passes null for every body field.
        if (apiCallResult != null) {
            lookUpResponses = (LookUpResponses) apiCallResult.body();
        } else {
            lookUpResponses = null;
        }
        if (apiCallResult != null) {
            num = Integer.valueOf(apiCallResult.code());
        }
        Integer statusCode = num;
        SmsAuthRepository repository = this.repository;
        // Body values reach shouldRefreshToken in this order: getCode, getError, getMsg,
        // getMessage.
        Integer code = lookUpResponses != null ? lookUpResponses.getCode() : null;
        String status = lookUpResponses != null ? lookUpResponses.getError() : null;
        String error = lookUpResponses != null ? lookUpResponses.getMsg() : null;
        String message = lookUpResponses != null ? lookUpResponses.getMessage() : null;
        return repository.shouldRefreshToken(statusCode, code, status, error, message);
    }
}
