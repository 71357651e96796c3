/*
 * Wraps an AddToPlayList fragment so SquareCardAdapter receives it.
 */
package com.bratemex.aol.ui.dashboard.mylist

class ListRef(val list: AddToPlayList)
