package us.zoom.annotation

/**
 * Stand-in for the SDK's debug-property marker (not in this tree): names a member whose value a debug build
 * may show or override. It changes nothing at run time.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class DebugProperty(val name: String)
