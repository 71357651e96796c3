/*
 * Captures the generic type List<Object> as a Gson TypeToken subclass.
 */
package com.bratemex.aol.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class Json$1 extends TypeToken<List<Object>> {

    public Json$1() {
    }
}
