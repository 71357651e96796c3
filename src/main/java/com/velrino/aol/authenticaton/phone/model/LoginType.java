/*
 * Fixed set of login-flow states, from PHONEWITHOTP through HOME and PROFILE.
 */
package com.velrino.aol.authenticaton.phone.model;

public enum LoginType {
    PHONEWITHOTP,AFTER_LOGIN,
    AFTER_SIGNUP,HOME, PROFILE
}
