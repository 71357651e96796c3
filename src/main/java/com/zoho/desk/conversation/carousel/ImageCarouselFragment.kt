/*
 * Shows one page of an image carousel. newInstance packs the layout, message, chat layout,
 * clickability and page label into arguments, onCreate reads them back, and onActivityCreated
 * binds the views. The image comes from a file cached in app storage and the caption from the
 * layout's JSON content, whose action picks a radio button or a checkbox as the selection control.
 * Selection changes go through ChatMessageLayouts.updateMediaSelection with a view model shared
 * through the parent fragment, and that model's layouts LiveData is observed to redraw the
 * control.
 */
package com.zoho.desk.conversation.carousel

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.common.primitives.ChatMessageLayouts
import com.google.gson.Gson
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZInternalUtil
import com.bumptech.glide.load.resource.bitmap.FitCenter
import androidx.lifecycle.Observer
import java.io.File
import java.lang.reflect.Type
import java.util.Hashtable

class ImageCarouselFragment : Fragment() {

    var previewImage : ImageView? = null
    var imageTypeView : ImageView? = null
    var progressBar : ProgressBar? = null
    var radioButton : RadioButton? = null
    var checkBox : CheckBox? = null
    var pageText : TextView ?= null
    var descriptionText : TextView ?= null
    var position : String ?= null
    var message : Message ?= null
    var layout: Layout? = null
    var chatLayout: ChatLayout? = null
    var isClickable: Boolean = false

    val gson = Gson()

    /**
     * Scoped to the parent fragment, so every page hosted by the same parent shares one instance;
     * requireParentFragment throws if there is no parent.
     */
    val viewModel: CarouselViewModel by lazy { ViewModelProvider(requireParentFragment())[CarouselViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no arguments were set, the block is skipped and every field keeps its null or false
        // default.
        arguments?.apply {
            layout = requireArguments().getParcelable("layout")
            chatLayout = requireArguments().getParcelable("chatLayout")
            position = requireArguments().getString("position")
            message = requireArguments().getParcelable("message")
            isClickable = requireArguments().getBoolean("isClickable")
        }
        // The mask keeps only the night mode bits of the current UI mode.
        ZInternalUtil.setNightModeFlags(resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zd_fragment_image_carousel_viewer, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.findViewById<View>(R.id.carousel_bg)?.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        previewImage = view?.findViewById(R.id.preview)
        imageTypeView = view?.findViewById(R.id.image_type)
        progressBar = view?.findViewById(R.id.loader)
        descriptionText = view?.findViewById(R.id.description)
        radioButton = view?.findViewById(R.id.radio_button)
        checkBox = view?.findViewById(R.id.checkbox)
        pageText = view?.findViewById(R.id.page)
        pageText?.text = position

        pageText?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        descriptionText?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        // layout must be set and its content must parse as a JSON object; the casts below throw if
        // source, value or action hold a non-string.
        val content: Hashtable<*,*> = gson.fromJson(layout!!.content, Hashtable::class.java as Type)
        val src: String? = content["source"] as String?

        message?.let {
            // The image is looked up as <files dir>/<chat appId>/<layout id>; if no such file
            // exists, nothing is loaded into the preview.
            val directory = File(requireContext().filesDir.absolutePath, it.chat.appId)
            val file = File(directory.absolutePath, layout?.id ?: "")
            if (file.exists()) {
                Glide.with(previewImage!!).load(file.absolutePath).apply(RequestOptions().transforms(FitCenter())).listener(PreviewLoadListener(this)).into(previewImage!!)
            }
        }

        val value: String? = content["value"] as String?
        descriptionText?.text = value

        // Any other action, or none, leaves both controls with their inflated visibility.
        if ((content["action"] as String?) == "REPLY") {
            radioButton?.visibility = View.VISIBLE
            radioButton?.isEnabled = isClickable
            radioButton?.isClickable = isClickable
            // With no chat layout, the control starts unchecked.
            radioButton?.isChecked = chatLayout?.isSelected ?: false
            checkBox?.visibility = View.GONE
        } else if ((content["action"] as String?) == "SELECT") {
            checkBox?.visibility = View.VISIBLE
            checkBox?.isChecked = chatLayout?.isSelected ?: false
            checkBox?.isEnabled = isClickable
            checkBox?.isClickable = isClickable
            radioButton?.visibility = View.GONE
        }
        // Both listeners pass the negation of chatLayout.isSelected rather than the button state,
        // and both stay attached even when their control is hidden.
        radioButton?.setOnClickListener { ChatMessageLayouts.updateMediaSelection(message!!, layout!!, viewModel, !chatLayout!!.isSelected) }
        checkBox?.setOnCheckedChangeListener(CarouselCheckChangeListener(this))

        // message must be non-null here, even though the image load above tolerates null.
        viewModel.loadMessage(message!!.chat.messageId)
        // Bound to the view lifecycle, so the observer is dropped when the page's view is
        // destroyed.
        viewModel.layoutsLiveData.observe(viewLifecycleOwner, Observer(LayoutSelectionObserver(this, content)))
    }

    companion object {
        @JvmStatic
        fun newInstance(layout: Layout, message: Message?, chatLayout: ChatLayout, isClickable: Boolean, position: String): ImageCarouselFragment {
            val fragment = ImageCarouselFragment()
            val bundle = Bundle()
            bundle.putParcelable("layout", layout)
            bundle.putString("position", position)
            bundle.putParcelable("message", message)
            bundle.putBoolean("isClickable", isClickable)
            bundle.putParcelable("chatLayout", chatLayout)
            fragment.arguments = bundle
            return fragment
        }
    }
}
