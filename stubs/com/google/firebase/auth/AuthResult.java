package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's sign-in result (not served here); no sign-in gives one. */
public interface AuthResult {
}
