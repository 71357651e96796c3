package us.zoom.ondemand.model

/**
 * Possible delivery types for on demand components
 * DYNAMIC_FEATURE  -> On demand modules delivered as a module(DF)
 * DYNAMIC_FEATURE_LOCAL -> On demand modules delivered as a module(DF), local variant
 * ASSET_PACK -> On demand modules delivered as a asset pack
 * CUSTOMER -> On demand components delivered to customers
 */
enum class DeliveryMode {
    /**
     * Ordinals follow declaration order, so reordering changes any ordinal-based value.
     */
    DYNAMIC_FEATURE,
    DYNAMIC_FEATURE_LOCAL,
    ASSET_PACK,
    CUSTOMER,
}
