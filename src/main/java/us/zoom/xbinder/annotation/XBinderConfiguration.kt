/*
 * Class annotation that carries a permission name. It is kept in class files but is not visible
 * through reflection.
 */
package us.zoom.xbinder.annotation

/**
 * 自定义配置管理
 */
@Target(
    AnnotationTarget.CLASS
)
@Retention(AnnotationRetention.BINARY)
annotation class XBinderConfiguration(val requirePermission: String = "")
