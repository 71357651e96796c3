/*
 * Three priority levels whose declaration order gives ordinals LOW, NOMAL, HIGH.
 */
package us.zoom.datapipeline.event

enum class LoadPriority {
    LOW, NOMAL, HIGH
}
