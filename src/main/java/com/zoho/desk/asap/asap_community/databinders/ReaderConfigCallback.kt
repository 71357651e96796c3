/*
 * Mode 0 forwards a created topic to the topic binder. Any other mode fills in an EPUB navigator
 * configuration for the reader fragment. It sets the selection action-mode callback and the asset
 * path patterns, then registers HTML templates for annotation marks and page numbers. Last, it
 * adds the Literata font declaration. The configuration is changed in place and Unit is returned.
 */
package com.zoho.desk.asap.asap_community.databinders

import com.bratemex.aol.ui.dashboard.epub.reader.EpubReaderFragment
import com.zoho.desk.asap.api.response.CommunityTopic
import decorations.AnnotationMarkElement
import app.reader.selection.DecorationStyleAnnotationMark
import app.reader.selection.DecorationStylePageNumber
import decorations.LiterataFontDeclaration
import decorations.PageNumberElement
import app.functions.d_2
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.navigator.html.HtmlDecorationTemplate

/**
 * Every mode other than 0 takes the reader branch.
 */
class ReaderConfigCallback(val target: Any?, val mode: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (mode) {
            0 -> return AddEditTopicBinder.onTopicResult(target as AddEditTopicBinder, argument as CommunityTopic)
            else -> {
                val fragment = target as EpubReaderFragment
                val configuration = argument as EpubNavigatorFragment.a_2
                // The fragment's selection callback is attached to the configuration, so text
                // selection inside the navigator goes through that fragment.
                configuration.e = fragment.selectionActionModeCallback
                // Both patterns name asset paths: every file under fonts/ and the single
                // annotation icon that the annotation stylesheet refers to.
                configuration.a = listOf("fonts/.*", "annotation-icon.svg")
                val decorationTemplates = configuration.d
                // The value built here is put into the annotation stylesheet below as its
                // background-image URL.
                val annotationIconUrl = d_2("annotation-icon.svg", "https://readium/assets/").a()
                // Annotation marks are drawn around the decorated bounds across the page width, as
                // a 30px circle floated 8px from the left edge, showing the icon at half height
                // and 0.8 opacity.
                decorationTemplates.b(
                    DecorationStyleAnnotationMark::class,
                    HtmlDecorationTemplate(
                        layout = HtmlDecorationTemplate.Layout.BOUNDS,
                        width = HtmlDecorationTemplate.Width.PAGE,
                        element = AnnotationMarkElement(0),
                        stylesheet = """
            .testapp-annotation-mark {
                float: left;
                margin-left: 8px;
                width: 30px;
                height: 30px;
                border-radius: 50%;
                background: url('$annotationIconUrl') no-repeat center;
                background-size: auto 50%;
                opacity: 0.8;
            }
            """
                    )
                )
                // Page numbers use the same bounds and page-width layout, drawn as a small
                // bordered, shadowed badge floated left.
                decorationTemplates.b(
                    DecorationStylePageNumber::class,
                    HtmlDecorationTemplate(
                        layout = HtmlDecorationTemplate.Layout.BOUNDS,
                        width = HtmlDecorationTemplate.Width.PAGE,
                        element = PageNumberElement(0),
                        stylesheet = """
            .testapp-page-number {
                float: left;
                margin-left: 8px;
                padding: 0px 4px 0px 4px;
                border: 1px solid;
                border-radius: 20%;
                box-shadow: rgba(50, 50, 93, 0.25) 0px 2px 5px -1px, rgba(0, 0, 0, 0.3) 0px 1px 3px -1px;
                opacity: 0.8;
            }
            """
                    )
                )
                // Attaches the Literata font to the configuration, using the same configuration
                // object the templates were added to.
                EpubNavigatorFragment.a_2.a(configuration, "Literata", LiterataFontDeclaration())
                return Unit
            }
        }
    }
}
