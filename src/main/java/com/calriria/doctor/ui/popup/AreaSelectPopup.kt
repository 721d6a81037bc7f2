/*
 * Shows a bottom sheet for choosing a province, a city and a district in three steps. The popup is
 * built from a province tree and starts on the first province, its first city and that city's
 * first district; selectedLevel (0, 1 or 2) records which step is active. selectItem advances the
 * steps: it stores the choice, fills the next adapter, and swaps which wheel and tab are shown. At
 * the last step it reports the three picks to OnAreaSelectedListener and closes. Wheel scrolls and
 * tab clicks go to listener classes outside this file that are given the popup itself.
 */
package com.calriria.doctor.ui.popup

import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter as WheelTextAdapter
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import app.popup.listeners.AreaSelectWheelAltListener
import app.popup.listeners.AreaSelectWheelListener
import app.popup.listeners.AreaSelectWheelThirdListener
import app.prescription2.ActionClickListener
import app.ui.handlers.PopupClickHandler
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.ProvinceCityDistrict
import com.calriria.doctor.data.ProvinceCityDistrict.ProvinceCityDistrictBean
import com.calriria.doctor.view.spinnerwheel.WheelVerticalView

class AreaSelectPopup(
    mContext: Context,
    mProvinceList: List<ProvinceCityDistrictBean>,
    private val listener: OnAreaSelectedListener?,
) : BottomPopupView(mContext) {
    val provinces = mProvinceList
    /**
     * Reading the first city and district at construction requires a non-empty province list whose
     * first province has a city with at least one district; otherwise indexing throws before the
     * popup is shown.
     */
    private var cities = provinces[0].city
    private var districts = cities[0].district

    lateinit var cityAdapter: CityAdapter
    private lateinit var districtAdapter: DistrictAdapter
    var selectedProvince: ProvinceCityDistrictBean = provinces[0]
    private var selectedCity: ProvinceCityDistrict.ProvinceCityDistrictBean.CityBean = cities[0]
    private var selectedDistrict: ProvinceCityDistrict.ProvinceCityDistrictBean.CityBean.DistrictBean = districts[0]

    /**
     * Step index read by selectItem: 0 picks a province, 1 a city and 2 a district; it is public,
     * so code outside the class can read or set it.
     */
    var selectedLevel: Int = 0

    interface OnAreaSelectedListener {
        fun onAreaSelected(
            province: ProvinceCityDistrict.ProvinceCityDistrictBean,
            city: ProvinceCityDistrict.ProvinceCityDistrictBean.CityBean,
            district: ProvinceCityDistrict.ProvinceCityDistrictBean.CityBean.DistrictBean,
        )
    }

    override fun onCreate() {
        val provinceAdapter = ProvinceAdapter(context, provinces)
        mProvinceWheel.setViewAdapter(provinceAdapter)

        cityAdapter = CityAdapter(context, cities)
        mCityWheel.setViewAdapter(cityAdapter)

        districtAdapter = DistrictAdapter(context, districts)
        mDistrictWheel.setViewAdapter(districtAdapter)

        // At start only the province tab is visible, and it is disabled; the city and district
        // tabs stay invisible until selectItem reaches their step.
        mProvinceView.text = context.resources.getString(2131887042)
        mProvinceView.isEnabled = false
        mCityView.text = context.resources.getString(2131887036)
        mCityView.isEnabled = false
        mCityView.visibility = View.INVISIBLE
        mDistrictView.text = context.resources.getString(2131887039)
        mDistrictView.isEnabled = false
        mDistrictView.visibility = View.INVISIBLE

        // The current tab gets the highlight color and a visible underline; selectItem later moves
        // this highlight to the next tab.
        mProvinceView.setTextColor(context.resources.getColor(2131100125))
        mProvinceLine.visibility = View.VISIBLE
        mCityLine.visibility = View.INVISIBLE
        mDistrictLine.visibility = View.INVISIBLE

        mProvinceView.setOnClickListener(
            ActionClickListener(
                this,
                provinceAdapter,
                1
            )
        )
        mCityView.setOnClickListener(PopupClickHandler(this, 2))
        // Each wheel's listener receives this popup, so its public state (selectedLevel,
        // cityAdapter, selectedProvince) is shared with those classes.
        mProvinceWheel.addWheelListener(AreaSelectWheelListener(this))
        mCityWheel.addWheelListener(AreaSelectWheelAltListener(this))
        mDistrictWheel.addWheelListener(AreaSelectWheelThirdListener(this))
    }

    // 按当前级别（省、市、区）选中下标对应的项
    fun selectItem(index: Int) {
        // Negative indexes are ignored, and in each branch an index past the end is clamped to the
        // last item; for example, with 34 provinces an index of 40 selects index 33.
        if (index < 0) return
        when (selectedLevel) {
            0 -> {
                // An empty list returns before selectedLevel changes, so the popup stays on the
                // same step.
                if (provinces.isEmpty()) return
                val safeIndex = when {
                    index >= provinces.size -> provinces.size - 1
                    else -> index
                }
                mProvinceWheel.setCurrentItem(safeIndex)
                selectedProvince = provinces[safeIndex]
                mProvinceView.text = selectedProvince.name
                // The city adapter is refilled in place and the city wheel is reset to 0, so the
                // wheel starts at the first city of the newly chosen province.
                cityAdapter.setItems(selectedProvince.city)
                mCityWheel.setCurrentItem(0)
                // Moving to level 1 enables the province tab, reveals and highlights the city tab,
                // and hides the province and district wheels, so only the city wheel shows.
                selectedLevel = 1
                mProvinceView.isEnabled = true
                mCityView.visibility = View.VISIBLE
                mCityView.setTextColor(context.resources.getColor(2131100125))
                mCityLine.visibility = View.VISIBLE
                mProvinceLine.visibility = View.INVISIBLE
                mProvinceView.setTextColor(context.resources.getColor(2131099839))

                mCityWheel.visibility = View.VISIBLE
                mProvinceWheel.visibility = View.GONE
                mDistrictWheel.visibility = View.GONE
            }
            1 -> {
                // The check and the clamp use cityAdapter.items, which is exactly what the city
                // wheel displays.
                if (cityAdapter.items.isEmpty()) return
                val safeIndex = when {
                    index >= cityAdapter.items.size -> cityAdapter.items.size - 1
                    else -> index
                }
                mCityWheel.setCurrentItem(safeIndex)
                selectedCity = cityAdapter.items[safeIndex]
                mCityView.text = selectedCity.name
                // DistrictAdapter has no setItems, so each city choice builds a new adapter and
                // sets it on the wheel, replacing the one created in onCreate.
                districtAdapter = DistrictAdapter(context, selectedCity.district)
                mDistrictWheel.setViewAdapter(districtAdapter)
                mDistrictWheel.setCurrentItem(0)
                selectedLevel = 2
                mCityView.isEnabled = true
                mDistrictView.visibility = View.VISIBLE
                mDistrictView.setTextColor(context.resources.getColor(2131100125))
                mDistrictLine.visibility = View.VISIBLE
                mCityLine.visibility = View.INVISIBLE
                mCityView.setTextColor(context.resources.getColor(2131099839))

                mProvinceWheel.visibility = View.GONE
                mCityWheel.visibility = View.GONE
                mDistrictWheel.visibility = View.VISIBLE
            }
            2 -> {
                // Level 2 is the last step: it stores the district, passes the three current picks
                // to the listener if there is one, and dismisses the popup without changing
                // selectedLevel.
                if (districtAdapter.items.isEmpty()) return
                val safeIndex = when {
                    index >= districtAdapter.items.size -> districtAdapter.items.size - 1
                    else -> index
                }
                mDistrictWheel.setCurrentItem(safeIndex)
                val newDistrict = districtAdapter.items[safeIndex]
                selectedDistrict = newDistrict
                listener?.onAreaSelected(selectedProvince, selectedCity, selectedDistrict)
                dismiss()
            }
        }
    }

    class ProvinceAdapter(
        context: Context,
        list: List<ProvinceCityDistrict.ProvinceCityDistrictBean>,
    ) : WheelTextAdapter(context, R.layout.item_select_area) {
        /**
         * Each adapter copies the given list into its own ArrayList, so later changes to the
         * caller's list do not reach the wheel.
         */
        val items = ArrayList<ProvinceCityDistrictBean>()
        init {
            this.items.clear()
            items.addAll(list)
            itemTextResId = R.id.tvText
        }

        override fun getItemsCount(): Int = items.size
        override fun getItemText(index: Int): CharSequence = items[index].name
    }

    class CityAdapter(
        context: Context,
        list: List<ProvinceCityDistrict.ProvinceCityDistrictBean.CityBean>,
    ) : WheelTextAdapter(context, R.layout.item_select_area) {
        val items = ArrayList<ProvinceCityDistrict.ProvinceCityDistrictBean.CityBean>()
        init {
            this.items.clear()
            items.addAll(list)
            itemTextResId = R.id.tvText
        }

        /**
         * Clears and refills the same list, then calls notifyDataChanged so the city wheel redraws
         * with the new count; selectItem calls this on each province choice.
         */
        fun setItems(list: List<ProvinceCityDistrict.ProvinceCityDistrictBean.CityBean>) {
            this.items.clear()
            this.items.addAll(list)
            notifyDataChanged()
        }

        override fun getItemsCount(): Int = items.size
        override fun getItemText(index: Int): CharSequence = items[index].name
    }

    class DistrictAdapter(
        context: Context,
        list: List<ProvinceCityDistrict.ProvinceCityDistrictBean.CityBean.DistrictBean>,
    ) : WheelTextAdapter(context, R.layout.item_select_area) {
        val items = ArrayList<ProvinceCityDistrict.ProvinceCityDistrictBean.CityBean.DistrictBean>()

        init {
            items.clear()
            items.addAll(list)
            itemTextResId = R.id.tvText
        }

        override fun getItemsCount(): Int = items.size
        override fun getItemText(index: Int): CharSequence = items[index].name
    }

    override fun getImplLayoutId(): Int = R.layout.popup_select_area

    private val mProvinceWheel: WheelVerticalView
        get() = findCachedView(R.id.mProvinceWheel) as WheelVerticalView
    private val mCityWheel: WheelVerticalView
        get() = findCachedView(R.id.mCityWheel) as WheelVerticalView
    private val mDistrictWheel: WheelVerticalView
        get() = findCachedView(R.id.mDistrictWheel) as WheelVerticalView
    private val mProvinceView: TextView
        get() = findCachedView(R.id.mProvinceView) as TextView
    private val mCityView: TextView
        get() = findCachedView(R.id.mCityView) as TextView
    private val mDistrictView: TextView
        get() = findCachedView(R.id.mDistrictView) as TextView
    /**
     * The line getters use !!, so a missing id throws here, just as the as-casts do for the other
     * views.
     */
    private val mProvinceLine: View
        get() = findCachedView(R.id.mProvinceLine)!!
    private val mCityLine: View
        get() = findCachedView(R.id.mCityLine)!!
    private val mDistrictLine: View
        get() = findCachedView(R.id.mDistrictLine)!!

    // 按 id 缓存查找到的视图
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    fun findCachedView(@IdRes resId: Int): View? {
        // A missing id returns null from findCachedView through the inline getOrPut and is not
        // stored in viewCache.
        return viewCache.getOrPut(resId) { this.findViewById<View>(resId) ?: return null }
    }
}
