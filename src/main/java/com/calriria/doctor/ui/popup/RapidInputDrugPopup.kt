/*
 * Shows a bottom popup where the user pastes a free-text list of drug names and quantities.
 * onCreate writes a styled how-to text into tvLine1 and sets throttled clicks on three controls.
 * The switch control closes the popup, the clear control empties etInput, and submit passes the
 * raw text to listener once it is non-blank. Every close then goes through onDismiss, which hands
 * the EditText to onDismissListener or hides the keyboard, depending on dismissWithCallback. These
 * view lookups work only after the layout from getImplLayoutId has been inflated.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.EditText
import android.widget.TextView
import app.context.ContextHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import app.text.TextBuilder
import app.theme.ColorResolver
import app.util4.showToast
import app.util.setThrottleClick as click

/**
 * listener receives the text exactly as typed, including any surrounding whitespace.
 * onDismissListener receives the input view itself, not its text.
 */
class RapidInputDrugPopup(
    context: Context,
    private val dismissWithCallback: Boolean, // 关闭或者取消时回调是否触发
    val onDismissListener: (EditText) -> Unit,
    val listener: (message: String) -> Unit,
) :
    BottomPopupView(context) {
    /**
     * Builds the help text in reading order, one small SpannableStringBuilder per segment. Each
     * segment's spans cover exactly its own length with SPAN_EXCLUSIVE_EXCLUSIVE, so text added at
     * a segment edge does not pick up that segment's style. After the last segment, commit() is
     * called once on the builder.
     */
    override fun onCreate() {
        // 2131099839 and 2131100540 are color resource ids
        TextBuilder(findViewById<TextView>(R.id.tvLine1)).also {
            // The heading alone is bold and takes its colour from the black resource in another
            // module's R class. The plain segments below resolve their colours by raw resource id
            // instead.
            it.append(
                SpannableStringBuilder("文字输入示例：\n").apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(
                            ColorResolver.getColor(
                                ContextHelper.getCurrentApplication(),
                                com.elrivia.code.R.color.black
                            )
                        ),
                        0,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            // Connecting words use colour id 2131099839, while the key terms of the format use
            // 2131100540. Splitting a sentence into separate segments is what allows one line to
            // carry two colours.
            it.append(
                SpannableStringBuilder("为提高准确率，推荐您按照这个格式粘贴：\n").apply {
                    setSpan(
                        ForegroundColorSpan(
                            ColorResolver.getColor(ContextHelper.getCurrentApplication(),
                                2131099839
                            )
                        ), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            // The format pattern "药材名 数量" (drug name, then quantity) takes the contrasting colour
            // 2131100540, matching the two separator words "逗号" and "空格" further on.
            it.append(
                SpannableStringBuilder("药材名 数量").apply {
                    setSpan(
                        ForegroundColorSpan(
                            ColorResolver.getColor(ContextHelper.getCurrentApplication(),
                                2131100540
                            )
                        ), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            it.append(
                SpannableStringBuilder("，多个药材可用").apply {
                    setSpan(
                        ForegroundColorSpan(
                            ColorResolver.getColor(ContextHelper.getCurrentApplication(),
                                2131099839
                            )
                        ), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            // This highlighted word names the comma separator. The space separator is named
            // separately, with "或" between them.
            it.append(
                SpannableStringBuilder("逗号").apply {
                    setSpan(
                        ForegroundColorSpan(
                            ColorResolver.getColor(ContextHelper.getCurrentApplication(),
                                2131100540
                            )
                        ), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            it.append(
                SpannableStringBuilder("或").apply {
                    setSpan(
                        ForegroundColorSpan(
                            ColorResolver.getColor(ContextHelper.getCurrentApplication(),
                                2131099839
                            )
                        ), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            it.append(
                SpannableStringBuilder("空格").apply {
                    setSpan(
                        ForegroundColorSpan(
                            ColorResolver.getColor(ContextHelper.getCurrentApplication(),
                                2131100540
                            )
                        ), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            it.append(
                SpannableStringBuilder("隔开。\n").apply {
                    setSpan(
                        ForegroundColorSpan(
                            ColorResolver.getColor(ContextHelper.getCurrentApplication(),
                                2131099839
                            )
                        ), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            // Each example label is bold and shares its colour with the example line that follows.
            // All three examples list the same drugs and amounts. The first uses commas, the
            // second uses spaces only, and the third adds units ("g" and "克").
            it.append(
                SpannableStringBuilder("例1：").apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(
                            ColorResolver.getColor(ContextHelper.getCurrentApplication(),
                                2131099839
                            )
                        ), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            it.append(
                SpannableStringBuilder("独活 20，蜈蚣 2，苍耳子 0\n").apply {
                    setSpan(
                        ForegroundColorSpan(
                            ColorResolver.getColor(ContextHelper.getCurrentApplication(),
                                2131099839
                            )
                        ), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            it.append(
                SpannableStringBuilder("例2：").apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(
                            ColorResolver.getColor(ContextHelper.getCurrentApplication(),
                                2131099839
                            )
                        ), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            it.append(
                SpannableStringBuilder("独活 20 蜈蚣 2 苍耳子 0\n").apply {
                    setSpan(
                        ForegroundColorSpan(
                            ColorResolver.getColor(ContextHelper.getCurrentApplication(),
                                2131099839
                            )
                        ), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            it.append(
                SpannableStringBuilder("例3：").apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(
                            ColorResolver.getColor(ContextHelper.getCurrentApplication(),
                                2131099839
                            )
                        ), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            // This is the last segment, and it ends with "\n" like the other example lines. Any
            // segment appended after it would therefore start on a new line.
            it.append(
                SpannableStringBuilder("独活 20g，蜈蚣 2克，苍耳子 0克\n").apply {
                    setSpan(
                        ForegroundColorSpan(
                            ColorResolver.getColor(ContextHelper.getCurrentApplication(),
                                2131099839
                            )
                        ), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
        }.commit()

        // This control only closes the popup and sends no text. The close still runs onDismiss, so
        // the EditText callback or keyboard hiding happens as usual.
        findViewById<TextView>(R.id.tvSwitchNormal).click {
            dismiss()
        }

        // Empties the input but leaves the popup open, and no listener is called.
        findViewById<TextView>(R.id.tvClear).click {
            findViewById<EditText>(R.id.etInput).setText("")
        }

        findViewById<TextView>(R.id.tvSubmit).click {
            // The check trims whitespace, so input made only of spaces or newlines counts as
            // empty. In that case a toast appears and the popup stays open.
            if (findViewById<EditText>(R.id.etInput).text.trim().isEmpty()) {
                "请输入识别内容".showToast()
            } else {
                // The popup is dismissed first and listener is called afterwards, so onDismiss
                // processing starts before the listener runs.
                dismiss()
                // The untrimmed text is passed on; for example, " 独活 20 " arrives with its outer
                // spaces.
                listener.invoke(findViewById<EditText>(R.id.etInput).text.toString())
            }
        }
    }

    /**
     * Runs on every close, whether from submit, the switch control, or any other dismissal of the
     * bottom popup.
     */
    override fun onDismiss() {
        if (dismissWithCallback) {
            // With the callback enabled, the keyboard is not hidden here, so dealing with it is
            // left to onDismissListener.
            onDismissListener.invoke(findViewById<EditText>(R.id.etInput))
        } else {
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.etInput))
        }
    }

    /**
     * This layout must contain tvLine1, tvSwitchNormal, tvClear, tvSubmit and etInput with the
     * view types used in onCreate.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_rapid_input_drug
    }
}
