package com.google.firebase.auth;

import java.util.List;

/** Stand-in for Firebase Authentication's answer (not served here): the sign-in methods of an address. */
public class SignInMethodQueryResult {
    private final List<String> signInMethods;

    SignInMethodQueryResult(List<String> signInMethods) {
        this.signInMethods = signInMethods;
    }

    public List<String> getSignInMethods() {
        return signInMethods;
    }
}
