/*
 * Holds the contents of an ArrayMap in a HashMap field, so the class can be written through Java
 * serialization. toArrayMap rebuilds an ArrayMap, in the HashMap's iteration order.
 */
package com.zoho.pagesense.android;

import java.io.Serializable;
import java.util.HashMap;

import androidx.collection.ArrayMap;

class SerializableArrayMap<K, V> implements Serializable {
    private HashMap<K, V> hashMap;

    public SerializableArrayMap(ArrayMap<K, V> arrayMap) {
        hashMap = new HashMap<>(arrayMap.size());
        for (int i = 0; i < arrayMap.size(); i++) {
            K key = arrayMap.keyAt(i);
            V value = arrayMap.valueAt(i);
            hashMap.put(key, value);
        }
    }

    public ArrayMap<K, V> toArrayMap() {
        ArrayMap<K, V> arrayMap = new ArrayMap<>();
        // Each stored key is copied back once, together with its value.
        for (K key : hashMap.keySet()) {
            arrayMap.put(key, hashMap.get(key));
        }
        return arrayMap;
    }
}
