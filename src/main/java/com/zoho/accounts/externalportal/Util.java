/*
 * String helpers for the request code: UTF-8 URL encoding, encoding the values of a key=value&...
 * query, and mapping error names or descriptions to IAMErrorCodes with general_error as the
 * fallback.
 */
package com.zoho.accounts.externalportal;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class Util {

    public static String urlEncode(String value) {
        // A null value gives null; UTF-8 is a standard charset, so the catch is not expected to
        // run.
        if (value != null) {
            try {
                return URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                return null;
            }
        }
        return null;
    }

    public static String encodeQuery(String query){
        // Only values are encoded, not keys, and every pair, the last included, gets a trailing &:
        // a=x y&b=1 becomes a=x+y&b=1&. A null query throws before the try.
        String[] queryArray = query.split("&");
        StringBuilder encodeQuery = new StringBuilder();
        try {
            for (String s : queryArray) {
                // A pair without = or with an empty value (split drops trailing empty strings)
                // fails on keyValue[1], making the whole result null; in a=b=c only b is kept.
                String[] keyValue = s.split("=");
                encodeQuery.append(keyValue[0]);
                encodeQuery.append("=");
                encodeQuery.append(urlEncode(keyValue[1]));
                encodeQuery.append("&");
            }
            return encodeQuery.toString();
        } catch (Exception e){
            return null;
        }
    }

    public static IAMErrorCodes toErrorCode(String errorName) {
        for (IAMErrorCodes errorCode : IAMErrorCodes.values()) {
            // Names are compared ignoring case; null or unknown names fall through to
            // general_error.
            if (errorCode.name().equalsIgnoreCase(errorName)) {
                return errorCode;
            }
        }
        return IAMErrorCodes.general_error;  // Default if not found
    }

    /** The code with the given description (the first, where several share it); general_error where none has it. */
    public static IAMErrorCodes getErrorCode(String description) {
        for (IAMErrorCodes errorCode : IAMErrorCodes.values()) {
            if (errorCode.getDescription().equals(description)) {
                return errorCode;
            }
        }
        return IAMErrorCodes.general_error;
    }
}
