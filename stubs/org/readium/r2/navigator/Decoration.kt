// Stand-in for the Readium toolkit's Decoration (not served by the registry): only its Style, the
// parcelable look of a decoration (a highlight, a page number) that an app defines.
package org.readium.r2.navigator

class Decoration {

    interface Style : android.os.Parcelable
}
