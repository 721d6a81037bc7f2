/*
 * Replaces the system soft keyboard for this field with an in-app panel: a letter `KeyboardView`,
 * a voice-input area and a horizontal list of drug search results. The panel is inflated once in
 * `init` and added to the activity's content view when the field is attached. Focus and touch hide
 * the system keyboard and show the panel, while losing focus, the cancel key, Back and detaching
 * slide it out with an animation. `onKey` edits the text at the cursor directly, and taps in the
 * result list go to the listener set by `setOnItemClickListener`. `canToggle` blocks a second hide
 * while the exit animation is running.
 */
package com.calriria.doctor.view.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.main.ui.base.listener.OnItemSelectListener
import com.app.main.ui.prescription.search.DrugSearchItemBinder
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.blankj.utilcode.util.KeyboardUtils
import me.drakeet.multitype.MultiTypeAdapter

class CustomKeyboardEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr), KeyboardView.OnKeyboardActionListener {
    /**
     * When this is null, taps on search results are ignored.
     */
    private var itemClickListener: OnItemSelectListener<Drug.DrugBean>? = null
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private lateinit var keyboard: Keyboard
    private lateinit var keyboardView: KeyboardView
    private lateinit var drugRecycler: RecyclerView
    private lateinit var drugNotFoundView: TextView
    private lateinit var searchResultLayout: LinearLayout
    private lateinit var voiceView: ConstraintLayout
    /**
     * Set to false from the start of a hide animation until it ends. Both the hide path and the
     * Back key check it.
     */
    private var canToggle = true
    /**
     * This is the root of the inflated panel. It is GONE while hidden and VISIBLE while shown or
     * sliding out.
     */
    private lateinit var frameLayout: View
    private lateinit var drugBinder: DrugSearchItemBinder
    override fun onPress(primaryCode: Int) = Unit

    override fun onRelease(primaryCode: Int) = Unit

    override fun onText(text: CharSequence?) = Unit

    override fun swipeDown() = Unit

    override fun swipeLeft() = Unit

    override fun swipeRight() = Unit

    override fun swipeUp() = Unit

    /**
     * Edits go straight into `Editable` at `selectionStart`. A selected range is neither replaced
     * nor removed, and any other code is inserted as a character: for example, 97 inserts "a".
     */
    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        val editable = text
        val start = selectionStart
        when (primaryCode) {
            // With text "abc" and the cursor at 3, this deletes the range 2..3, leaving "ab". With
            // the cursor at 0 or empty text, nothing happens.
            Keyboard.KEYCODE_DELETE -> if (editable != null && editable.isNotEmpty() && start > 0) {
                editable.delete(start - 1, start)
            }
            Keyboard.KEYCODE_CANCEL -> hideKeyboardPanel()
            // 切换到语音输入
            9999->{
                voiceView.setVisible(true)
                keyboardView.setVisible(false)
            }
            else -> editable!!.insert(start, primaryCode.toChar().toString())
        }
    }

    fun setOnItemClickListener(listener: OnItemSelectListener<Drug.DrugBean>?) {
        itemClickListener = listener
    }

    init {
        keyboard = Keyboard(context, R.xml.keyboard_letter)
        // The panel is inflated without a parent, so it stays detached until `onAttachedToWindow`
        // adds it to the content view.
        val customView = LayoutInflater.from(context).inflate(R.layout.layout_keyboard, null)
        keyboardView = customView.findViewById(R.id.keyboardView)
        drugRecycler = customView.findViewById(R.id.mRecycler)
        drugNotFoundView = customView.findViewById(R.id.tvDrugNotFound)
        searchResultLayout = customView.findViewById(R.id.llDrugSearchResult)
        voiceView = customView.findViewById(R.id.clInputVoice)
        // The keyboard icon leaves voice mode: it shows the keys again, hides the result list and
        // resets `canToggle`.
        customView.findViewById<ImageView>(R.id.ivInputKeyboard).setOnClickListener {
            canToggle = true
            keyboardView.setVisible(true)
            voiceView.setVisible(false)
            searchResultLayout.setVisible(false)
        }
        frameLayout = customView
        keyboardView.keyboard = keyboard
        keyboardView.isPreviewEnabled = false
        keyboardView.setOnKeyboardActionListener(this)
        // `textShow` is called only from here, once the view's queue runs, so the styling reflects
        // the text at that moment and not later edits.
        keyboardView.post {
            textShow()
        }
        drugBinder = DrugSearchItemBinder { pos, drug ->
            itemClickListener?.onClick(pos, drug)
        }
        drugRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mAdapter.register(Drug.DrugBean::class.java, drugBinder)
        val decoration = CommonLinearLayoutItemDecoration(
            0,
            0,
            R.color.transparent,
            0,
            R.color.main
        )
        drugRecycler.addItemDecoration(decoration)
        drugRecycler.adapter = mAdapter


        // Reflection calls `setShowSoftInputOnFocus(false)` so that focusing the field does not
        // open the system keyboard. If the call fails, the exception is only printed, and
        // `hideSystemKeyboard` still closes the keyboard on focus and touch.
        try {
            val cls = EditText::class.java
            val setShowSoftInputOnFocus =
                cls.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
            setShowSoftInputOnFocus.isAccessible = true
            setShowSoftInputOnFocus.invoke(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty text is drawn in the lighter grey and centred, and any other text in the darker grey
     * aligned to the start. Both cases use 14sp.
     */
    private fun textShow() {
        if (this.text.isNullOrEmpty()) {
            setTextColor(ContextCompat.getColor(context, R.color.graye7))
            this.textSize = 14f
            this.gravity = Gravity.CENTER
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.gray28))
            this.textSize = 14f
            this.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
    }
    /**
     * Acts only while the panel is visible and no hide is running. The panel becomes GONE only
     * when the animation ends, so until then it stays VISIBLE and `canToggle` stops a restart.
     */
    private fun hideKeyboardPanel() {
        if (frameLayout.visibility == View.VISIBLE && canToggle) {
            canToggle = false
            val anim = AnimationUtils.loadAnimation(
                context, R.anim.layer_bottom_out
            )
            frameLayout.startAnimation(anim)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    frameLayout.visibility = View.GONE
                    canToggle = true
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
        }
    }

    private fun hideSystemKeyboard() {
        // Keeps the system keyboard closed, so only the custom panel is used. This only acts once
        // the view is attached, because before that windowToken is null.
        if (windowToken != null) {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    private fun showKeyboardPanel() {
        // This does nothing while the panel is VISIBLE, including during a hide animation, so a
        // touch at that moment does not bring it back.
        if (frameLayout.visibility == View.GONE) {
            val rect = Rect()
            frameLayout.getWindowVisibleDisplayFrame(rect)
            val location = IntArray(2)
            getLocationOnScreen(location)
            // Example: screen y 800, height 100 and paddings 10 and 10 give 870. With
            // `rect.bottom` at 2000, `topH` is 1130, before the panel and result-list heights are
            // subtracted.
            val editTextTop = location[1] + height / 2 + paddingBottom + paddingTop
            val topH = rect.bottom - editTextTop
            // 底可用高度 = 顶部可用高度 - frameLayout 本身高度 - 本身底部 banner
            var height = topH - frameLayout.height
            height -= searchResultLayout.height
            frameLayout.visibility = View.VISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The panel sits at the bottom of the screen's content, hidden until the field is focused.
        if (frameLayout.parent == null) {
            frameLayout.visibility = View.GONE
            rootView.findViewById<ViewGroup>(android.R.id.content).addView(
                frameLayout,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            )
        }
        hideSystemKeyboard()
    }

    @SuppressLint("MissingSuperCall")
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (focused) {
            hideSystemKeyboard()
            showKeyboardPanel()
        } else {
            hideKeyboardPanel()
        }
        // The panel is shown or hidden before the superclass handles the focus change.
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching only starts the slide-out. The panel remains a child of the content view.
        hideKeyboardPanel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed only when it hides the panel. During an animation, or with the
            // panel hidden, the default handling runs.
            if (frameLayout.visibility == View.VISIBLE && canToggle) {
                hideKeyboardPanel()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Each touch takes focus and opens the panel, then still passes the event to the
        // superclass so cursor placement keeps working.
        requestFocus()
        hideSystemKeyboard()
        showKeyboardPanel()
        return super.onTouchEvent(event)
    }
}
