/*
 * Adds a custom image and a centred label on top of every key whose first code is
 * Keyboard.KEYCODE_DONE, after the standard KeyboardView has drawn the keyboard. On each draw
 * pass, super.onDraw paints all keys first. For each matching key, the R.drawable.keyboard_delete
 * drawable is loaded and given the key's current drawable state. It is then sized to the key
 * rectangle shifted by the view padding and drawn. The key's label is drawn last, centred over it.
 */
package com.calriria.doctor.view.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet

import com.calriria.doctor.R

/**
 * 自定义数字键盘
 */
class NumberKeyboardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : KeyboardView(context, attrs, defStyleAttr) {


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        // The default keys are painted first, so the image and label drawn below end up on top of
        // them.
        super.onDraw(canvas)
        // With no keyboard attached, only the default drawing happens.
        val kbd = keyboard ?: return
        kbd.keys?.forEach { key ->
            if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                val img = context.resources.getDrawable(R.drawable.keyboard_delete)
                // Copying the key's drawable state lets a state-list drawable follow the key's
                // pressed or normal look.
                val state: IntArray = key.getCurrentDrawableState()
                if (key.codes[0] != 0) {
                    img.state = state
                }
                // Key coordinates do not include the view padding, so paddingLeft and paddingTop are
                // added to line the drawable up with the key.
                img.setBounds(
                    key.x + paddingLeft, key.y + paddingTop, key.x + key.width + paddingLeft,
                    key.y + key.height + paddingTop
                )
                img.draw(canvas!!)
                val rect = Rect()
                val paint = Paint()
                paint.textAlign = Paint.Align.CENTER
                if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                    paint.textSize = 50f
                    paint.getTextBounds(
                        key.label.toString(), 0, key.label.toString().length, rect
                    )
                    // The text baseline sits at the key's vertical centre plus half the measured
                    // text height, which roughly centres the glyphs. For example, with key.y 0,
                    // height 100 and a text bound height of 36, the baseline is 50 + 18 = 68.
                    canvas.drawText(
                        key.label.toString(),
                        key.x.toFloat() + key.width / 2f + paddingLeft,
                        key.y.toFloat() + key.height / 2 + rect.height() / 2f + paddingTop,
                        paint
                    )
                } else {
                    paint.textSize = 25f
                }
            }
        }
    }
}
