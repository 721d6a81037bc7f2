package app.util4

import android.graphics.Bitmap
import java.io.File

/** `bitmap.saveBitmap(name)`: ImageFileUtils.saveBitmap. */
fun Bitmap?.saveBitmap(fileName: String): File? = ImageFileUtils.saveBitmap(this, fileName)

/** `sex.getGenderName()`: CommonUtils.getGenderName. */
fun Int.getGenderName(): String = CommonUtils.getGenderName(this)

/** `seconds.formatDaySeconds()`: CommonUtils.formatDaySeconds. */
fun Long.formatDaySeconds(): String = CommonUtils.formatDaySeconds(this)
