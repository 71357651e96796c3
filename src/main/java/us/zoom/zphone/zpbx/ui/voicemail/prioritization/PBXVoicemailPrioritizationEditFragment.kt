/*
 * Lets the user edit the description of one voicemail prioritization topic, or delete that topic.
 * The topic arrives as serialized proto bytes. The companion opens the editor either as a page
 * through SimpleActivity or inside a ZmContainerDialogFragment. onViewCreated parses the bytes,
 * fills in the name and description, and routes the three buttons to onClick. Save writes a copy
 * of the proto with the new description to CallSummaryRepository. Delete first asks for
 * confirmation, then removes the topic by id. Both then call closeEditor. DescriptionWatcher reads
 * the fragment's topicProto and saveButton to switch the save button on or off as the text
 * changes.
 */
package us.zoom.zphone.zpbx.ui.voicemail.prioritization

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallVoicemailIntentProto
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.CallSummaryRepository
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R

/**
 * Edit dialog for the description of a voicemail prioritization topic.
 */
class PBXVoicemailPrioritizationEditFragment :
    ZMDialogFragment(),
    View.OnClickListener {

    companion object {
        private const val TAG = "PBXVoicemailPrioritizationEditFragment"
        private const val ARG_TOPIC_KEY = "arg_topic"

        @JvmStatic
        fun show(activity: ZMActivity, topic: CmmSIPCallVoicemailIntentProto) {
            val args = Bundle().apply {
                // The proto is stored as bytes under ARG_TOPIC_KEY, and onViewCreated reads that
                // same key back, so both show methods must use it.
                putByteArray(ARG_TOPIC_KEY, topic.toByteArray())
            }
            val className = PBXVoicemailPrioritizationEditFragment::class.java.name
            SimpleActivity.show(activity, className, args, 0)
        }

        @JvmStatic
        fun showInContainer(manager: FragmentManager, topic: CmmSIPCallVoicemailIntentProto) {
            val args = Bundle().apply {
                putByteArray(ARG_TOPIC_KEY, topic.toByteArray())
            }
            // Hosting the editor in a container lets closeEditor pop the container's back stack or
            // dismiss the container, rather than finishing a page.
            ZmContainerDialogFragment.show(
                manager,
                PBXVoicemailPrioritizationEditFragment::class.java.name,
                args
            )
        }
    }

    /**
     * Null until onViewCreated parses the arguments; DescriptionWatcher compares each edit against
     * this proto's description.
     */
    private var topicProto: CmmSIPCallVoicemailIntentProto? = null
    private var cancelButton: Button? = null
    private var saveButton: Button? = null
    private var deleteButton: Button? = null
    private var topicNameView: TextView? = null
    private var descriptionEditText: EditText? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.zm_fragment_pbx_voicemail_topics_edit,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads back the bytes that show or showInContainer stored.
        topicProto = CmmSIPCallVoicemailIntentProto.parseFrom(arguments?.getByteArray(ARG_TOPIC_KEY))
        cancelButton = view.findViewById<Button>(R.id.btnCancel).apply {
            setOnClickListener(this@PBXVoicemailPrioritizationEditFragment)
        }
        saveButton = view.findViewById<Button>(R.id.btnSave).apply {
            setOnClickListener(this@PBXVoicemailPrioritizationEditFragment)
            // This is set after setOnClickListener, because setOnClickListener makes a view
            // clickable; save therefore starts disabled until DescriptionWatcher sees a change.
            isClickable = false
            // While save is not clickable, its spoken label is the save text joined to the
            // disabled text with a comma; DescriptionWatcher keeps this label in step.
            contentDescription = view.resources.getString(R.string.zm_btn_save)+ "," +
                    view.resources.getString(R.string.zm_accessbility_btn_disabled_453189)
        }
        deleteButton = view.findViewById<Button>(R.id.btnDelete).apply {
            setOnClickListener(this@PBXVoicemailPrioritizationEditFragment)
        }
        topicNameView = view.findViewById<TextView>(R.id.txtTopicName).also {
            it.text = topicProto?.name
        }

        descriptionEditText = view.findViewById<EditText>(R.id.etTopicDesc).apply {
            // The stored description is filled in before the watcher is added at the end of this
            // block, so filling the field does not switch save on.
            setText(Editable.Factory.getInstance().newEditable(topicProto?.description))
            requestFocus()
            val editText = this
            // The keyboard is requested after a 500 ms delay, and showKeyboardFor skips it if the
            // fragment is no longer added by then.
            postDelayed({
                showKeyboardFor(editText)
            }, 500)
            addTextChangedListener(DescriptionWatcher(editText, this@PBXVoicemailPrioritizationEditFragment))
        }
    }

    private fun showKeyboardFor(editText: EditText) {
        if (isAdded) {
            KeyboardUtils.showSoftKeyboard(activity, editText)
        }
    }

    private fun closeEditor() {
        // 关闭时：先收键盘，然后按层级退出。
        KeyboardUtils.hideSoftKeyboard(activity, view)
        // On tablets the editor may sit inside a ZmContainerDialogFragment, which showInContainer
        // sets up. If the manager has back stack entries, its back stack is popped; otherwise the whole
        // container is dismissed. Without a container, only this dialog is dismissed. On other
        // devices the editor is finished as a page.
        if (ZmDeviceUtils.isTabletNew(context)) {
          val container= parentFragment as? ZmContainerDialogFragment
            if(container!=null){
                val fragmentManagerByType = getFragmentManagerByType((1))
                if(fragmentManagerByType!=null && fragmentManagerByType.backStackEntryCount>0){
                    fragmentManagerByType.popBackStack()
                }else{
                    container.dismissAllowingStateLoss()
                }
            }else {
                dismissAllowingStateLoss()
            }
        } else {
            finishFragment(true)
        }
    }

    /**
     * Only the positive Delete button acts, through onDeleteConfirmed; the other two listeners do
     * nothing. No dialog appears if the host activity is not a ZMActivity.
     */
    private fun confirmDelete() {
        // 删除确认弹窗
        (activity as? ZMActivity)?.let { zmActivity ->
            AlertDialogHelper.showDialog(
                zmActivity,
                false,
                getString(R.string.zm_pbx_voicemail_prioritization_dialog_delete_title_612094),
                getString(R.string.zm_pbx_voicemail_prioritization_dialog_delete_desc_612094,
                    topicProto?.name),
                getString(R.string.zm_btn_delete),
                DialogInterface.OnClickListener { dialog, which ->
                    onDeleteConfirmed(dialog, which)
                },
                true,
                "",
                DialogInterface.OnClickListener { dialog, which ->
                    ignoreDialogClick(dialog, which)
                },
                false,
                getString(R.string.zm_btn_cancel),
                DialogInterface.OnClickListener { dialog, which ->
                    ignoreDialogCancel(dialog, which)
                },
                false

            )
        }
    }

    private fun saveDescription() {
        // A null text becomes empty through orEmpty, and an empty description is neither saved nor
        // closes the editor.
        val newDescription = descriptionEditText?.text?.toString().orEmpty()
        if (newDescription.isEmpty()) {
            return
        }
        // The builder starts from the current topic, so fields such as id and name are carried
        // over and only the description changes.
        val builder = CmmSIPCallVoicemailIntentProto.newBuilder(topicProto)
        builder.setDescription(newDescription)
        val updated = builder.build()
        CallSummaryRepository.Companion.getInstance().updateTopic(updated)
        closeEditor()
    }

    private fun deleteTopic() {
        topicProto?.let { proto ->
            val id = proto.id ?: return
            CallSummaryRepository.Companion.getInstance().deleteTopics(listOf(id))
            closeEditor()
        }
    }

    /**
     * A null view, or a view with any other id, is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCancel -> closeEditor()
            R.id.btnSave -> saveDescription()
            R.id.btnDelete -> confirmDelete()
        }
    }

    private fun ignoreDialogClick(dialog: DialogInterface, which: Int) {
    }

    private fun ignoreDialogCancel(dialog: DialogInterface, which: Int) {
    }

    private fun onDeleteConfirmed(dialog: DialogInterface, which: Int) {
        deleteTopic()
    }

    /**
     * Enables the save button only while the description differs from the stored one.
     */
    class DescriptionWatcher(
        private val text: EditText,
        private val fragment: PBXVoicemailPrioritizationEditFragment
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) { /* no-op */ }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Compares the whole current text, not just the changed range, with the stored
         * description. For example, with "Call back" stored, typing "Call back soon" makes save
         * clickable and white, and erasing back to "Call back" makes it unclickable and gray
         * again.
         */
        override fun afterTextChanged(s: Editable?) {
            val text1 = text.text.toString()
            if(StringUtils.isSameString(text1, fragment.topicProto?.description)){
                fragment.saveButton?.isClickable = false
                fragment.saveButton?.setTextColor( text.resources.getColor(R.color.zm_text_gray))
                fragment.saveButton?.contentDescription  = text.resources.getString(R.string.zm_btn_save) +","+
                        text.resources.getString(R.string.zm_accessbility_btn_disabled_453189)
            }else{
                fragment.saveButton?.isClickable = true
                fragment.saveButton?.setTextColor(text.resources.getColor(R.color.zm_v1_white))
                fragment.saveButton?.contentDescription  = text.resources.getString(R.string.zm_btn_save)
            }

        }
    }
}
