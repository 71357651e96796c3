package com.zoho.livechat.android.modules.conversations.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.doOnTextChanged
import app.schedule.BaseFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatstart.ConversationRepository
import app.livechat.tasks.DepartmentLookup
import com.google.android.material.textfield.TextInputLayout
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.conversations.ui.viewmodels.DorveNoFormStateObserver
import com.zoho.livechat.android.modules.conversations.ui.viewmodels.DorveNoFormViewModel
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import dialogs.AlertDialogFactory
import kotlinx.coroutines.launch

/**
 * Stand-in for the live-chat SDK's pre-chat form screen (the SDK's core is not in this tree), with
 * the members the tree's form pieces call. Arguments as its callers give them: "chid",
 * "acknowledgement_key", "question", "is_inline_form", "is_reopen_chat_form". It lists the fields
 * the department's form asks for (the brand repository's form for the department's status: name,
 * e-mail, phone) and the visitor's question, shows each field's error, and on submit starts the chat
 * with the department through [DorveNoFormViewModel] (an offline department: the question is left
 * for its operators once the visitor agrees); the chat then opens in `ChatActivity`.
 */
class DorvenoFormFragment : BaseFragment() {
    /** The operation whose outcome the form waits for. */
    enum class PendingOperation { NONE, SYNC_FOR_LOAD_FORM_FIELDS, SYNC_FOR_DEPARTMENT_CHANGE, INITIATE_NEW_CHAT_CALL, LEAVE_AS_MISSED_AUDIO, LEAVE_AS_MISSED_CHAT }

    /** One row of the form: what it asks for (a form question's input type, or the question itself). */
    data class Field(val type: Form.Message.Meta.InputCard.Type?, val label: String?)

    /** The form's department field. */
    class Binding(@JvmField val departmentField: EditText)

    lateinit var viewModel: DorveNoFormViewModel
    lateinit var recyclerView: RecyclerView
    lateinit var loadingIndicator: ContentLoadingProgressBar
    lateinit var binding: Binding
    private lateinit var submitButton: Button
    @JvmField val adapter = DorvenoAdapter(this)
    @JvmField val handler = Handler(Looper.getMainLooper())

    @JvmField var pendingOperation = PendingOperation.NONE
    /** A dialog's answer is awaited. */
    @JvmField var awaitingResult = false
    /** A started chat is awaited. */
    @JvmField var hasPendingChat = false
    /** The chat the form starts, with the chosen department. */
    @JvmField var chat: SalesIQChat? = null
    @JvmField var messageText: String? = null
    var currentDepartment: Channel.Department? = null
    /** The department's status whose form is shown, the statuses seen, and one awaiting its form's sync. */
    var chatResult: AppStatus? = null
    val visitedDepartments = mutableSetOf<AppStatus?>()
    var pendingSelection: AppStatus? = null
    var pendingDepartment: Channel.Department? = null
    var pendingQuestion: String? = null
    var pendingMailMessage: Message? = null
    var pendingMailDepartment: Channel.Department? = null
    var onDepartmentSynced: (() -> Unit)? = null
    private val answers = HashMap<Form.Message.Meta.InputCard.Type, String>()
    private var messageHolder: MessageViewHolder? = null

    val savedChat: SalesIQChat? get() = chat
    val bundle: Bundle? get() = arguments
    val fragmentContext: Context? get() = context
    val fragmentView: View? get() = view

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.siq_fragment_dorveno_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[DorveNoFormViewModel::class.java]
        binding = Binding(view.findViewById(R.id.siq_form_department))
        recyclerView = view.findViewById(R.id.siq_form_list)
        loadingIndicator = view.findViewById(R.id.siq_form_progress)
        submitButton = view.findViewById(R.id.siq_form_submit)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        view.setOnClickListener(NoOpClickListener())
        chat = LiveChatUtil.getChatWithAnyId(arguments?.getString("chid")) ?: LiveChatUtil.getChatWithAnyId(arguments?.getString("acknowledgement_key"))
        currentDepartment = DepartmentLookup.findDepartmentById(chat?.deptid)
            ?: DepartmentLookup.filterDepartments(null, null, false).firstOrNull()
        binding.departmentField.setText(currentDepartment?.name)
        chatResult = currentDepartment?.let { buildChatResult(it.isOnline == true) }
        messageText = arguments?.getString("question", null)
        submitButton.setOnClickListener { submit() }
        val observer = DorveNoFormStateObserver(viewLifecycleOwner, viewModel, DorvenoFormStateHandler(this))
        viewLifecycleOwner.lifecycleScope.launch { observer.observe() }
        LiveChatUtil.submitTaskToExecutorServiceSafely(ToastUtils(this, currentDepartment, messageText))
    }

    /** The status whose form a department of that state shows. */
    fun buildChatResult(isOnline: Boolean): AppStatus = if (isOnline) AppStatus.Online else AppStatus.Offline

    /** The rows of [department]'s form (its status's form questions, then the visitor's question); run off the main thread. */
    fun loadFormFields(department: Channel.Department?, question: String?) {
        if (question != null) messageText = question
        val status = department?.let { buildChatResult(it.isOnline == true) } ?: chatResult
        val form = status?.let { ConversationRepository.brandRepository().getForm(it).value as Form? }
        val fields = ArrayList<Field>()
        form?.messages?.forEach { m ->
            val type = m.meta?.inputCard?.type?.let { Form.Message.Meta.InputCard.Type.fromRawValue(it) }
            if (type != null && type != Form.Message.Meta.InputCard.Type.Campaign) fields.add(Field(type, m.text))
        }
        fields.add(Field(null, getString(R.string.siq_form_question)))
        handler.post(DorvenoListUpdater(this, fields))
    }

    fun refreshForm() = adapter.notifyDataSetChanged()

    fun updateFormState() {
        binding.departmentField.setText(currentDepartment?.name)
        setSubmitEnabled(false)
    }

    /** A stored message of [department] becomes the question, as a reopened chat's message. */
    fun bindMailMessage(message: Message, department: Channel.Department) {
        currentDepartment = department
        messageText = message.content
        binding.departmentField.setText(department.name)
    }

    fun onFieldFocused(holder: FieldHolder) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) recyclerView.smoothScrollToPosition(position)
    }

    /** Shows each field's error; returns the question's error, null when it is given. */
    fun validateFields(): String? {
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            if (holder is FirstFieldHolder || holder is SecondFieldHolder || holder is ThirdFieldHolder) {
                holder as FieldHolder
                val field = adapter.items[holder.bindingAdapterPosition] as Field
                val text = holder.input.text?.toString()?.trim().orEmpty()
                holder.layout.error = when {
                    text.isEmpty() -> getString(R.string.siq_form_field_required)
                    field.type == Form.Message.Meta.InputCard.Type.VisitorEmail && !android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches() -> getString(R.string.siq_form_invalid_email)
                    field.type == Form.Message.Meta.InputCard.Type.VisitorPhone && !android.util.Patterns.PHONE.matcher(text).matches() -> getString(R.string.siq_form_invalid_phone)
                    else -> null
                }
                if (holder.layout.error == null) answers[field.type!!] = text
            }
        }
        return if (messageText.isNullOrBlank()) getString(R.string.siq_form_field_required) else null
    }

    private fun submit() {
        val messageError = validateFields()
        messageHolder?.setMessageError(messageError)
        val department = currentDepartment
        val hasFieldError = (0 until recyclerView.childCount).any {
            (recyclerView.getChildViewHolder(recyclerView.getChildAt(it)) as? FieldHolder)?.layout?.error != null
        }
        if (messageError != null || hasFieldError || department == null) return
        answers[Form.Message.Meta.InputCard.Type.VisitorName]?.let { ZohoSalesIQ.Visitor.setName(it) }
        answers[Form.Message.Meta.InputCard.Type.VisitorEmail]?.let { ZohoSalesIQ.Visitor.setEmail(it) }
        answers[Form.Message.Meta.InputCard.Type.VisitorPhone]?.let { ZohoSalesIQ.Visitor.setPhone(it) }
        val question = messageText!!.trim()
        chat = SalesIQChat(chat?.chid ?: "temp_chid", chat?.convID, ZohoSalesIQ.visitorId, department.id, department.name, null, question)
        val now = System.currentTimeMillis()
        val message = Message.newInstance(chat?.convID, ZohoSalesIQ.visitorId, chat!!.chid, Message.Type.Question, Message.Status.Sending, now,
            question, null, now, now, null, null, null, null)
        val answered = ArrayList(answers.values)
        val activity = requireActivity()
        if (department.isOnline == true) {
            awaitingResult = true
            hasPendingChat = true
            InitiateNewChatCallback(this, message, answered).invoke(true)
        } else {
            awaitingResult = true
            AlertDialogFactory.showAlertDialog(activity, null, getString(R.string.siq_form_leave_message), getString(android.R.string.ok),
                LeaveAsMissedChatListener(this, activity, message, answered), null, getString(android.R.string.cancel),
                { _, _ -> awaitingResult = false })
        }
    }

    fun resetPendingState() {
        pendingOperation = PendingOperation.NONE
        pendingSelection = null
        pendingMailMessage = null
        pendingMailDepartment = null
    }

    fun setLoading(loading: Boolean) {
        if (loading) loadingIndicator.show() else loadingIndicator.hide()
        submitButton.isEnabled = !loading
    }

    fun hideLoading() = setLoading(false)

    /** The submit button on or off; off after a failed start until the visitor edits the question. */
    fun setSubmitEnabled(enabled: Boolean) {
        submitButton.isEnabled = enabled
    }

    /** Opens the started chat in the chat screen, then closes the form. */
    fun openChat(started: SalesIQChat?) {
        hasPendingChat = false
        val chat = started ?: return closeForm()
        startActivity(Intent(requireContext(), ChatActivity::class.java).putExtra("chid", chat.chid)
            .putExtra("department_id", chat.deptid).putExtra("department_name", chat.departmentName))
        closeForm()
    }

    fun closeForm() {
        hideLoading()
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack()
        else parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    /** A row's inputs: the first and, for a field of two parts, the second (else the first again). */
    open class FieldHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val layout: TextInputLayout = view.findViewById(R.id.siq_form_field_layout)
        @JvmField val input: EditText = view.findViewById(R.id.siq_form_field_input)
        @JvmField val firstInput: View = input
        @JvmField val secondInput: View = input
    }

    /** The visitor's name, e-mail and phone rows. */
    class FirstFieldHolder(view: View) : FieldHolder(view)
    class SecondFieldHolder(view: View) : FieldHolder(view)
    class ThirdFieldHolder(view: View) : FieldHolder(view)

    /** The visitor's question. */
    class MessageViewHolder(view: View) : FieldHolder(view) {
        fun setMessageError(error: String?) {
            layout.error = error
        }
    }

    /** The form's rows; [items] are its [Field]s. */
    class DorvenoAdapter(private val fragment: DorvenoFormFragment) : RecyclerView.Adapter<FieldHolder>() {
        @JvmField var items: java.util.ArrayList<*> = java.util.ArrayList<Field>()

        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int) = when ((items[position] as Field).type) {
            Form.Message.Meta.InputCard.Type.VisitorName -> 0
            Form.Message.Meta.InputCard.Type.VisitorEmail -> 1
            Form.Message.Meta.InputCard.Type.VisitorPhone -> 2
            else -> 3
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.siq_item_form_field, parent, false)
            val holder = when (viewType) {
                0 -> FirstFieldHolder(view).also { it.input.addTextChangedListener(FirstFieldErrorWatcher(it)) }
                1 -> SecondFieldHolder(view).also { it.input.addTextChangedListener(SecondFieldErrorWatcher(it)) }
                2 -> ThirdFieldHolder(view).also { it.input.addTextChangedListener(ThirdFieldErrorWatcher(it)) }
                else -> MessageViewHolder(view).also { holder ->
                    holder.input.addTextChangedListener(MessageTextWatcher(fragment, holder))
                    holder.input.doOnTextChanged { _, _, _, _ -> fragment.setSubmitEnabled(true) }
                    fragment.messageHolder = holder
                }
            }
            holder.input.onFocusChangeListener = DorvenoFocusListener(fragment, holder)
            view.setOnClickListener(FieldClickListener(fragment, holder))
            return holder
        }

        override fun onBindViewHolder(holder: FieldHolder, position: Int) {
            holder.layout.hint = (items[position] as Field).label
            if (holder is MessageViewHolder && holder.input.text.isNullOrEmpty()) holder.input.setText(fragment.messageText)
        }

        /** Rows are the same when they ask for the same thing. */
        class DiffCallback(private val old: List<*>, private val new: List<*>) : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                (old[oldItemPosition] as Field).type == (new[newItemPosition] as Field).type
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = old[oldItemPosition] == new[newItemPosition]
        }
    }
}
