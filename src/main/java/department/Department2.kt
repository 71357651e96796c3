package department

import com.zoho.livechat.android.modules.core.domain.enums.CommunicationMode

/**
 * Modelo interno de un departamento del SDK de LiveChat.
 *
 * @param id Identificador unico del departamento.
 * @param name Nombre interno del departamento.
 * @param available Estado de disponibilidad del departamento.
 * @param displayName Nombre visible para la app anfitriona.
 * @param isEngaged Indica si el departamento esta ocupado.
 * @param queueSize Tamano total de la cola del departamento.
 * @param currentQueueSize Tamano actual de la cola del departamento.
 * @param communicationMode Canal de comunicacion soportado por el departamento.
 */
data class Department2 internal constructor(
    @JvmField
    val id: String? = null,

    @JvmField
    val name: String?,

    @JvmField
    val available: Boolean? = null,

    @JvmField
    val displayName: String? = null,

    @JvmField
    val isEngaged: Boolean = false,

    @JvmField
    val queueSize: Long = 0L,

    @JvmField
    val currentQueueSize: Long = 0L,

    @JvmField
    val communicationMode: CommunicationMode? = null
) {

    /**
     * Constructor local usado por el SDK para crear un departamento con modo de comunicacion.
     */
    internal constructor(name: String?, communicationMode: CommunicationMode) : this(
        id = null,
        name = name,
        available = null,
        displayName = null,
        isEngaged = false,
        queueSize = 0L,
        currentQueueSize = 0L,
        communicationMode = communicationMode
    )

    /**
     * Crea una copia interna con un modo de comunicacion resuelto.
     */
    internal fun copyWithCommunicationMode(communicationMode: CommunicationMode?): Department2 =
        copy(communicationMode = communicationMode)

    override fun toString(): String =
        "SIQDepartment(id=" + id + ", name=" + name + ", available=" + available + ", displayName=" + displayName +
            ", isEngaged=" + isEngaged + ", queueSize=" + queueSize + ", currentQueueSize=" + currentQueueSize +
            ", communicationMode=" + communicationMode + ")"
}
