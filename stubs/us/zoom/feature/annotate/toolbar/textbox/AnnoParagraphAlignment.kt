package us.zoom.feature.annotate.toolbar.textbox

/** Stand-in for the annotation text's paragraph alignment (not in this tree); its ordinal is what the engine reads. */
enum class AnnoParagraphAlignment {
    ANNO_PARAGRAPH_ALIGNMENT_LEFT,
    ANNO_PARAGRAPH_ALIGNMENT_CENTER,
    ANNO_PARAGRAPH_ALIGNMENT_RIGHT,
}
