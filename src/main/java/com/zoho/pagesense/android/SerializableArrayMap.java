package com.zoho.pagesense.android;

import java.io.Serializable;
import java.util.HashMap;

import s0.a_2;

class SerializableArrayMap<K, V> implements Serializable {
    private HashMap<K, V> hashMap;

    public SerializableArrayMap(a_2<K, V> arrayMap) {
        hashMap = new HashMap<>(arrayMap.G);
        for (int i = 0; i < arrayMap.G; i++) {
            K key = arrayMap.g(i);
            V value = arrayMap.l(i);
            hashMap.put(key, value);
        }
    }

    public a_2<K, V> toArrayMap() {
        a_2<K, V> arrayMap = new a_2<>();
        for (K key : hashMap.keySet()) {
            arrayMap.put(key, hashMap.get(key));
        }
        return arrayMap;
    }
}
