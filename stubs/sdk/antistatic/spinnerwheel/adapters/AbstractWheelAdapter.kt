// Stand-in for android-spinnerwheel's AbstractWheelAdapter (unserved library): tells the wheels that use it when its data change
package antistatic.spinnerwheel.adapters

import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup

abstract class AbstractWheelAdapter : WheelViewAdapter {
    private val observers = ArrayList<DataSetObserver>()

    override fun getEmptyItem(convertView: View?, parent: ViewGroup): View? = null

    override fun registerDataSetObserver(observer: DataSetObserver) { observers.add(observer) }
    override fun unregisterDataSetObserver(observer: DataSetObserver) { observers.remove(observer) }

    fun notifyDataChangedEvent() = observers.toList().forEach { it.onChanged() }
    fun notifyDataInvalidatedEvent() = observers.toList().forEach { it.onInvalidated() }

    /** another name of [notifyDataChangedEvent] that the app's code uses */
    fun notifyDataChanged() = notifyDataChangedEvent()
}
