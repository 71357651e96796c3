package com.velrino.aol.authenticaton.login2.forgot_password.set_password.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's set password response2, as the server sends it (read with Gson). */
public class SetPasswordResponse2 {
}
