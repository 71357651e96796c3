/*
 * Checks form input and shows failures on the field's own widget. The EditText helpers set or
 * clear an inline error and test for blank text. Each validate method tests one string. On failure
 * it turns on its TextInputLayout error with a message from string resources and returns false; on
 * success it turns the error off and returns true. Because success clears the error, calling the
 * same method again after the user edits the field removes a stale message. Every method is static
 * and keeps no state.
 */
package com.velrino.aol.utilities;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.velrino.aol.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Validator program will validate the user input form elements in the app
 */

public class Validator {

    public static void setError(EditText editText, String errorString) {
        editText.setError(errorString);
    }

    /**
     * Passing null removes the error text from the field.
     */
    public static void clearError(EditText editText) {
        editText.setError(null);
    }

    /**
     * Trims before measuring, so a field holding only spaces, such as "   ", counts as empty.
     */
    public static boolean isEmpty(EditText etText) {
        return etText.getText().toString().trim().length() == 0;
    }

    /**
     * Unlike the EditText version this does not trim, so " " is not empty, and a null string
     * throws NullPointerException.
     */
    public static boolean isEmpty(String etText) {
        return etText.length() == 0;
    }

    /**
     * Only the length is checked: "12345a" passes and "12345" fails, since the characters are not
     * required to be digits.
     */
    public static boolean isValidOtp(String otp) {
        return otp.length() == 6;
    }

    /**
     * Method to validate name
     */

    public static boolean validateName(String name, TextInputLayout inputLayoutName, Context context) {
        if (name.isEmpty()) {
            inputLayoutName.setErrorEnabled(true);
            inputLayoutName.setError(context.getString(R.string.err_msg_name));
            return false;
        } else {
            inputLayoutName.setErrorEnabled(false);
        }
        return true;
    }


    /**
     * Method to validate your message
     */
    public static boolean validateMessage(String message, TextInputLayout inputLayoutMessage, Context context) {
        if (message.isEmpty()) {
            inputLayoutMessage.setErrorEnabled(true);
            inputLayoutMessage.setError(context.getString(R.string.error_text_your_message));
            return false;
        } else {
            inputLayoutMessage.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Method to validate select date from message
     */
    public static boolean validateDateMessage(String dateMessage, TextInputLayout inputLayoutMessage, Context context) {
        if (dateMessage.isEmpty()) {
            inputLayoutMessage.setErrorEnabled(true);
            inputLayoutMessage.setError(context.getString(R.string.please_add_date_enquiry));
            return false;
        } else {
            inputLayoutMessage.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Validate enquiry message
     */

    public static boolean validateEnquiryMessage(String enquiryMessage, TextInputLayout inputLayoutMessage, Context context) {
        if (enquiryMessage.isEmpty()) {
            inputLayoutMessage.setErrorEnabled(true);
            inputLayoutMessage.setError(context.getString(R.string.please_add_the_enquiry_message));
            return false;
        } else {
            inputLayoutMessage.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Method to validate email
     * @param email - Email parameter to be passed as parameter
     * @param inputLayoutEmail - input layout to be passed as parameter
     * @param context - context to be passed
     */

    public static boolean validateEmail(String email, TextInputLayout inputLayoutEmail, Context context) {

        // The empty case is tested again below so that a blank field gets err_msg_email and a
        // non-empty malformed one, such as "abc", gets err_msg_valid_email.
        if (email.isEmpty() || !isValidEmail(email)) {
            inputLayoutEmail.setErrorEnabled(true);
            if (email.isEmpty())
                inputLayoutEmail.setError(context.getString(R.string.err_msg_email));
            else
                inputLayoutEmail.setError(context.getString(R.string.err_msg_valid_email));
            return false;
        } else {
            inputLayoutEmail.setErrorEnabled(false);
        }

        return true;
    }

    public static boolean validatePassword(String password, TextInputLayout inputLayoutPassword, Context context) {

        // Eight characters is the minimum: "pass123" (7) gets err_msg_validpassword, "pass1234"
        // (8) passes, and "" gets err_msg_password.
        if (password.isEmpty() || !(password.length() >= 8)) {
            inputLayoutPassword.setErrorEnabled(true);
            if (password.isEmpty())
                inputLayoutPassword.setError(context.getString(R.string.err_msg_password));
            else
                inputLayoutPassword.setError(context.getString(R.string.err_msg_validpassword));
            return false;
        } else {
            inputLayoutPassword.setErrorEnabled(false);
        }

        return true;
    }

    public static boolean validatePhoneNumber(String phoneNumber, TextInputLayout inputLayoutPassword, Context context) {

        // Empty and short input share one message, and only length is checked, so "98765" (5)
        // fails while any ten or more characters pass.
        if (phoneNumber.isEmpty() || !(phoneNumber.length() >= 10)) {
            inputLayoutPassword.setErrorEnabled(true);
            inputLayoutPassword.setError(context.getString(R.string.err_msg_phonenumber));
            return false;
        } else {
            inputLayoutPassword.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * TextUtils.isEmpty is true for null as well as "", so a null target returns false before the
     * pattern runs.
     */
    public static boolean isValidEmail(String target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();

    }
}
