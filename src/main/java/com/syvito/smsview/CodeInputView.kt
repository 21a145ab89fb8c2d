/*
 * A one-character-per-box code entry widget that exposes its text to data binding as the two-way
 * attribute "code". The closing init block creates the boxes and gives each box binding its own
 * value LiveData plus one shared status LiveData. fillCode spreads an incoming code over those
 * LiveData, and joinCode joins them back together. Once the view is attached, text watchers move
 * focus forward and spill extra characters into the next box, and key listeners turn backspace
 * into a move back. Both notify changeListener.
 */
package com.syvito.smsview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.MutableLiveData
import com.syvito.smsview.databinding.CodeInputCharacterBinding as CodeFieldBinding
import com.syvito.smsview.databinding.CodeInputViewBinding as CodeInputBinding
import com.cyrobex.app.R.layout as BindingIds
import com.cyrobex.app.R.drawable as Drawables
import com.cyrobex.app.R.string as Strings
import com.cyrobex.app.R.styleable as Styleable

class CodeInputView @JvmOverloads constructor(
    context: Context,
    attrs:AttributeSet? = null,
) : FrameLayout(context, attrs, 0)
{

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding = CodeInputBinding.inflate(inflater,this,true)
    private val codeLength: Int
    private val hint: String

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            Styleable.CodeInputView,
            0,0
        )
        // A missing length attribute yields 0, which the require below rejects, so a layout must
        // set a length from 1 to 8.
        codeLength = ta.getInteger(Styleable.CodeInputView_length,0)
        hint = ta.getString(Styleable.CodeInputView_hint) ?: resources.getString(Strings.code_input_hint)
        ta.recycle()
        require(codeLength in 1 .. 8) { "CodeInputView only supports between 1 and 8 (inclusive) characters" }
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so these lists exist before
     * the last init block fills them. Index i in each list refers to the same box.
     */
    private val itemBindings = mutableListOf<CodeFieldBinding>()
    private val editTexts = mutableListOf<EditText>()
    private val fieldValues = mutableListOf<MutableLiveData<String>>()
    private val statusLiveData = MutableLiveData<Boolean>()
    private var changeListener: InverseBindingListener? = null
    /**
     * Kept so that onAttachedToWindow can remove the watchers from an earlier attach before adding
     * new ones; otherwise a box would carry two watchers after reattaching.
     */
    private val textWatchers = mutableListOf<Pair<EditText, TextWatcher>>()

    enum class SmsCodeStatus { DEFAULT, FAILED }
    var smsStatus:SmsCodeStatus = SmsCodeStatus.DEFAULT
        set(value) {
            field = value
            itemBindings.forEach { it.smsStatus = value }
        }
    val allChildren get() = editTexts as List<EditText>
    val firstChild get() = editTexts[0]

    /**
     * Gaining focus selects the box's text so the next key replaces it. Losing focus resets only
     * empty boxes to the empty background, so filled boxes keep their look. Background changes
     * happen only in DEFAULT status.
     */
    private fun onFieldFocusChanged(inputView: CodeInputView, fieldView:View, changed:Boolean) {
        when {
            changed -> {
                (fieldView as EditText).run {
                    selectAll()
                    if (inputView.smsStatus == SmsCodeStatus.DEFAULT) {
                        setBackgroundResource(Drawables.code_field_focused)
                    }
                }
            }
            else -> {
                (fieldView as EditText).run {
                    when {
                        text.isNullOrEmpty() && inputView.smsStatus == SmsCodeStatus.DEFAULT -> {
                            setBackgroundResource(Drawables.code_field_empty)
                        }
                    }
                }
            }
        }
    }

    private fun onFieldKey(inputView: CodeInputView, fieldIndex:Int, fieldView : EditText, fieldChild : View, keyCode : Int, event : KeyEvent) : Boolean {
        // Runs for every key event, not only backspace, so binding rereads the code on each press.
        changeListener?.onChange()
        return when {
            (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) -> {
                // backspace in an empty field moves back to the previous field
                if ((fieldChild as EditText).text.isNullOrBlank() && fieldIndex > 0) {
                    // A box holding only a space counts as blank. Writing a space lets the
                    // watcher's trim step empty the box. Example: with boxes "1", "2", "" and
                    // focus on the third, backspace empties the second box and focuses it.
                    inputView.editTexts[fieldIndex-1].also {
                        it.setText(" ")
                        it.requestFocus()
                    }
                } else {
                    fieldView.also {
                        it.setText(" ")
                        it.requestFocus()
                    }
                }
                // Returning true consumes the delete, so the EditText does not apply its own
                // deletion as well.
                true
            }
            else -> {false}
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        textWatchers.forEach { (field, watcher) -> field.removeTextChangedListener(watcher) }
        textWatchers.clear()
        editTexts.forEachIndexed { index, editText ->
            editText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        s ?: return@afterTextChanged
                        changeListener?.onChange()
                        editText.also {
                            // Removes the space written by the backspace path; setText re-enters
                            // this watcher with the trimmed text.
                            if (it.text?.contains(" ") == true){
                                it.setText(editText.text?.trim())
                            }
                            if (smsStatus == SmsCodeStatus.DEFAULT && it.text?.isNotEmpty() == true) {
                                it.setBackgroundResource(Drawables.code_field_filled)
                            }
                            if (index < editTexts.size - 1) {
                                // Example with four boxes: pasting "123" into the first box keeps
                                // "1" and writes "23" into the second box. That box keeps "2" and
                                // writes "3" into the third, and the third box's single character
                                // moves focus on to the fourth.
                                val isMultipleNumbers = s.length > 1
                                if (isMultipleNumbers) it.setText(s.subSequence(0, 1).toString())
                                if (it.text != null && !it.text!!.isBlank() && !isMultipleNumbers) {
                                    editTexts.getOrNull(index + 1)?.requestFocus()
                                }
                                if (s.length > 1) {
                                    editTexts.getOrNull(index + 1)?.setText(
                                        s.subSequence(1, s.length).toString()
                                    )
                                } else {
                                    // When a single character arrives and the next box already
                                    // holds text, setting that text again fires the next box's
                                    // watcher, so focus keeps moving past filled boxes.
                                    editTexts.getOrNull(index + 1)?.apply {
                                        if (text?.isNotBlank() == true) {
                                            setText(editTexts[index + 1].text)
                                        }
                                    }

                                }
                            }
                        }
                    }
                }.also { textWatchers.add(editText to it) }
            )
            editText.setOnFocusChangeListener { v, hasFocus ->
                onFieldFocusChanged(this@CodeInputView, v, hasFocus)
            }
            editText.setOnKeyListener { v, keyCode, event ->
                onFieldKey(this@CodeInputView, index, editText, v,keyCode,event)
            }
        }
    }

    companion object SmsViewBindings {

        @JvmStatic
        @BindingAdapter("code")
        fun fillCode(view: CodeInputView, code: String?) {
            Log.v("SMS observer", "Codeinputview code received")
            // Box i gets character i of code, or null when code is null or too short, and
            // characters beyond the box count are dropped. Example: "12" into four boxes gives
            // "1", "2", null, null.
            view.fieldValues.forEachIndexed { index, liveData ->
                liveData.value = code?.getOrNull(index)?.toString()
            }
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "code")
        fun joinCode(view:CodeInputView) : String {
            // Takes the first character of each box value (empty for null), concatenates them and
            // drops spaces. reduce always has at least one element because codeLength is at least
            // 1. Example: "1", " ", null, "4" gives "14".
            return view.fieldValues.map {
                it.value?.getOrNull(0)?.toString() ?: ""
            }.reduce { acc, s -> acc.plus(s) }.replace(" ","")
        }

        @JvmStatic
        @BindingAdapter("status")
        fun setStatus(view:CodeInputView, status : Boolean) {
            view.statusLiveData.value = status
        }

        @JvmStatic
        @BindingAdapter("codeAttrChanged")
        fun setListener(view: CodeInputView, listener: InverseBindingListener) {
            view.changeListener = listener
        }
    }

    init {
        for (i in 0 until codeLength) {
            if (i > 0) inflater.inflate(BindingIds.code_separator,binding.root as ViewGroup,true)
            CodeFieldBinding.inflate(inflater,binding.root as ViewGroup,true).also { itemBindings.add(it) }
                .root.let {
                    it as EditText
                }.also {
                    // filter out multi-character layouts for final box
                    if (i == (codeLength-1)) {
                        // Adds to the existing filters instead of replacing them, capping the last
                        // box at one character because it has no next box to spill into.
                        it.filters = it.filters + InputFilter.LengthFilter(1)
                    }
                    editTexts.add(it)
                }.also { fieldEditText ->
                    val liveData = MutableLiveData<String>()
                    itemBindings[i].also {
                        it.fieldValue = liveData
                        it.statusLiveData = statusLiveData
                    }.also { fieldValues.add(liveData) }
                }
        }
    }
}
