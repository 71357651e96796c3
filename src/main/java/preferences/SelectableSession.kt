package preferences

/** [holder] offered as a choice among [options], where null is the choice of nothing set. */
class SelectableSession<T>(holder: Holder<T>, options: List<T?>) :
    Session2<T?>(holder.defaultValue, options, { holder.value }, { holder.set(it) })
