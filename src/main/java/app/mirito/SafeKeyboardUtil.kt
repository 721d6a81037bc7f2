/*
 * Runs a custom input panel beneath a screen and switches registered EditTexts between the system
 * soft keyboard and the in-app keyboards. bindEditText installs a shared touch listener and blocks
 * the system keyboard. Focus and touch events, routed through FocusChangeListener and
 * KeyboardTouchListener (both given this instance), reach showForEditText or scheduleHide, which
 * post runnables on a main-thread handler. updateKeyboardVisibility then lays out the panel for
 * keyboardMode and softType. animateScroll and adjustKeyboardPosition shift scrollLayout so the
 * focused field stays above the panel, storing the shift so a reverse call can undo it. dismiss
 * closes the panel and applies a pending keyboard-type switch.
 */
package app.mirito

import android.annotation.SuppressLint
import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppSession
import app.startup.AppExecutors
import app.ui.selector.ItemClickListener
import app.util.formatDoubleTrimmed
import app.util.isInteger
import app.util.setThrottleClick
import app.util.trimTrailingZeros
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Drug.DrugBean
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.calriria.doctor.view.keyboard.NumberKeyboardView
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import me.drakeet.multitype.MultiTypeAdapter
import ui.drug.adapter.DrugAdapter
import ui.drug.adapter.StringItemAdapter

/**
 * 软键盘管理工具（支持动画、焦点切换、滚动补偿）
 */
class SafeKeyboardUtil(
    val context: Context,
    keyboardParentView: LinearLayout,
    val rootView: View,
    val scrollLayout: View,
    val onHide: (() -> Unit)?,
    val addListener: (bean: DrugBean) -> Unit
) : KeyboardView.OnKeyboardActionListener {

    /**
     * All show, scroll and hide runnables are posted here. Each show or hide entry point removes
     * pending callbacks first, so at most one of each runnable is queued.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Keyed by the EditText's hashCode, so binding the same view again overwrites its entry;
     * editTextIndexMap holds the caller's index under the same key.
     */
    var editTextMap = hashMapOf<Int, EditText>()
    var editTextIndexMap = hashMapOf<Int, Int>()

    lateinit var frameLayout: LinearLayout
    lateinit var keyboardView: KeyboardView
    lateinit var lineView: View
    lateinit var numberKeyboardView: NumberKeyboardView
    lateinit var idCardKeyboardView: NumberKeyboardView
    lateinit var baggedDoseWriteLayout: ConstraintLayout
    lateinit var drugRecycler: RecyclerView
    lateinit var tvDrugNotFound: TextView
    lateinit var searchResultLayout: LinearLayout
    lateinit var voiceInputLayout: ConstraintLayout
    lateinit var voiceIcon: ImageView
    lateinit var tvChangeSoftType: TextView
    lateinit var tvRapidInput: TextView
    lateinit var keyContainer: View
    lateinit var drugBinder: DrugAdapter
    lateinit var drugAdapter: MultiTypeAdapter
    val tag = "KeyboardUtil"

    /**
     * Starts at 0. adjustKeyboardPosition adds it to dp_50 as the panel height when softType is 1.
     */
    var baseKeyboardHeight = 0
    /**
     * Target of key input, scrolling and the mode layouts; several methods dereference it with !!,
     * so showForEditText must have set it first.
     */
    var currentEditText: EditText? = null
    /**
     * Vertical shift that animateScroll or adjustKeyboardPosition applied to scrollLayout for the
     * main keyboard. A reverse animateScroll undoes it together with translateYAlt.
     */
    var translateYDefault = 0f
    /**
     * When true, the next search-mode animateScroll undoes both stored offsets instead of only
     * translateYAlt.
     */
    var needsReset = false
    /**
     * Read only by isKeyboardTransitionPending.
     */
    var isVisibleRequested = false
    var isAnimating = false
    /**
     * Unit count in mode 4; kept at least 1 by the reduce guard and updateDoseDisplay.
     */
    var doseCount = 1
    /**
     * 1 uses the system soft keyboard and 2 the in-app keyboard in mode 1. Loaded from disk cache
     * in init, flipped and saved in dismiss.
     */
    var softType = 1
    /**
     * Selects the layout in updateKeyboardVisibility (1 to 4); scrollRunnable resets it to 1.
     */
    var keyboardMode = 1
    /**
     * Set by a tap on the preset grid or by updateDoseDisplay; copied into the drug's
     * item_use_level when it is added in mode 4.
     */
    var totalDoseText = ""
    var selectedDrug: DrugBean? = null
    var rapidInputEnabled = false
    var translateYAlt = 0f
    var drugSource: ItemClickListener<DrugBean>? = null
    var visibilityListener: VisibilityListener? = null
    var dismissListener: DismissListener? = null
    /**
     * Set by the switch button so dismiss flips softType and reopens the panel for
     * currentEditText.
     */
    var pendingSoftTypeSwitch = false

    var keyboardHeight = 0
    var currentTranslateY = 0f

    /**
     * scrollPositionCache holds scrollLayout's screen bounds as left, top, right, bottom. The Temp
     * array holds its layout-relative bounds; saveOriginalPositions fills both.
     */
    var scrollTracker = IndexHolder()
    var scrollTrackerTemp = IndexHolder()
    var scrollPositionCache = intArrayOf(0, 0, 0, 0)
    var scrollPositionCacheTemp = intArrayOf(0, 0, 0, 0)

    /**
     * Display height in pixels; used as the bottom edge when computing the panel's top.
     */
    var screenHeight=0
    var viewTreeObserver: ViewTreeObserver? = null
    var focusChangeListener: FocusChangeListener?
    var touchListener: KeyboardTouchListener
    var slideUpAnimation: TranslateAnimation
    var slideDownAnimation: TranslateAnimation

    /**
     * One-shot flag: when false, the next dismiss skips hiding the system keyboard and sets it
     * back to true.
     */
    var scrollFlag: Boolean = true

    interface VisibilityListener {
        fun onVisibilityChanged(isVisible: Boolean)
    }

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Reads the display height and cached soft type, inflates the panel into keyboardParentView,
     * wires the buttons, lists and three KeyboardViews, registers the focus listener and builds
     * the slide animations.
     */
    init {
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics: DisplayMetrics = DisplayMetrics()
        val display = wm.defaultDisplay
        display.getMetrics(displayMetrics)

        this.screenHeight = displayMetrics.heightPixels
        // A missing or empty cache entry falls back to softType 1; a non-numeric value makes toInt
        // throw.
        val type= CacheDiskStaticUtils.getString("CACHE_KEY_SOFT_TYPE")
        this.softType= if (type.isNullOrEmpty()) 1 else type.toInt()

        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the returned view is keyboardParentView and the lookups below
        // search inside it.
        val view = inflater.inflate(R.layout.widget_doser_drug_keyboard, keyboardParentView, true)

        frameLayout = view.findViewById(R.id.keyboardLayer)
        keyboardView = view.findViewById(R.id.keyboardView)
        lineView = view.findViewById(R.id.lineView)
        numberKeyboardView = view.findViewById(R.id.numberKeyboardView)
        idCardKeyboardView = view.findViewById(R.id.idCardKeyboardView)
        baggedDoseWriteLayout = view.findViewById(R.id.baggedDoseWriteLayout)
        drugRecycler = view.findViewById(R.id.mRecycler)
        tvDrugNotFound = view.findViewById(R.id.tvDrugNotFound)
        searchResultLayout = view.findViewById(R.id.llDrugSearchResult)
        voiceInputLayout = view.findViewById(R.id.clInputVoice)
        voiceIcon = view.findViewById(R.id.ivVoice)
        tvChangeSoftType = view.findViewById(R.id.tvChangeSoftType)
        tvRapidInput = view.findViewById(R.id.tvRapidInput)

        tvChangeSoftType.text = if (softType == 1) "切换至专用键盘" else "切换至系统键盘"
        // 切换键盘类型：关闭后由 dismiss() 完成切换并重新弹出
        tvChangeSoftType.setThrottleClick {
            // dismiss reads this flag, so it must be set before the call.
            pendingSoftTypeSwitch = true
            dismiss()
        }

        // 快速录入: the keyboard closes and the screen's opener (dismissListener) shows the rapid input
        tvRapidInput.setThrottleClick {
            // dismiss runs before the listener, so the panel is closed by the time dismissListener
            // is told.
            rapidInputEnabled = true
            tvRapidInput.visibility = View.GONE
            tvChangeSoftType.visibility = View.VISIBLE
            dismiss()
            dismissListener?.onDismiss()
        }

        view.findViewById<ImageView>(R.id.ivInputKeyboard).setOnClickListener {
            // Leaving voice input notifies the listener first, then swaps the voice layout back to
            // the letter keyboard on the next frame.
            visibilityListener?.onVisibilityChanged(false)
            frameLayout.post {
                setVoiceInputVisible(false)
            }
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.doseRecycler)
        // Four-column grid of preset values; a tap stores the tapped string in totalDoseText.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        val adapter = MultiTypeAdapter().apply {
            register(String::class.java, StringItemAdapter {
                totalDoseText = it
            })
            setItems(listOf("5", "10", "15", "20"))
        }
        recyclerView.adapter = adapter

        keyContainer = view
        // Picking a drug forwards the tap to drugSource, then closes the panel.
        drugBinder = DrugAdapter(object : ItemClickListener<DrugBean> {
            override fun onItemClick(view: View, index: Int, item: DrugBean) {
                drugSource?.onItemClick(view, index, item)
                dismiss()
            }
        })
        drugAdapter = MultiTypeAdapter().apply {
            register(DrugBean::class.java, drugBinder)
        }
        // Horizontal result row; smoothScrollToPosition(0) in updateDrugResults brings the first
        // match into view.
        drugRecycler.layoutManager = LinearLayoutManager(drugRecycler.context, RecyclerView.HORIZONTAL, false)
        drugRecycler.addItemDecoration(CommonLinearLayoutItemDecoration(0, 0, 2131165528, 0, 2131165618))
        drugRecycler.adapter = drugAdapter
        // The whole panel starts hidden until a show path calls updateKeyboardVisibility.
        keyContainer.visibility = View.GONE

        keyboardView.apply {
            // The letter layout depends on AppSession.isBigMode as read at construction; later
            // changes do not reload it.
            keyboard = Keyboard(this@SafeKeyboardUtil.context, if (AppSession.isBigMode) R.xml.keyboard_big else R.xml.keyboard)
            isEnabled = true
            isPreviewEnabled = false
            setOnKeyboardActionListener(this@SafeKeyboardUtil)
            frameLayout.post {
            }
            setVisible(false)
        }

        // Every KeyboardView reports to this class, so onKey handles keys from all three layouts.
        numberKeyboardView.apply {
            keyboard = Keyboard(this@SafeKeyboardUtil.context, R.xml.number_key)
            isEnabled = true
            isPreviewEnabled = false
            setOnKeyboardActionListener(this@SafeKeyboardUtil)
        }

        idCardKeyboardView.apply {
            keyboard = Keyboard(this@SafeKeyboardUtil.context, R.xml.keyboard_idcard)
            isEnabled = true
            isPreviewEnabled = false
            setOnKeyboardActionListener(this@SafeKeyboardUtil)
        }

        // Registered on rootView's tree so a focus change anywhere in the hierarchy reaches
        // FocusChangeListener.
        viewTreeObserver = rootView.viewTreeObserver
        focusChangeListener = FocusChangeListener(this)
        viewTreeObserver?.addOnGlobalFocusChangeListener(focusChangeListener)
        touchListener = KeyboardTouchListener(this)

        // Slide-up moves the panel from one full own height below into place over 200 ms;
        // slide-down reverses it in 100 ms. The listeners receive this instance.
        slideUpAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        )
        slideDownAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        )
        slideUpAnimation.duration = 200
        slideDownAnimation.duration = 100
        slideUpAnimation.setAnimationListener(ShowAnimationListener(this))
        slideDownAnimation.setAnimationListener(HideAnimationListener(this))

    }

    /**
     * Every show posted through this runnable opens in mode 1 (drug selection), then runs a
     * forward animateScroll to lift the focused field.
     */
    val scrollRunnable = Runnable {
        keyboardMode = 1 // 初始选药
        updateKeyboardVisibility()
        animateScroll(false, false)
    }
    /**
     * Redraws the panel in the current keyboardMode without resetting it; posted by
     * KEYCODE_CANCEL.
     */
    val showRunnable = Runnable { updateKeyboardVisibility() }
    /**
     * If a hide transition is pending, plays the slide-down animation; otherwise calls dismiss at
     * once.
     */
    val hideRunnable = Runnable {
        var isDropped = false
        if (isKeyboardTransitionPending(false)) {
            slideDownAnimation.reset()
            keyContainer.startAnimation(slideDownAnimation)
            isDropped = true
        }
        if (!isDropped) {
            dismiss()
        }
    }

    /**
     * 关闭播放动画
     */
    val layoutRunnable = Runnable {
         animateScroll(true, false)
    }

    /**
     * Undoes the stored scroll and hides the panel, then closes voice input (softType 2) or the
     * system keyboard (softType 1). A pending type switch is then applied.
     */
    public fun dismiss() {
        isAnimating = false
        // Runs before hiding so scrollLayout returns to its place. It returns early without moving
        // when translateYDefault is 0.
        animateScroll(true, false)
        keyContainer.clearAnimation()
        if (keyContainer.visibility != View.GONE) {
            keyContainer.visibility = View.GONE
        }
        if (softType == 2) {
            setVoiceInputVisible(false)
            visibilityListener?.onVisibilityChanged(false)
        } else {
            if (scrollFlag) {
                KeyboardUtils.hideSoftInput(scrollLayout)
            } else {
                scrollFlag = true
            }
        }
        if (pendingSoftTypeSwitch) {
            // Flipping softType then calling showForEditText reopens the panel in the new type;
            // currentEditText must be non-null here or !! throws.
            if (softType == 2) {
                tvChangeSoftType.text = "切换至专用键盘"
                softType = 1
            } else {
                tvChangeSoftType.text = "切换至系统键盘"
                softType = 2
            }
            showForEditText(currentEditText!!, true)
            pendingSoftTypeSwitch = false
            // Saves the new type off the main thread so the next instance starts with it.
            AppExecutors.runInBackground {
                CacheDiskStaticUtils.put("CACHE_KEY_SOFT_TYPE",softType.toString())
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public fun bindEditText(editText: EditText, index:Int) {
        editTextMap[editText.hashCode()] = editText
        editTextIndexMap[editText.hashCode()] = index
        editText.setOnTouchListener(touchListener)
        hideSystemKeyboard(editText)
    }

    @Synchronized
    fun updateKeyboardVisibility() {
        keyContainer.setVisible(true)
        when (keyboardMode) {
            1 -> {
                keyContainer.findViewById<TextView>(R.id.tvChangeSoftType).setVisible(true)
                tvRapidInput.setVisible(rapidInputEnabled)
                keyContainer.findViewById<RecyclerView>(R.id.doseRecycler).setVisible(false)
                lineView.setVisible(true)
                // softType 2 shows the in-app letter keyboard and hides the other pads; softType 1
                // hides the whole keyboard layer and opens the system keyboard.
                if (softType == 2) {
                    hideSystemKeyboard(currentEditText!!)
                    keyContainer.findViewById<LinearLayout>(R.id.keyboardLayer).setVisible(true)
                    keyContainer.findViewById<NumberKeyboardView>(R.id.numberKeyboardView).setVisible(false)
                    keyContainer.findViewById<NumberKeyboardView>(R.id.idCardKeyboardView).setVisible(false)
                    baggedDoseWriteLayout.setVisible(false)
                    keyContainer.findViewById<KeyboardView>(R.id.keyboardView).setVisible(true)
                } else {
                    keyContainer.findViewById<LinearLayout>(R.id.keyboardLayer).setVisible(false)
                    KeyboardUtils.showSoftInput(currentEditText!!)
                }
            }

            // Number pad with the preset grid, without the type switch or search row.
            2 -> {
                hideSystemKeyboard(currentEditText!!)
                keyContainer.findViewById<LinearLayout>(R.id.keyboardLayer).setVisible(true)
                keyContainer.findViewById<NumberKeyboardView>(R.id.numberKeyboardView).setVisible(true)
                keyContainer.findViewById<NumberKeyboardView>(R.id.idCardKeyboardView).setVisible(false)
                keyContainer.findViewById<KeyboardView>(R.id.keyboardView).setVisible(false)
                lineView.setVisible(true)
                baggedDoseWriteLayout.setVisible(false)
                keyContainer.findViewById<RecyclerView>(R.id.doseRecycler).setVisible(true)
                keyContainer.findViewById<TextView>(R.id.tvChangeSoftType).setVisible(false)
                tvRapidInput.setVisible(false)
                keyContainer.findViewById<LinearLayout>(R.id.llDrugSearchResult).setVisible(false)
            }

            // Id-card keyboard only; unlike the other modes it leaves the system keyboard
            // untouched.
            3 -> {
                keyContainer.findViewById<LinearLayout>(R.id.keyboardLayer).setVisible(true)
                keyContainer.findViewById<NumberKeyboardView>(R.id.numberKeyboardView).setVisible(false)
                lineView.setVisible(true)
                keyContainer.findViewById<NumberKeyboardView>(R.id.idCardKeyboardView).setVisible(true)
                baggedDoseWriteLayout.setVisible(false)
                keyContainer.findViewById<KeyboardView>(R.id.keyboardView).setVisible(false)
                keyContainer.findViewById<RecyclerView>(R.id.doseRecycler).setVisible(false)
                keyContainer.findViewById<TextView>(R.id.tvChangeSoftType).setVisible(false)
                tvRapidInput.setVisible(false)
                keyContainer.findViewById<LinearLayout>(R.id.llDrugSearchResult).setVisible(false)
            }

            // Bagged dose entry: fills the drug labels, turns the entered grams into a unit count
            // and rebinds the buttons.
            4 -> {
                hideSystemKeyboard(currentEditText!!)
                keyContainer.findViewById<LinearLayout>(R.id.keyboardLayer).setVisible(true)
                keyContainer.findViewById<NumberKeyboardView>(R.id.numberKeyboardView).setVisible(false)
                keyContainer.findViewById<NumberKeyboardView>(R.id.idCardKeyboardView).setVisible(false)
                keyContainer.findViewById<KeyboardView>(R.id.keyboardView).setVisible(false)
                lineView.setVisible(false)
                baggedDoseWriteLayout.setVisible(true)
                keyContainer.findViewById<RecyclerView>(R.id.doseRecycler).setVisible(false)
                keyContainer.findViewById<TextView>(R.id.tvChangeSoftType).setVisible(false)
                tvRapidInput.setVisible(false)
                keyContainer.findViewById<LinearLayout>(R.id.llDrugSearchResult).setVisible(false)

                // With no selectedDrug only visibility changes and the buttons keep their previous
                // handlers.
                selectedDrug?.let { bean ->
                    baggedDoseWriteLayout.findViewById<TextView>(R.id.tvDrugName).text = "【${bean.generic_name}】"
                    baggedDoseWriteLayout.findViewById<TextView>(R.id.tvDrugSpec).text =
                        "规格：${bean.dosage_num.trimTrailingZeros()}g/${bean.dosage_unit_name}，${bean.price.trimTrailingZeros()}元/g"
                    baggedDoseWriteLayout.findViewById<TextView>(R.id.tvDesc).text =
                        "请按${bean.dosage_unit_name}数选药，系统自动转换为饮片剂量"

                    // 已填剂量换算为袋数，无法换算时按 0 处理
                    var doseResultStr = kotlin.runCatching {
                        // Example: item_use_level "20" and dosage_num "10" give 2.00, printed as
                        // "2", so doseCount is 2. "15" and "10" give "1.5", which takes the
                        // mismatch branch, shows the warning and floors doseCount to 1. A zero or
                        // non-numeric value throws and yields "0", which updateDoseDisplay raises
                        // to 1.
                        val factor = BigDecimal(bean.item_use_level)
                        val divisor = BigDecimal(bean.dosage_num)
                        val num = factor.divide(divisor, 2, BigDecimal.ROUND_HALF_UP).toDouble()
                        BigDecimal(num).stripTrailingZeros().toPlainString()
                    }.getOrElse { "0" }
                    if (!doseResultStr.isInteger()){
                        baggedDoseWriteLayout.findViewById<TextView>(R.id.tvErrorTips).visibility= View.VISIBLE
                        baggedDoseWriteLayout.findViewById<TextView>(R.id.tvErrorTips).text="已填剂量${bean.item_use_level.trimTrailingZeros()}g与${bean.dosage_num.trimTrailingZeros()}g/${bean.dosage_unit_name}不匹配！"
                        doseCount=Math.floor(doseResultStr.toDouble()).toInt()
                    }else{
                        baggedDoseWriteLayout.findViewById<TextView>(R.id.tvErrorTips).visibility= View.GONE
                        doseCount=doseResultStr.toInt()
                    }

                    updateDoseDisplay()
                    // Handlers are replaced on each mode-4 show so they capture the current bean.
                    baggedDoseWriteLayout.findViewById<TextView>(R.id.tvClose).setOnClickListener {
                        hideKeyContainer()
                    }
                    baggedDoseWriteLayout.findViewById<ImageButton>(R.id.ivAdd).setOnClickListener {
                        doseCount++
                        updateDoseDisplay()
                    }
                    baggedDoseWriteLayout.findViewById<ImageButton>(R.id.ivReduce).setOnClickListener {
                        // The count never drops below 1 here; adding has no upper bound.
                        if (doseCount > 1) {
                            doseCount--
                            updateDoseDisplay()
                        }
                    }
                    baggedDoseWriteLayout.findViewById<TextView>(R.id.tvAddToPrescription).setOnClickListener {
                        // The panel starts hiding before the bean gets the computed total and goes
                        // to addListener.
                        hideKeyContainer()
                        bean.item_use_level=totalDoseText
                        addListener(bean)
                    }
                }
            }
        }
    }

    /**
     * Shows drug matches in the row above the keyboard and moves scrollLayout when the row appears
     * or disappears. Empty results show "not found" only for a search call. Non-empty results
     * replace the list, show the row only in mode 1 and scroll to the first item.
     */
    public fun updateDrugResults(result: MutableList<DrugBean>, isForSearch: Boolean, showPrice: Boolean) {
        drugBinder.showPrice = showPrice
        if (result.isEmpty()) {
            // A non-search empty result while the row is shown undoes the row's shift
            // (translateYAlt).
            if (searchResultLayout.visibility == View.VISIBLE && !isForSearch) animateScroll(false, true)
            if (searchResultLayout.visibility != View.VISIBLE && isForSearch) adjustKeyboardPosition(true)
            searchResultLayout.setVisible(isForSearch)
            tvDrugNotFound.setVisible(isForSearch)
            drugRecycler.setVisible(!isForSearch)
        } else {
            // The first results lift the field so the row fits above the keyboard.
            if (searchResultLayout.visibility != View.VISIBLE) adjustKeyboardPosition(true)
            if (keyboardMode == 1) {
                searchResultLayout.setVisible(true)
                drugRecycler.setVisible(true)
            }
            tvDrugNotFound.setVisible(false)

            drugAdapter.setItems(result)
            drugAdapter.notifyDataSetChanged()
            drugRecycler.smoothScrollToPosition(0)
        }
    }

    // whether voice input is recording; the speech callbacks set it
    @set:JvmName("setIsRecording")
    var isRecording = false

    fun setRecording(recording: Boolean) {
        isRecording = recording
    }

    public fun setVoiceInputVisible(visible: Boolean) {
        // Voice layout and letter keyboard are shown one at a time.
        voiceInputLayout.setVisible(visible)
        keyboardView.setVisible(!visible)
    }

    /**
     * For a show: true while animating or while the panel is hidden and no show is requested. For
     * a hide: true when a show is requested or the panel is visible and not animating.
     */
    fun isKeyboardTransitionPending(forShow: Boolean): Boolean {
        return if (forShow) {
            isAnimating || (!isKeyContainerVisible() && !isVisibleRequested)
        } else {
            isVisibleRequested || (isKeyContainerVisible() && !isAnimating)
        }
    }

    /**
     * Shifts scrollLayout vertically. reverse undoes both stored offsets; isSearch undoes only
     * translateYAlt unless needsReset; otherwise it moves the focused field into view. It returns
     * false when no forward move was needed or possible, and showForEditText uses that to pick its
     * delay.
     */
    fun animateScroll(reverse: Boolean, isSearch: Boolean): Boolean {
        currentTranslateY = if (isSearch) translateYAlt else translateYDefault
        // Returns true without moving when the chosen stored offset is 0, so a forward move only
        // runs after adjustKeyboardPosition has recorded one.
        if (currentTranslateY == 0f) return true

        val offset = if (reverse || isSearch || currentEditText == null) {
            0
        } else {
            val location = IntArray(2)
            currentEditText!!.getLocationOnScreen(location)
            Log.e("SafeKeyboard_Scroll", "0: ${location[0]}, 1: ${location[1]}")
            // Example: screenHeight 2000 and a panel 800 high give targetTop 1200. A field at y
            // 1300 with height 100 ends at 1400, so delta is 1200 - 1300 - 100 = -200 and the
            // layout moves up 200.
            val targetTop = screenHeight - keyContainer.height
            saveOriginalPositions()
            // Gives up when the field plus 10 px cannot fit between the layout's original top and
            // the panel's top.
            if (currentEditText!!.height + 10 > targetTop - scrollPositionCache[1]) return false
            val delta: Int
            // A field above the layout's original top is moved down to 10 px below it.
            if (location[1] < scrollPositionCache[1]) {
                delta = scrollPositionCache[1] - location[1] + 10
            } else if (currentEditText!!.height + location[1] <= targetTop) {
                Log.i("SafeKeyboard_LOG", "No need to scroll")
                return false
            } else {
                delta = targetTop - location[1] - currentEditText!!.height
            }
            delta
        }

        currentTranslateY += offset

        if (reverse || isSearch) {
            // translateYDefault + translateYAlt is the total shift, so translating by its negative
            // restores the layout.
            if (reverse || needsReset) currentTranslateY = translateYDefault + translateYAlt
            scrollLayout.animate().setDuration(200).translationYBy(-currentTranslateY).start()
            currentTranslateY = 0f
            if (reverse || needsReset) {
                translateYDefault = 0f
                translateYAlt = 0f
                needsReset = false
            } else {
                if (isSearch) translateYAlt = 0f else translateYDefault = 0f
            }
        } else {
            scrollLayout.animate().setDuration(200).translationYBy(offset.toFloat()).start()
            // Records the accumulated forward shift so a later reverse call can undo it.
            translateYDefault = currentTranslateY
        }
        return true
    }

    /**
     * Works out where the panel's top will be (for a search, the result row's height above the
     * keyboard) and lifts the field a further dp_30 above it. The shift is stored in
     * translateYDefault or translateYAlt, replacing the previous value.
     */
    fun adjustKeyboardPosition(isSearch: Boolean) {
        val targetHeight = when {
            isSearch -> context.resources.getDimensionPixelSize(2131165777)
            // With the system keyboard in mode 1, the panel height is baseKeyboardHeight plus
            // dp_50 for the bar above it.
            softType == 1 && keyboardMode == 1 -> baseKeyboardHeight + context.resources.getDimensionPixelSize(R.dimen.dp_50)
            else -> keyContainer.height
        }
        // An already visible result row with the system keyboard adds that row's height below the
        // field.
        val searchOffset = if (!isSearch && searchResultLayout.visibility == View.VISIBLE && softType == 1) {
            context.resources.getDimensionPixelSize(2131165777)
        } else {
            0
        }
        var targetTop = screenHeight - targetHeight - searchOffset
        if (isSearch) {
            targetTop -= if (softType == 1) context.resources.getDimensionPixelSize(R.dimen.dp_50) + baseKeyboardHeight
            else keyContainer.height
        }

        val location = IntArray(2)
        currentEditText!!.getLocationOnScreen(location)
        val scrollOffset = location[1] + currentEditText!!.height - targetTop
        // Example: targetTop 1200 and a field at 1250 with height 100 give scrollOffset 150, so dy
        // is -150 minus dp_30.
        if (scrollOffset > 0) {
            val dy = targetTop - location[1] - currentEditText!!.height - context.resources.getDimensionPixelSize(R.dimen.dp_30)
            val newTop = location[1] + dy
            // Skips the move when it would lift the field above scrollLayout's original top.
            if (newTop < scrollPositionCache[1]) return
            if (!isSearch) translateYDefault = dy.toFloat() else translateYAlt = dy.toFloat()
            scrollLayout.animate().translationYBy(dy.toFloat()).setDuration(100).start()
        }
    }

    /**
     * Records scrollLayout's original position once, before any translation. All-zero entries mean
     * "not yet captured", so a layout really at 0,0 is read again on each call.
     */
    fun saveOriginalPositions() {
        if (scrollPositionCache[0] == 0 && scrollPositionCache[1] == 0) {
            val location = intArrayOf(0, 0)
            scrollLayout.getLocationOnScreen(location)
            scrollPositionCache[0] = location[0]
            scrollPositionCache[1] = location[1]
            scrollPositionCache[2] = location[0] + scrollLayout.width
            scrollPositionCache[3] = location[1] + scrollLayout.height
        }
        if (scrollPositionCacheTemp[0] == 0 && scrollPositionCacheTemp[1] == 0 && scrollPositionCacheTemp[2] == 0 && scrollPositionCacheTemp[3] == 0) {
            scrollPositionCacheTemp[0] = scrollLayout.left
            scrollPositionCacheTemp[1] = scrollLayout.top
            scrollPositionCacheTemp[2] = scrollLayout.right
            scrollPositionCacheTemp[3] = scrollLayout.bottom
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateDoseDisplay() {
        // A count of 0 (for example from the mismatch branch) is raised to 1 before display.
        if (doseCount == 0) doseCount = 1
        selectedDrug?.let {
            baggedDoseWriteLayout.findViewById<TextView>(R.id.tvNum).text = "$doseCount ${it.dosage_unit_name}"
            // Example: 3 units of a drug with dosage_num "10" gives totalDoseText "30", shown as
            // the per-dose amount.
            totalDoseText = (BigDecimal(doseCount.toString()).times(BigDecimal(it.dosage_num))).toDouble().formatDoubleTrimmed()
            baggedDoseWriteLayout.findViewById<TextView>(R.id.tvTotalDose).text = "转换为单剂饮片量 ${totalDoseText}g"
        }
    }

    fun isKeyContainerVisible(): Boolean {
        return keyContainer.visibility == View.VISIBLE
    }

    /**
     * Starts only the slide-down animation; visibility is not changed here.
     */
    fun hideKeyContainer() {
        keyContainer.clearAnimation()
        keyContainer.startAnimation(slideDownAnimation)
    }

    /**
     * Cancels pending show and scroll runnables so a quick focus loss wins. The hide is posted
     * with no delay, so it runs after the current event.
     */
    fun scheduleHide() {
        handler.removeCallbacks(showRunnable)
        handler.removeCallbacks(scrollRunnable)
        saveOriginalPositions()
        if (isKeyboardTransitionPending(false)) {
            handler.postDelayed(hideRunnable, 0)
        }
    }

    /**
     * If a show transition is pending, sets the target and shows after 100 ms. Otherwise a focused
     * field first undoes any stored shift and waits 150 ms if one was undone. An unfocused call
     * redraws at once.
     */
    fun showForEditText(editText: EditText, isFocused: Boolean) {
        handler.removeCallbacks(scrollRunnable)
        handler.removeCallbacks(showRunnable)
        saveOriginalPositions()
        if (isKeyboardTransitionPending(true)) {
            currentEditText = editText
            handler.postDelayed(scrollRunnable, 100)
        } else {
            currentEditText = editText
            if (isFocused) {
                handler.postDelayed(scrollRunnable, if (animateScroll(true, false)) 150 else 0)
            } else {
                updateKeyboardVisibility()
            }
        }
    }

    /**
     * Closes the system keyboard if active, then calls setShowSoftInputOnFocus(false) by
     * reflection so focus stops opening it.
     */
    fun hideSystemKeyboard(editText: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }
        try {
            val method = EditText::class.java.getMethod("setShowSoftInputOnFocus", Boolean::class.java)
            method.isAccessible = true
            method.invoke(editText, false)
        } catch (e: NoSuchMethodException) {
            // When the method is missing, TYPE_NULL blocks the system keyboard instead; other
            // reflection errors are only printed.
            editText.inputType = InputType.TYPE_NULL
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Applies a key to currentEditText at its selection. Delete removes the selection or the char
     * before the cursor; 9999 opens voice input; DONE calls onHide; CANCEL re-posts showRunnable.
     * Any other code inserts its char over the selection, so 65 types "A".
     */
    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        try {
            val editable = currentEditText!!.text
            val start = currentEditText!!.selectionStart
            val end = currentEditText!!.selectionEnd
            when (primaryCode) {
                // 删除键
                -35, Keyboard.KEYCODE_DELETE -> {
                    if (editable != null && editable.isNotEmpty()) {
                        // A cursor at position 0 makes delete(-1, 0) throw; the catch below
                        // swallows it and nothing changes.
                        if (start == end) editable.delete(start - 1, start) else editable.delete(start, end)
                    }
                }
                // 语音输入键
                9999 -> {
                    visibilityListener?.onVisibilityChanged(true)
                    frameLayout.post {
                        setVoiceInputVisible(true)
                    }
                }
                Keyboard.KEYCODE_DONE -> onHide?.invoke()
                Keyboard.KEYCODE_CANCEL -> {
                    handler.removeCallbacks(showRunnable)
                    handler.removeCallbacks(scrollRunnable)
                    handler.post(showRunnable)
                }
                else -> editable!!.replace(start, end, primaryCode.toChar().toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The other listener callbacks are no-ops; only onKey acts on input.
     */
    override fun onPress(primaryCode: Int) {}
    override fun onRelease(primaryCode: Int) {}
    override fun onText(text: CharSequence?) {}
    override fun swipeLeft() {}
    override fun swipeRight() {}
    override fun swipeDown() {}
    override fun swipeUp() {}
}
