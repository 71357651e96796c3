/*
 * Lists the result codes of an authentication flow, from network and SSL failures through OAuth
 * token, scope and client errors to device-lock and rooted-device checks, and each code carries a
 * readable description. Some descriptions are shared: invalid_code and INVALID_OAUTHTOKEN,
 * invalid_scope and INVALID_OAUTHSCOPE, and UNAUTHORISED_USER and UNAUTHORISED_DEVICE. A
 * description therefore cannot identify a code, so compare the constants or their names. Names mix
 * cases, and valueOf needs an exact match: valueOf("OK") works, but valueOf("ok") throws.
 */
package com.zoho.accounts.externalportal

/**
 * description is a var on a singleton constant, so a change made anywhere is seen by every user of
 * that constant.
 */
enum class IAMErrorCodes(var description : String) {
    NETWORK_ERROR("BAD request or network error"),
    SSL_ERROR("SSL Handshake error"),
    /**
     * OK stands for success, so not every value here is an error.
     */
    OK("OK"),
    user_cancelled("User cancelled"),
    nodata("No data in redirection"),
    general_error("Something went wrong"),
    app_signature_failed("Different App signature"),
    no_user("No User present"),
    one_auth_token_fetch_failure("Disable battery saver or disable Doze in OneAuth"),
    user_change_dc("User requested to change Data center"),
    invalid_json_response("Invalid Json Response"),
    seamless_enhance_failed("manual authentication needed"),
    photo_fetch_failed("photo fetch failed"),
    custom_sign_up_exception("Custom SignUp URL is empty"),
    main_thread_exception("Network call from Main thread"),
    remote_token_error("Error when getting remote token"),
    iam_network_response_error("IAM network response null"),
    chrome_tab_dismissed("chromeTab dismissed"),
    google_sign_in_request_code_failed("Request code failed"),
    google_sign_in_authCode_failed("Could not able to get the auth code"),
    google_sign_in_failed("Google sign_in failed"),
    unauthorized_client("OAuth Client is Invalid"),
    invalid_client("Invalid Client ID (or) client Credentials did not match"),
    invalid_redirect_uri("Invalid Redirect Url configured"),
    invalid_client_secret("Client Secret did not match"),
    invalid_code("Code Expired (or) Invalid Refresh Token"),
    /**
     * Upper-case server-style names can share a description with a lower-case one, as this does
     * with invalid_code.
     */
    INVALID_OAUTHTOKEN("Code Expired (or) Invalid Refresh Token"),
    access_denied("Multiple requests failed with same Refresh Token"),
    invalid_scope("Invalid Scopes"),
    INVALID_OAUTHSCOPE("Invalid Scopes"),
    scope_enhancement_failed("Scope enhancement Failed"),
    invalid_fcm_token("FCM token is invalid"),
    invalid_mobile_code("Refresh token revoked from web, Logout!"),
    invalid_grant("Invalid grant type"),
    token_limit_reached("Refresh token limit reached"),
    refresh_token_limit_reached("Limit for refresh token reached"),
    inactive_refreshtoken("Invalid Refresh Token"),
    inactive_refreshtoken_failed("Inactive Refresh Token Activation Failed"),
    access_token_limit_reached("Limit for access token reached"),
    invalid_client_type("Invalid client type"),
    invalid_authtoken("Authtoken invalidated"),
    invalid_operation_type("Scope does has an invalid operation"),
    UNAUTHORISED_USER("This user account is unauthorised, contact IT Admin"),
    UNAUTHORISED_DEVICE("This user account is unauthorised, contact IT Admin"),
    /**
     * The seven-day figure exists only in this text and is not checked here.
     */
    unconfirmed_user("User has not confirmed account for more than 7 days"),
    invalid_timestamp("invalid_timestamp"),
    user_feedback("User requested to provide feedback"),
    unconfirmed_user_refresh_failed("Unconfirmed user fetch failed"),
    duplicate_request("Duplicate Request"),
    scope_already_enhanced("Scope already enhanced in server"),
    inactive_user("Unconfirmed user"),
    limit_reached("limit_reached"),
    close_account("close account"),
    authorization_failed("authorization_failed"),
    no_device_lock_enrolled("No device lock enrolled in the device"),
    device_lock_authentication_failed("Device lock authentication failed"),
    invalid_external_url("Invalid Redirect URL"),
    invalid_redirection("invalid_redirection"),
    rooted_device("We suspect that the device might be rooted!!. Login Restricted");


    /**
     * Each constant gets its own Exception when the enum class is initialised, so that stack trace
     * points to class loading and not to any failure.
     */
    private var trace : Throwable = Exception("No Exception")
}
