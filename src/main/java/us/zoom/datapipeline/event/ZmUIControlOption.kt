/*
 * Three UI control options, declared in order CREATE, DESTROY, RELOAD.
 */
package us.zoom.datapipeline.event

enum class ZmUIControlOption {
    CREATE, DESTROY, RELOAD
}
