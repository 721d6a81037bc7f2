// Stand-in for android-spinnerwheel's WheelViewAdapter (unserved library): what a wheel asks of its adapter
package antistatic.spinnerwheel.adapters

import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup

interface WheelViewAdapter {
    fun getItemsCount(): Int
    fun getItem(index: Int, convertView: View?, parent: ViewGroup): View?
    fun getEmptyItem(convertView: View?, parent: ViewGroup): View?
    fun registerDataSetObserver(observer: DataSetObserver)
    fun unregisterDataSetObserver(observer: DataSetObserver)
}
