/*
 * Models telemetry scenario events as a sealed hierarchy whose four data classes each carry an
 * integer scenario name: Start with a context and location, StartStep, EndStep, and End. EndStep
 * and End collect protobuf metrics in two ways: putEntity serializes a message into a map keyed by
 * an integer, and addEntity appends typed MetricsScenarioCustomEntity messages to a list.
 */
package us.zoom.telemetry.jni

import com.belrozo.videobox.ptapp.PTAppProtos

import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite

/**
 * Each subclass overrides scenarioName with its own constructor property and passes it up.
 */
sealed class Scenario(open val scenarioName: Int) {

    data class Start(
        // context
        val conext: ScenarioContext,
        // scenario name
        override val scenarioName: Int,
        // location
        val location: Int,

        // first step name, optional
        val firstStep: Int = 187
    ) : Scenario(scenarioName)

    data class StartStep @JvmOverloads constructor(
        // scenario
        override val scenarioName: Int,
        // step name
        val stepName: Int = 1,

        val result: String? = null
    ) : Scenario(scenarioName)

    data class EndStep(
        // scenario name
        override val scenarioName: Int,
        // step name
        val stepName: Int = 1,
        // cost of the step
        var stepCost: Long = 0L,
        // metrics map
        val customEntitiesMap: MutableMap<Int, ByteArray> = mutableMapOf()
    ): Scenario(scenarioName) {
        // metrics entity
        val entities = mutableListOf<PTAppProtos.MetricsScenarioCustomEntity>()

        fun putEntity(key: Int, message: MessageLite)  {
            // A repeated key replaces the earlier bytes, and empty serializations are still
            // stored.
            customEntitiesMap[key] = message.toByteArray()
        }

        fun addEntity(type: Int, message: MessageLite?) {
            // A null message adds nothing.
            message ?: return

            val bytes = message.toByteArray()
            // A message whose fields all serialize to nothing gives zero bytes and is skipped.
            if(bytes.isEmpty()) return

            entities.add(
                PTAppProtos.MetricsScenarioCustomEntity.newBuilder()
                    .setEntityType(type)
                    .setEntityBytes(ByteString.copyFrom(bytes))
                    .build()
            )
        }
    }

    /**
     * Same entity handling as EndStep, plus a final step and an optional result.
     */
    data class End @JvmOverloads constructor(
        // scenario name
        override val scenarioName: Int,
        // final step
        val finalStep: Int = 188,
        // cost of the step
        var stepCost: Long = 0L,
        // metrics map
        val customEntitiesMap: MutableMap<Int, ByteArray> = mutableMapOf(),
        // result
        val result: String? = null
    ): Scenario(scenarioName) {
        // metrics entity
        val entities = mutableListOf<PTAppProtos.MetricsScenarioCustomEntity>()

        fun putEntity(key: Int, message: MessageLite)  {
            // A later put under the same key overwrites the earlier value.
            customEntitiesMap[key] = message.toByteArray()
        }

        fun addEntity(type: Int, message: MessageLite?) {
            message ?: return

            val bytes = message.toByteArray()
            if(bytes.isEmpty()) return

            entities.add(
                PTAppProtos.MetricsScenarioCustomEntity.newBuilder()
                    .setEntityType(type)
                    .setEntityBytes(ByteString.copyFrom(bytes))
                    .build()
            )
        }
    }
}
