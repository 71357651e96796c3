// Stand-in for the reader's publication source (absent from the tree, under this invented name):
// what hands the reader its opened book; EmptyPublicationSource extends it with none.
package app.reader.selection

import org.readium.r2.shared.publication.Publication

abstract class UpdateMessageStatusUseCase {
    abstract val publication: Publication?
}
