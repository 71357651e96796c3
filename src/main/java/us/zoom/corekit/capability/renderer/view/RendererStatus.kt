/*
 * Names renderer lifecycle stages, declared in order from uninitialized through running to
 * released.
 */
package us.zoom.corekit.capability.renderer.view

enum class RendererStatus {
    UnInitialized ,
    Initialized ,
    Ready ,
    Running ,
    Releasing ,
    Released
}
