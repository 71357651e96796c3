package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's credential (not served here): the tokens that it holds. */
public class AuthCredential {
    private final String idToken;
    private final String accessToken;

    AuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
