// Stand-in for android-spinnerwheel's AbstractWheelTextAdapter (unserved library): a wheel adapter whose rows show one text each, from a row layout or a plain TextView
package antistatic.spinnerwheel.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

abstract class AbstractWheelTextAdapter @JvmOverloads constructor(
    @JvmField protected val context: Context,
    /** the row layout; -1 for a plain TextView */
    var itemResource: Int = -1,
    /** the id of the row's TextView; 0 when the row itself is the TextView */
    var itemTextResource: Int = 0
) : AbstractWheelAdapter() {

    var itemTextResourceId: Int
        get() = itemTextResource
        set(v) { itemTextResource = v }
    var itemTextResId: Int
        get() = itemTextResource
        set(v) { itemTextResource = v }

    /** the text of row [index] */
    protected open fun getItemText(index: Int): CharSequence? = getItem(index)

    /** another name of [getItemText] that some of the app's adapters override */
    protected open fun getItem(index: Int): CharSequence? = null

    override fun getItem(index: Int, convertView: View?, parent: ViewGroup): View? {
        if (index < 0 || index >= getItemsCount()) return null
        val view = convertView ?: makeView(parent)
        val text: TextView? = if (itemTextResource == 0) view as? TextView else view.findViewById(itemTextResource)
        text?.text = getItemText(index) ?: ""
        return view
    }

    private fun makeView(parent: ViewGroup): View =
        if (itemResource == -1) TextView(context).apply { gravity = Gravity.CENTER }
        else LayoutInflater.from(context).inflate(itemResource, parent, false)
}
