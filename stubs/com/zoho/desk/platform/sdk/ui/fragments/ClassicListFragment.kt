package com.zoho.desk.platform.sdk.ui.fragments

/**
 * Stand-in for the screen engine's list screen fragment (the engine, a renderer, is not in the tree;
 * its renderer stand-in is ZPlatformBaseActivity): a plain screen fragment; its helpers reach its
 * views through the fragment's own view.
 */
open class ClassicListFragment : PlatformFragment()
