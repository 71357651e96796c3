/*
 * Subclass of FileAndTextProcessor that adds no behaviour of its own.
 */
package us.zoom.zmsg.message.send.processor

import us.zoom.proguard.RequestEmitter

class FileAndTextProcessorB(emitter: RequestEmitter) : FileAndTextProcessor(emitter)
