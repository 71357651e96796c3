/*
 * Parses a JSON string into a given class with Gson, using a fixed date format. It also provides a
 * list deserializer that accepts either a JSON array or a single JSON object.
 */
package com.bratemex.aol.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class Json {

    public static <T> T parseJson(String json, Class<T> type, TypeDeserializer ... typeDeserializers) {
        final GsonBuilder builder = new GsonBuilder();

        if ( typeDeserializers.length > 0 ) {
            final TypeDeserializer first = typeDeserializers[0];
            throw null;
        }

        // Dates are read as an abbreviated month name, two-digit day, four-digit year and 24-hour
        // hour and minute.
        builder.setDateFormat("MMM dd yyyy HH:mm");

        // Gson returns null when the JSON string is null or empty.
        return builder.create().fromJson(json, type);
    }

    public abstract static class TypeDeserializer {

    }

    public static class ListTypeAdapter<T> implements JsonDeserializer<List<T>> {

        @Override
        public List<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            List<T> list = new ArrayList<>();
            // The element type is the first type argument, for example Foo for List<Foo>; a raw
            // List falls back to Object, so Gson yields maps, lists and primitives.
            Type itemType = typeOfT instanceof ParameterizedType
                    ? ((ParameterizedType) typeOfT).getActualTypeArguments()[0] : Object.class;

            if ( json.isJsonArray()) {
                for ( JsonElement element : json.getAsJsonArray() ) {
                    T item = context.deserialize(element, itemType);

                    list.add(item);
                }
            }
            else if ( json.isJsonObject() ) {
                T item = context.deserialize(json, itemType);

                list.add(item);
            }
            else {
                // Any other element kind, such as a primitive, throws.
                throw new RuntimeException("Unexpected JSON type: " + json.getClass() );
            }

            return list;
        }
    }
}
