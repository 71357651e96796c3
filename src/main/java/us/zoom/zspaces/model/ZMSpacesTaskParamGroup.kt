package us.zoom.zspaces.model

/**
 * Ordered key-value parameters of a task; values may be null.
 */
class ZMSpacesTaskParamGroup {

    private val params: MutableMap<String, Any?> = LinkedHashMap()

    /**
     * Default constructor
     */
    constructor() {
        // Initialize empty param group
    }

    /**
     * Creates a group holding a copy of the given params
     *
     * @param params The params to copy
     */
    constructor(params: Map<String, Any?>) {
        // Later changes to the caller's map do not affect this group.
        this.params.putAll(params)
    }

    /**
     * Get a value of specific type
     *
     * @param key The parameter key
     * @param <T> The type of value
     * @return The value or null if not exists
     */
    fun <T> get(key: String): T? {
        // A stored null and a missing key both give null here; use contains to tell them apart.
        val value = params[key] ?: return null
        // The cast is unchecked because T is erased, so a wrong type fails where the caller uses
        // the result, not here.
        return value as T
    }

    /**
     * Get a value with default fallback
     *
     * @param key The parameter key
     * @param defaultValue The default value if not exists
     * @param <T> The type of value
     * @return The value or defaultValue if not exists
     */
    fun <T> get(key: String, defaultValue: T): T {
        val value = params[key]
        // A stored null also yields defaultValue, the same as a missing key.
        return if (value == null) defaultValue else value as T
    }

    /**
     * Set a value for parameter
     *
     * @param key The parameter key
     * @param value The parameter value (can be null)
     * @return This param group for chaining
     */
    fun put(key: String, value: Any?): ZMSpacesTaskParamGroup {
        params[key] = value
        return this
    }

    /**
     * Check if key exists
     *
     * @param key The parameter key
     * @return true if exists
     */
    operator fun contains(key: String): Boolean {
        return params.containsKey(key)
    }

    /**
     * Remove a parameter
     *
     * @param key The parameter key
     */
    fun remove(key: String) {
        params.remove(key)
    }

    /**
     * Clear all parameters
     */
    fun clear() {
        params.clear()
    }

    /**
     * Get all parameters
     *
     * @return Copy of all parameters
     */
    fun getAll(): Map<String, Any?> {
        // The copy is a HashMap, so the insertion order kept by params is not preserved; toString
        // still shows that order.
        return HashMap(params)
    }

    /**
     * Get the size of parameters
     *
     * @return The number of parameters
     */
    fun size(): Int {
        return params.size
    }

    override fun toString(): String {
        return "ZMSpacesTaskParamGroup{" +
                "params=" + params +
                '}'
    }
}
