package com.selvimex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The structure contains data which form a tree.
 *
 * @param <K> the type of the keys into different nodes, Integer for example.
 * @param <V> the type of the data inside the nodes, String for example.
 */
public class ContentsTree<K, V> {
    /**
     * Every node ever added, by key, so add can reject duplicates anywhere in the tree, not only
     * among siblings.
     */
    protected Map<K, Node<K, V>> mDataMap;

    /**
     * Root nodes in insertion order; children live in each node's own list.
     */
    protected List<Node<K, V>> mList;

    public static class Node<K, V> {
        private Node<K, V> mParent;
        private K mKey;
        private V mData;

        private List<Node<K, V>> mChildren;

        public Node(Node<K, V> parent, K key, V data) {
            mParent = parent;
            mKey = key;
            mData = data;
            mChildren = new ArrayList<>();
        }

        public K getKey() {
            return mKey;
        }

        public V getData() {
            return mData;
        }

        public Node<K, V> getParent() {
            return mParent;
        }

        public List<Node<K, V>> getChildren() {
            return mChildren;
        }
    }

    public ContentsTree() {
        mDataMap = new HashMap<>();
        mList = new ArrayList<>();
    }

    /**
     * Adds a root node. Throws IllegalArgumentException if the key is already used anywhere in the
     * tree.
     */
    public Node<K, V> add(K key, V data) throws IllegalArgumentException {
        return add(null, key, data);
    }

    public Node<K, V> add(Node<K, V> parent, K key, V data) throws IllegalArgumentException {
        if (mDataMap.containsKey(key)) {
            throw new IllegalArgumentException("Key already exists");
        }

        Node<K, V> node = new Node<>(parent, key, data);

        // A null parent makes the node a root.
        if (parent == null) {
            mList.add(node);
        } else {
            parent.getChildren().add(node);
        }

        mDataMap.put(key, node);
        return node;
    }

    /**
     * Unknown keys are ignored. The node is unlinked from its parent or from the root list.
     */
    public void remove(K key) {
        Node<K, V> node = mDataMap.get(key);
        if (node != null) {
            Node<K, V> parent = node.getParent();
            if (parent != null) {
                parent.getChildren().remove(node);
            } else {
                mList.remove(node);
            }
            removeKeys(node);
        }
    }

    private void removeKeys(Node<K, V> node) {
        mDataMap.remove(node.getKey());
        for (Node<K, V> subnode : node.getChildren()) {
            removeKeys(subnode);
        }
    }

    /**
     * Empties every child list depth first, then the roots and the key map; recursion depth equals
     * tree depth.
     */
    public void clear() {
        for (Node<K, V> node : mList) {
            clear(node);
        }

        mList.clear();
        mDataMap.clear();
    }

    private void clear(Node<K, V> node) {
        List<Node<K, V>> list = node.getChildren();
        for (Node<K, V> subnode : list) {
            clear(subnode);
        }
        list.clear();
    }

    /**
     * Returns null for a key that was never added or has been removed.
     */
    public Node<K, V> get(K key) {
        if (!mDataMap.containsKey(key)) {
            return null;
        }

        return mDataMap.get(key);
    }

    /**
     * Just a convenience method. It has the same effect as
     * <code>get(key).getData()</code> but safer.
     *
     * @param key the key.
     * @return the data if added to this tree before; otherwise, null.
     */
    public V getData(K key) {
        if (mDataMap.containsKey(key) && mDataMap.get(key) != null) {
            return mDataMap.get(key).getData();
        }

        return null;
    }

    /**
     * Returns the live root list, so changes to it alter the tree.
     */
    public List<Node<K, V>> getList() {
        return mList;
    }
}
