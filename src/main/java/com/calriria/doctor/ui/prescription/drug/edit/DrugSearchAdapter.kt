/*
 * Binds a two-kind list for editing a prescription's drugs: a search row whose name field is tied
 * to the keyboard helper and watchers, and drug rows whose dose field, status tag, background and
 * decoction label are set from each Drug.DrugBean. Every user action leaves the adapter through
 * the constructor callbacks. Listener objects built in convert receive the adapter itself, which
 * offers small forwarding methods that pass events on to those callbacks. selectedPosition is the
 * shared row state: focus handling sets and clears it, and convert reads it to decide whether an
 * empty dose is flagged. Taboo pairs must be in prescriptionTabooDrugGroup before binding, as
 * convert checks each drug against them and the current data.
 */
package com.calriria.doctor.ui.prescription.drug.edit

import app.context.ContextHelper
import app.mirito.SafeKeyboardUtil
import app.theme.ColorResolver
import app.util.ConsumeLongClickListener
import app.util.setThrottleClick
import app.util.trimTrailingZeros
import android.graphics.Color
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.DrugTaboo

import app.auth.observers.ClickActionListener

import app.fenmeren.RecommendReplaceClickListener
import app.fenmeren.ItemViewClickListener
import app.fenmeren.DrugUseLevelFocusListener
import app.fenmeren.DrugSearchFocusListener
import app.fenmeren.DrugDoseTextWatcher
import app.fenmeren.FrontAddClickHandler
import app.fenmeren.EndAddClickHandler
import app.fenmeren.DrugNameTextWatcher
import app.fenmeren.EmptyActionModeCallback

/**
 * Adapter of the drug editing list: item type 0 is the drug search row,
 * item type 1 a drug of the prescription with its dose.
 */
class DrugSearchAdapter(
    val isCheckMode: Boolean,
    val stockCount: Int,
    val checkType: Int,
    val keyBoardUtil: SafeKeyboardUtil,
    val removeListener: (Int) -> Unit,
    val afterTextListener: (EditText, Int) -> Unit,
    val clickListener: (Drug.DrugBean, Int) -> Unit,
    val addListener: (Int) -> Unit,
    val decoctSelectListener: (TextView, Int) -> Unit,
    val replaceDrugSelectListener: (Drug.DrugBean, Int) -> Unit,
    val clickReplaceDrugSelectListener: (Drug.DrugBean, Int) -> Unit,
    val noFocusListener: (Int) -> Unit,
    val doAfterTextListener: (EditText) -> Unit,
    val focusListener: (Boolean, Int) -> Unit,
    val inputEditText: (EditText) -> Unit
) : BaseMultiItemQuickAdapter<Drug.DrugBean, BaseViewHolder>() {

    companion object {
        private const val TYPE_SEARCH = 0  // search row
        private const val TYPE_ITEM = 1    // drug row
    }

    /**
     * Each bean's item type picks one of these two layouts, and convert branches on the same two
     * values.
     */
    init {
        addItemType(TYPE_SEARCH, R.layout.search_item_layout)
        addItemType(TYPE_ITEM, R.layout.drug_edit_container_layout)
    }

    // layout position of the drug row whose dose is being edited, -1 for none
    var selectedPosition = -1

    // incompatible drug pairs checked against the drugs of the prescription
    val prescriptionTabooDrugGroup = ArrayList<DrugTaboo.DrugTabooBean>()

    // the taboo pairs as the taboo check hands them in
    val tabooList get() = prescriptionTabooDrugGroup

    // row whose dose field is to take focus (or is highlighted as taboo), -1 for none
    var focusPosition: Int
        get() = selectedPosition
        set(value) {
            // focusPosition, highlightPosition and selectedPosition all read and write one field,
            // so setting a highlight also marks that row as the one being edited for the
            // empty-dose check in convert.
            selectedPosition = value
        }
    var highlightPosition: Int
        get() = selectedPosition
        set(value) {
            selectedPosition = value
        }

    /**
     * Hands the field to doAfterTextListener; the value returned is that callback's Unit, not a
     * flag.
     */
    fun isSearchEnabled(editText: EditText) = doAfterTextListener(editText)

    fun onItemFocusChanged(hasFocus: Boolean, position: Int) = focusListener(hasFocus, position)

    fun onDoseFocused(item: Drug.DrugBean, position: Int) {
        // The row is marked as edited before the callback runs, so a rebind triggered from
        // clickListener already skips the empty-dose tag for this position.
        selectedPosition = position
        clickListener(item, position)
    }

    fun onDoseFocusLost(position: Int) {
        // Cleared only if this row still holds the selection, so a late focus loss from an older
        // row does not wipe a newer row's selection; noFocusListener is called either way.
        if (selectedPosition == position) selectedPosition = -1
        noFocusListener(position)
    }

    fun onAddClick(position: Int) = addListener(position)

    fun onItemTextClick(view: TextView, position: Int) = decoctSelectListener(view, position)

    fun onRecommendReplaceClick(item: Drug.DrugBean, position: Int) = clickReplaceDrugSelectListener(item, position)

    override fun convert(holder: BaseViewHolder, item: Drug.DrugBean) {
        // Keeps the holder out of the recycled pool, so the watchers and listeners attached below
        // stay with this row's views and are not carried over to another item.
        holder.setIsRecyclable(false)
        when (holder.itemViewType) {
            TYPE_SEARCH -> {

                val etDrugName = holder.itemView.findViewById<EditText>(R.id.et_drug_name)
                // The search row only needs its name field wired up; the early return keeps the
                // drug-row binding below from looking up views that its layout does not have.
                keyBoardUtil.bindEditText(etDrugName, 1)
                inputEditText(etDrugName)
                etDrugName.addTextChangedListener(DrugNameTextWatcher(this, etDrugName))

                etDrugName.onFocusChangeListener = DrugSearchFocusListener(this, holder)

                return
            }

            // Drug rows fall through to the binding below; any other item type is left unbound.
            TYPE_ITEM -> {
            }

            else -> return
        }

        // --- views ---
        val containerLayout = holder.getView<ConstraintLayout>(R.id.container_layout)
        val removeIv = holder.getView<ImageView>(R.id.iv_remove_add_drug_order_info)
        val drugNameTv = holder.getView<TextView>(R.id.tv_drug_name)
        val drugUseLevelEt = holder.getView<EditText>(R.id.et_drug_use_level)
        val drugPrepType = holder.getView<TextView>(R.id.tv_drug_prep_type)
        val drugTag = holder.getView<TextView>(R.id.tv_drug_tag)
        val addDrugRel = holder.getView<ImageView>(R.id.rel_add_drug)
        val addSpecimenRel = holder.getView<ImageView>(R.id.rel_add_specimen)
        // Allows digits and a decimal point in the dose, matching the numeric parsing of the dose
        // text below.
        drugUseLevelEt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        // keyboard type of the dose field depends on the dosage unit
        val dosageUnit = item.dosage_unit
        // A non-null, positive unit other than 2 binds the field with mode 4; null, zero, negative
        // or 2 binds it with mode 2. Example: dosage_unit 3 gives mode 4, dosage_unit 2 gives mode
        // 2.
        if (dosageUnit != null && dosageUnit > 0 && dosageUnit != 2) {
            keyBoardUtil.bindEditText(drugUseLevelEt, 4)
        } else {
            keyBoardUtil.bindEditText(drugUseLevelEt, 2)
        }

        // no long press or text selection on the dose field
        drugUseLevelEt.setOnLongClickListener(ConsumeLongClickListener.INSTANCE)
        // Long press, selection and the action mode are all shut off so the dose can only be
        // changed by typing.
        drugUseLevelEt.isLongClickable = false
        drugUseLevelEt.setTextIsSelectable(false)
        drugUseLevelEt.customSelectionActionModeCallback = EmptyActionModeCallback()

        // --- data ---
        val labelTxt = item.item_use_level.trimTrailingZeros()
        drugNameTv.text = item.generic_name
        drugUseLevelEt.setTextColor(ColorResolver.getColor(ContextHelper.getContext(), if (labelTxt.toDouble() == 0.0) R.color.dark_text_color_two else R.color.dark_text_color_one))
        drugUseLevelEt.setText(labelTxt)
        // Puts the cursor after the dose text so typing appends to it.
        drugUseLevelEt.setSelection(drugUseLevelEt.length())


        // decoction label
        setDecoctSelection(holder, drugPrepType, item)

        // Only the first matching case is applied, so a drug short of stock shows that tag even if
        // it is also taboo or special. The taboo case also writes item.isTabooGroup, but only when
        // cases 1 and 2 do not match; otherwise isTabooGroup keeps whatever value it had before.
        when {
            // 1. Insufficient stock (highest priority)
            isCheckMode && !Drug.DrugBean.isStockEnough(stockCount, item) -> {
                // The replacement entry reuses the decoction label view, so it overwrites what
                // setDecoctSelection put there; that is why the label is set first.
                drugTag.visibility = View.VISIBLE
                drugTag.text = "\u7f3a\u836f"
                containerLayout.setBackgroundResource(R.drawable.grid_bg_color_with_white5_button_selector)
                // insufficient stock shows alternative drugs
                bindReplaceDrugButton(drugPrepType, holder.layoutPosition, item)
            }
            // 2. dose not filled (row not being edited)
            selectedPosition != holder.layoutPosition && labelTxt.toDouble() == 0.0 -> {
                // Example: if row 3 is being edited with a dose of 0, it gets no tag while the
                // user types, whereas row 4 with a dose of 0 is tagged.
                drugTag.visibility = View.VISIBLE
                drugTag.text = "\u672a\u586b\u5242\u91cf"
                containerLayout.setBackgroundResource(R.drawable.grid_bg_color_with_white5_button_selector)
            }
            // 3. incompatible with another drug of the prescription
            run {
                if (isCheckMode) {
                    if (item.is_taboo == 1) {
                        // A drug is taboo when its name is on one side of a pair and some drug in
                        // data has the name on the other side. Example: with pair (A, B), drug A
                        // is flagged only if B is also in the list.
                        prescriptionTabooDrugGroup.any { taboo ->
                            (item.generic_name == taboo.genericNameOne && data.any { drug -> drug.generic_name == taboo.genericNameTwo }) ||
                                    (item.generic_name == taboo.genericNameTwo && data.any { drug -> drug.generic_name == taboo.genericNameOne })
                        }.also { item.isTabooGroup = it }
                    } else {
                        // The flag is reset whenever the drug is not marked taboo or check mode is
                        // off, so a stale true does not survive a rebind.
                        item.isTabooGroup = false
                        false
                    }
                } else {
                    item.isTabooGroup = false
                    false
                }
            } -> {
                drugTag.visibility = View.VISIBLE
                drugTag.text = "\u914d\u4f0d\u7981\u5fcc"
                containerLayout.setBackgroundResource(R.drawable.grid_bg_color_with_white5_button_selector)
            }
            // 4. special drug
            isCheckMode && item.special_drug == 1 -> {
                drugTag.visibility = View.VISIBLE
                drugTag.text = "\u7279\u6b8a\u836f\u54c1"
                containerLayout.setBackgroundResource(R.drawable.grid_bg_color_with_white5_button_selector)
            }
            // 5. hepatotoxic nephrotoxic
            liverToxic(item) -> {
                drugTag.visibility = View.VISIBLE
                drugTag.text = "\u809d\u80be\u6bd2\u6027"
                containerLayout.setBackgroundResource(R.drawable.grid_bg_color_with_white5_button_selector)
            }
            // 6. converted to the new national standard
            item.is_national_standard == 1 -> {
                // The tag joins the fixed prefix, formatNewStandard applied to the trimmed dose,
                // and a g suffix.
                drugTag.visibility = View.VISIBLE
                drugTag.text = "\u8f6c\u65b0\u56fd\u6807\u4e3a${item.formatNewStandard(labelTxt)}g"
                containerLayout.setBackgroundResource(R.drawable.grid_bg_color_with_white5_button_selector)
            }
            // 7. dose above the usual level
            IsExceed(labelTxt.toDouble(), item) -> {
                drugTag.visibility = View.VISIBLE
                drugTag.text = "\u8d85\u5e38\u89c4\u5242\u91cf"
                containerLayout.setBackgroundResource(R.drawable.grid_bg_color_with_white5_button_selector)
            }

            // default state
            else -> {
                // Only the untagged state uses the grey background; every tagged case uses the
                // white5 one.
                drugTag.visibility = View.GONE
                containerLayout.setBackgroundResource(R.drawable.grid_bg_color_with_grey5_button_selector)
            }
        }

        // focus change listener
        drugUseLevelEt.onFocusChangeListener = DrugUseLevelFocusListener(drugUseLevelEt, removeIv, this, holder, item)

        // delete event
        removeIv.setOnClickListener { removeListener(holder.layoutPosition) }

        // The dose watcher receives the tag, background and label views so it has what it needs to
        // restyle the row as the dose changes.
        drugUseLevelEt.addTextChangedListener(
            DrugDoseTextWatcher(drugUseLevelEt, this, item, drugTag, containerLayout, drugPrepType, holder)
        )

        // a tap on the row goes to its dose field, as a tap on the field does
        containerLayout.setOnClickListener { drugUseLevelEt.requestFocus() }

        // Both add handlers get the holder rather than a fixed index, so they can read the row's
        // position when clicked.
        addDrugRel.setThrottleClick(FrontAddClickHandler(addDrugRel, holder, this))

        addSpecimenRel.setThrottleClick(EndAddClickHandler(addSpecimenRel, holder, this))
    }

    /**
     * Sets the label text, colour, visibility and click target from check mode, check type, the
     * requirement and whether the dosage is valid.
     */
    fun setDecoctSelection(holder: BaseViewHolder, prepType: TextView, item: Drug.DrugBean) {
        var text = item.requirement
        prepType.setVisible(false)

        // default label when no decoction requirement is set
        if (text.isEmpty()) {
            // Only the shown text falls back; the colour checks below still test item.requirement,
            // so the default label is drawn in the hint colour.
            text = "\u714e\u6cd5"
        }
        if (isCheckMode) {

            // decoction choice is offered for check types 2, 3 and 4 only
            val isDecoctShow = when (checkType) {
                // Check type 1 and any type outside 1 to 4 get no decoction choice.
                1 -> false
                2, 3, 4 -> true
                else -> false
            }

            val hasDosage = Drug.DrugBean.isDosageValid(item)

            if (isDecoctShow) {

                if (hasDosage) {

                    prepType.setVisible(true)
                    val color =
                        if (item.requirement.isEmpty()) R.color.text_hint_color else R.color.text_main_color
                    // The trailing space separates the requirement from the dosage. Example: an
                    // empty requirement gives the default label in hint colour, then the trimmed
                    // dosage_num, g/ and dosage_unit_name in the main colour.
                    val prepText = "$text "
                    val prepSpan = SpannableStringBuilder(prepText)
                    prepSpan.setSpan(
                        ForegroundColorSpan(ColorResolver.getColor(ContextHelper.getContext(), color)),
                        0,
                        prepSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val dosageText = getDosageString(item)
                    val dosageSpan = SpannableStringBuilder(dosageText)
                    dosageSpan.setSpan(
                        ForegroundColorSpan(ColorResolver.getColor(ContextHelper.getContext(), R.color.text_main_color)),
                        0,
                        dosageSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val combinedSpan = SpannableStringBuilder()
                    combinedSpan.append(prepSpan)
                    combinedSpan.append(dosageSpan)

                    // LinkMovementMethod lets the label handle touches on its text, and the
                    // transparent highlight keeps a pressed label from showing a highlight colour.
                    prepType.movementMethod = LinkMovementMethod.getInstance()
                    prepType.setText(combinedSpan)
                    prepType.highlightColor = Color.TRANSPARENT
                } else {
                    prepType.setVisible(true)
                    val color = if (item.requirement.isEmpty()) R.color.text_hint_color else R.color.text_main_color
                    prepType.setTextColor(ColorResolver.getColor(ContextHelper.getContext(), color))
                    prepType.text = text
                }
                // Only this branch and the non-check-mode branch make the label clickable.
                prepType.setOnClickListener(ItemViewClickListener(this, prepType, holder.layoutPosition))
            } else {
                // Without the decoction choice the label shows just the dosage, and it stays
                // hidden when the dosage is not valid.
                if (hasDosage) {
                    prepType.setVisible(true)
                    prepType.setTextColor(ColorResolver.getColor(ContextHelper.getContext(), R.color.text_main_color))
                    prepType.text = getDosageString(item)
                } else {
                    prepType.setVisible(false)
                    prepType.setTextColor(ColorResolver.getColor(ContextHelper.getContext(), R.color.text_main_color))
                    prepType.text

                }
            }

        }
        else {

            // Outside check mode the label is always shown with the requirement or the default
            // label, and it is always clickable.
            prepType.setVisible(true)
            val color =
                if (item.requirement.isEmpty()) R.color.text_hint_color else R.color.text_main_color
            prepType.setTextColor(ColorResolver.getColor(ContextHelper.getContext(), color))
            prepType.text = text
            prepType.setOnClickListener(ItemViewClickListener(this, prepType, holder.layoutPosition))
        }
    }

    /**
     * Whether the dose is above the special drug level.
     * Never true outside check mode or for check types 3 and 4.
     */
    fun IsExceed(drugUseLevel: Double, item: Drug.DrugBean): Boolean {
        if (isCheckMode == false)
            return false

        // Check types other than 3 and 4 compare the dose with special_drug_level. Example: dose
        // 30 against a level of 20 returns true; 20 against 20 returns false.
        return when (checkType) {
            3 -> false
            4 -> false
            else -> drugUseLevel > item.special_drug_level
        }
    }


    /**
     * Hepatotoxicity and nephrotoxicity: true in check mode for check types 3 and 4
     * when the drug is marked as poisonous.
     */
    fun liverToxic(item: Drug.DrugBean): Boolean {
        if (isCheckMode == false)
            return false

        return when (checkType) {
            // Types outside 1 to 4 also return false, so only types 3 and 4 can report toxicity.
            1, 2 -> {
                return false
            }

            3, 4 -> {
                return item.is_poison == 1
            }

            else -> false
        }
    }

    /**
     * Shows the "recommend replacement" entry on the given label.
     *
     * Only shown when replace_list is non-empty.
     */
    fun bindReplaceDrugButton(tvReplace: TextView, position: Int, item: Drug.DrugBean) {
        // With no replacements the label keeps whatever setDecoctSelection left on it.
        if (item.replace_list.isEmpty()) return
        tvReplace.setVisible(true)
        tvReplace.text = "\u63a8\u8350\u66ff\u6362\u836f\u6750"
        tvReplace.setTextColor(ColorResolver.getColor(ContextHelper.getContext(), R.color.google_red))
        // The position is captured at bind time, unlike the remove button, which reads
        // layoutPosition when clicked.
        tvReplace.setOnClickListener(RecommendReplaceClickListener(tvReplace, this, item, position))
    }

    /**
     * Builds the trimmed dosage_num, then g/ and dosage_unit_name, the text shown after the
     * requirement in the decoction label.
     */
    fun getDosageString(item: Drug.DrugBean) =
        "${item.dosage_num.trimTrailingZeros()}g/${item.dosage_unit_name}"
}
