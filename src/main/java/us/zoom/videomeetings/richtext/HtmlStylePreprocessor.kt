package us.zoom.videomeetings.richtext

import us.zoom.proguard.Logger4
import java.util.regex.Pattern

/**
 * Preprocesses HTML by converting inline style attributes to simple HTML tags
 * (<font color="">, <big>, <small>, <i>, <b>, <u>, <strike>) and by quoting
 * unquoted attribute values (e.g., color=red becomes color="red").
 * 
 * Background-color is encoded as invisible Unicode sequence and extracted separately.
 */
object HtmlStylePreprocessor {
    
    private const val TAG = "HtmlStylePreprocessor"
    
    // Zero-width space markers for background color encoding
    private const val ZWSP_START = "\u200B"  // Zero-width space (start marker)
    private const val ZWSP_END = "\u200B"    // Zero-width space (end marker)
    private const val ZWNJ = "\u200C"        // Zero-width non-joiner (separator)
    
    // Pattern to match <span ...> tags with style attribute (case-insensitive)
    // Captures: group(1) = attributes including style, group(2) = content (no nested styled span)
    private val SPAN_STYLE_PATTERN = Pattern.compile(
        "<span\\s+([^>]*style\\s*=\\s*[\"'][^\"']*[\"'][^>]*)>((?:(?!<span\\s+[^>]*style\\s*=).)*?)</span>",
        Pattern.CASE_INSENSITIVE or Pattern.DOTALL
    )
    
    // Pattern to match <p ...> tags with style attribute (case-insensitive)
    private val P_STYLE_PATTERN = Pattern.compile(
        "<p\\s+([^>]*style\\s*=\\s*[\"'][^\"']*[\"'][^>]*)>(.*?)</p>",
        Pattern.CASE_INSENSITIVE or Pattern.DOTALL
    )
    
    // Pattern to extract style attribute value
    private val STYLE_ATTR_PATTERN = Pattern.compile(
        "style\\s*=\\s*[\"']((?<=\")[^\"]*|(?<=')[^']*)[\"']",
        Pattern.CASE_INSENSITIVE
    )
    
    // Pattern to match HTML attributes that may not have quotes around values
    // Matches: attr=value (not already in quotes) inside a tag, where value doesn't contain spaces
    private val ATTRIBUTE_PATTERN = Pattern.compile(
        "([a-zA-Z][a-zA-Z0-9_-]*)\\s*=\\s*([a-zA-Z0-9_-]+)(?=\\s|>|/>)(?=[^<>]*>)",
        Pattern.CASE_INSENSITIVE
    )
    
    /**
     * Preprocess HTML to convert inline styles to supported HTML tags.
     * 
     * @param html The HTML string to process
     * @return Processed HTML with inline styles converted to supported tags
     */
    fun preprocessHtml(html: String): String {
        // Empty input is returned as is, without logging.
        if (html.isEmpty()) {
            return html
        }
        
        Logger4.d(TAG, "============ preprocessHtml START ============")
        Logger4.d(TAG, "Input HTML length: ${html.length}")
        
        // First pass: normalize HTML attributes to ensure they have quotes
        var processedHtml = normalizeAttributes(html)
        
        // Second pass: convert span style attributes to HTML tags, innermost spans first
        do {
            val before = processedHtml
            processedHtml = convertSpans(processedHtml)
        } while (processedHtml != before)
        
        // Third pass: convert p style attributes to HTML tags  
        processedHtml = convertParagraphs(processedHtml)
        
        // Remove any remaining <span> tags that weren't converted
        // But preserve <zmspan> tags (our encoded background color spans)
        processedHtml = stripSpanTags(processedHtml)
        
        Logger4.d(TAG, "Output HTML length: ${processedHtml.length}")
        Logger4.d(TAG, "============ preprocessHtml END ============")
        
        return processedHtml
    }
    
    /**
     * Normalize HTML attributes to ensure all values are quoted.
     * 
     * Example: <span color=red> -> <span color="red">
     */
    private fun normalizeAttributes(html: String): String {
        // Only bare values made of letters, digits, '_' or '-' match, and only when followed by
        // whitespace, '>' or '/>'. Because of this, the replacement never contains '$' or '\',
        // which appendReplacement would treat specially.
        val matcher = ATTRIBUTE_PATTERN.matcher(html)
        val result = StringBuffer()
        
        while (matcher.find()) {
            val attrName = matcher.group(1) ?: ""
            val attrValue = matcher.group(2) ?: ""
            
            val replacement = "$attrName=\"$attrValue\""
            matcher.appendReplacement(result, replacement)
            Logger4.d(TAG, "Normalized attribute: $attrName=$attrValue -> $attrName=\"$attrValue\"")
        }
        matcher.appendTail(result)
        
        return result.toString()
    }
    
    /**
     * Convert <span> tags with style attributes to supported HTML tags.
     */
    private fun convertSpans(html: String): String {
        val matcher = SPAN_STYLE_PATTERN.matcher(html)
        val result = StringBuilder()
        var lastEnd = 0
        var convertedCount = 0
        
        while (matcher.find()) {
            // Append everything before this match
            result.append(html.substring(lastEnd, matcher.start()))
            
            val attributes = matcher.group(1) ?: ""  // Full attributes including style
            val content = matcher.group(2) ?: ""     // Content between tags
            
            // Extract style value from attributes
            val styleMatcher = STYLE_ATTR_PATTERN.matcher(attributes)
            if (styleMatcher.find()) {
                val styleValue = styleMatcher.group(1) ?: ""
                val convertedSpan = applyStyles(styleValue, content)
                result.append(convertedSpan)
                convertedCount++
                Logger4.d(TAG, "Converted span #$convertedCount: $styleValue")
            } else {
                // No style found, keep original
                result.append(matcher.group(0))
            }
            
            lastEnd = matcher.end()
        }
        
        // Append remaining content
        result.append(html.substring(lastEnd))
        
        if (convertedCount > 0) {
            Logger4.d(TAG, "Total converted: $convertedCount span tags")
        }
        
        return result.toString()
    }
    
    /**
     * Convert <p> tags with style attributes to supported HTML tags.
     */
    private fun convertParagraphs(html: String): String {
        val matcher = P_STYLE_PATTERN.matcher(html)
        val result = StringBuilder()
        var lastEnd = 0
        var convertedCount = 0
        
        while (matcher.find()) {
            // Append everything before this match
            result.append(html.substring(lastEnd, matcher.start()))
            
            val attributes = matcher.group(1) ?: ""  // Full attributes including style
            val content = matcher.group(2) ?: ""     // Content between tags
            
            // Extract style value from attributes
            val styleMatcher = STYLE_ATTR_PATTERN.matcher(attributes)
            if (styleMatcher.find()) {
                val styleValue = styleMatcher.group(1) ?: ""
                
                // Only convert if it has style properties we support
                if (hasConvertibleStyle(styleValue)) {
                    val convertedContent = applyStyles(styleValue, content)
                    // The original <p> attributes are dropped; only the converted content is kept
                    // inside a bare <p>.
                    result.append("<p>").append(convertedContent).append("</p>")
                    convertedCount++
                    Logger4.d(TAG, "Converted p #$convertedCount: $styleValue")
                } else {
                    // Keep original if no convertible styles
                    result.append(matcher.group(0))
                }
            } else {
                // No style found, keep original
                result.append(matcher.group(0))
            }
            
            lastEnd = matcher.end()
        }
        
        // Append remaining content
        result.append(html.substring(lastEnd))
        
        if (convertedCount > 0) {
            Logger4.d(TAG, "Total converted: $convertedCount p tags")
        }
        
        return result.toString()
    }
    
    /**
     * Check if style contains properties we can convert.
     */
    private fun hasConvertibleStyle(style: String): Boolean {
        val lowerStyle = style.lowercase()
        return lowerStyle.contains("color:") ||
               lowerStyle.contains("font-size:") ||
               lowerStyle.contains("background-color:") ||
               lowerStyle.contains("font-weight:") ||
               lowerStyle.contains("font-style:") ||
               lowerStyle.contains("text-decoration:")
    }
    
    /**
     * Apply CSS styles to content by wrapping with appropriate HTML tags.
     * 
     * Supported conversions:
     * - color -> <font color="...">
     * - font-size: large sizes -> <big>, small sizes -> <small>
     * - background-color -> encoded in invisible Unicode inside <zmspan>
     * - font-weight: bold/700 or more -> <b>
     * - font-style: italic/oblique -> <i>
     * - text-decoration: underline -> <u>, line-through -> <strike>
     */
    private fun applyStyles(style: String, content: String): String {
        // Each step wraps the current result, so later steps end up outside earlier ones. Example:
        // "color:red;font-weight:bold" on "x" gives <font color="red"><b>x</b></font>.
        var result = content
        val properties = parseStyleMap(style)
        
        // Apply text-decoration first (innermost wrapping)
        val textDecoration = properties["text-decoration"]
        if (textDecoration != null && textDecoration.contains("underline")) {
            result = "<u>$result</u>"
        }
        if (textDecoration != null && textDecoration.contains("line-through")) {
            result = "<strike>$result</strike>"
        }
        
        // Apply font-style
        val fontStyle = properties["font-style"]
        // The match is exact and case-sensitive, and a missing property (null) never matches.
        if (fontStyle in listOf("italic", "oblique")) {
            result = "<i>$result</i>"
        }
        
        // Apply font-weight
        val fontWeight = properties["font-weight"]
        // Numeric weights of 700 or more count as bold, for example "800". Keywords other than
        // "bold" do not.
        if (fontWeight == "bold" || fontWeight == "700" ||
            (fontWeight != null && fontWeight.toIntOrNull()?.let { it >= 700 } == true)) {
            result = "<b>$result</b>"
        }
        
        // Apply color using <font color="">
        val color = properties["color"]
        // "transparent" must match exactly to be skipped; any other non-empty value is wrapped.
        if (!color.isNullOrEmpty() && color != "transparent") {
            val normalizedColor = normalizeColor(color)
            result = "<font color=\"$normalizedColor\">$result</font>"
        }
        
        // Apply font-size
        val fontSize = properties["font-size"]
        if (fontSize != null) {
            val sizeCategory = parseFontSize(fontSize)
            when (sizeCategory) {
                FontSize.LARGE -> result = "<big>$result</big>"
                FontSize.SMALL -> result = "<small>$result</small>"
                FontSize.MEDIUM -> { /* Default, no wrapping needed */ }
            }
        }
        
        // Apply background-color - ENCODE as invisible Unicode
        // The format is: ZWSP + "bgc:" + hexColor + ZWSP + content
        // This can be extracted by extractBackgroundColor()
        val backgroundColor = properties["background-color"]
        if (!backgroundColor.isNullOrEmpty() && backgroundColor != "transparent" && backgroundColor.isNotEmpty()) {
            val normalizedBgColor = normalizeColor(backgroundColor)
            // Wrap content with encoded background color
            result = "<zmspan>$ZWSP_START" + "bgc:$normalizedBgColor$ZWSP_END$result</zmspan>"
            Logger4.d(TAG, "Encoded background color: $normalizedBgColor")
        }
        
        return result
    }
    
    /**
     * Parse font-size value and categorize it.
     * Handles: px, pt, em values and plain numbers (treated as pt)
     */
    private fun parseFontSize(fontSize: String): FontSize {
        return try {
            when {
                fontSize.endsWith("pt") -> {
                    // An unparseable number falls back to 11pt, which is medium.
                    val pt = fontSize.substring(0, fontSize.length - 2).toFloatOrNull() ?: 11f
                    when {
                        pt >= 14 -> FontSize.LARGE
                        pt <= 9 -> FontSize.SMALL
                        else -> FontSize.MEDIUM
                    }
                }
                fontSize.endsWith("px") -> {
                    val px = fontSize.substring(0, fontSize.length - 2).toFloatOrNull() ?: 14.67f
                    // px is converted to pt at 0.75. 20px gives 15pt (large), 12px gives 9pt
                    // (small), and the 14.67px fallback gives about 11pt (medium).
                    val pt = px * 0.75f
                    when {
                        pt >= 14 -> FontSize.LARGE
                        pt <= 9 -> FontSize.SMALL
                        else -> FontSize.MEDIUM
                    }
                }
                fontSize.endsWith("em") -> {
                    val em = fontSize.substring(0, fontSize.length - 2).toFloatOrNull() ?: 1f
                    // 1.5em gives 16.5pt (large), and 0.8em gives 8.8pt (small).
                    val pt = 11f * em // assuming body font size is 11pt
                    when {
                        pt >= 14 -> FontSize.LARGE
                        pt <= 9 -> FontSize.SMALL
                        else -> FontSize.MEDIUM
                    }
                }
                else -> {
                    // Try to parse as a number
                    val num = fontSize.toFloatOrNull()
                    // A unitless number is compared as pt against the same 14 and 9 bounds.
                    if (num != null) {
                        when {
                            num >= 14 -> FontSize.LARGE
                            num <= 9 -> FontSize.SMALL
                            else -> FontSize.MEDIUM
                        }
                    } else {
                        FontSize.MEDIUM
                    }
                }
            }
        } catch (e: Exception) {
            FontSize.MEDIUM
        }
    }
    
    enum class FontSize {
        SMALL, MEDIUM, LARGE
    }
    
    /**
     * Parse CSS style string into a map of property:value pairs.
     */
    private fun parseStyleMap(style: String): Map<String, String> {
        val result = mutableMapOf<String, String>()
        
        // Split by semicolon into declarations
        val declarations = style.split(";")
        
        for (declaration in declarations) {
            // limit = 2 keeps any further colons inside the value. A declaration without a colon
            // is skipped, and a repeated property keeps its last value. Names are lowercased, but
            // values keep their case.
            val parts = declaration.split(":", limit = 2)
            if (parts.size == 2) {
                val property = parts[0].trim().lowercase()
                val value = parts[1].trim()
                result[property] = value
            }
        }
        
        return result
    }
    
    /**
     * Normalize color value to hex format.
     * Handles: named colors (returned as-is), #RGB (expand to #RRGGBB), rgb() (convert to hex)
     */
    private fun normalizeColor(color: String): String {
        var colorValue = color
        
        // If it's already a hex color
        if (colorValue.startsWith("#")) {
            // Expand short hex (#RGB -> #RRGGBB)
            if (colorValue.length == 4) {
                // Short hex is doubled digit by digit, for example "#abc" to "#aabbcc".
                return "#${colorValue[1]}${colorValue[1]}${colorValue[2]}${colorValue[2]}${colorValue[3]}${colorValue[3]}"
            }
            // Any other hex length is only uppercased, so "#ff0000" becomes "#FF0000".
            return colorValue.uppercase()
        }
        
        // Handle rgb() format
        if (colorValue.startsWith("rgb(")) {
            try {
                // This strips "rgb(" and the final ")". For example, "rgb(255, 0, 0)" gives
                // "#FF0000". Fewer than three numbers, or a non-integer, throws and leaves the
                // input unchanged.
                val rgbValues = colorValue.substring(4, colorValue.length - 1).split(",").map { it.trim().toInt() }
                colorValue = String.format("#%02X%02X%02X", rgbValues[0], rgbValues[1], rgbValues[2])
            } catch (e: Exception) {
                // Keep original if parsing fails
            }
        }
        
        // Named colors are passed through
        return colorValue
    }
    
    /**
     * Remove <span> and </span> tags that weren't converted.
     * 
     * IMPORTANT: This should be called AFTER convertSpans() has processed all
     * <span style="..."> tags. Any remaining tags are either:
     * 1. Spans without style attributes (no formatting to preserve)
     * 2. Spans that failed to parse
     */
    private fun stripSpanTags(html: String): String {
        // Remove opening <span> tags (with any attributes)
        var result = html.replace(Regex("<span\\b[^>]*>", RegexOption.IGNORE_CASE), "")
        // Remove closing </span> tags
        result = result.replace("</span>", "", ignoreCase = true)
        return result
    }
    
    /**
     * Restore <span> tags from temporary <zmspan> markers.
     */
    fun restoreSpanTags(html: String): String {
        // The markers become attribute-less <span> tags; the encoded background text inside them
        // is left untouched.
        if (html.isEmpty()) {
            return html
        }
        return html
            .replace("<zmspan>", "<span>")
            .replace("</zmspan>", "</span>")
    }
    
    /**
     * Extract background color from encoded text pattern.
     * 
     * The encoded format is: ZWSP + "bgc:" + hexColor + ZWSP + content
     * 
     * @param text The text string that may contain encoded background color
     * @return Pair of (backgroundColorHex, remainingText) or (null, originalText) if no encoded color
     */
    fun extractBackgroundColor(text: CharSequence): Pair<String?, CharSequence> {
        val textStr = text.toString()
        
        // Check if text starts with ZWSP marker
        if (!textStr.startsWith(ZWSP_START)) {
            return Pair(null, text)
        }
        
        // Find the pattern: ZWSP + "bgc:" + color + ZWSP
        val firstEnd = textStr.indexOf(ZWSP_END, 1)
        if (firstEnd < 0) {
            return Pair(null, text)
        }
        
        // Check if we have "bgc:" after the first ZWSP
        val afterFirstZwsp = textStr.substring(1, firstEnd)
        if (!afterFirstZwsp.startsWith("bgc:")) {
            return Pair(null, text)
        }
        
        // Extract color and remaining content
        val colorStr = afterFirstZwsp.substring(4)  // Skip "bgc:"
        val remainingText = textStr.substring(firstEnd + 1)  // Skip second ZWSP
        
        Logger4.d(TAG, "Extracted background color: $colorStr from encoded text")
        return Pair(colorStr, remainingText)
    }
}
