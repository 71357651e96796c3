package us.zoom.proguard

/**
 * Stand-in for the kind of a share (not in this tree): what a share's `type` is. A share source is one
 * kind, the one the share viewer lists (`ShareSource.MultipleSources`); no built caller reads more.
 */
interface ShareType {
    interface Source : ShareType
}
