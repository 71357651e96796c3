package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's signed-in user (not served here); the stand-in has none. */
public class FirebaseUser {
}
