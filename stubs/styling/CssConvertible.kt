// Stand-in for the Readium toolkit's CSS value interface (not served by the registry): a value that
// writes itself as CSS, as CssLength's Percent and Rem do.
package styling

interface CssConvertible {

    fun toCssValue(): String
}
