/*
 * Collects a doctor's identity and practice details for the first step of an auth flow and stages
 * them in the view model's request object. Fields are filled from the view model's existing auth
 * info and from the signed-in doctor, then changed through area and department popups, event-bus
 * results and an animated hospital search panel. The area, city and district ids, userRankId and
 * directionList are shared state: fillUserInfo, the popup callback and observers write them, and
 * buildAuthRequest reads them. initData must run first, because it creates mKeyboardUtil and
 * registers the watchers that enable the next button.
 */
package com.calriria.doctor.ui.auth.auth

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.auth.observers.AuthFirstDepartmentListObserver
import app.auth.observers.AuthFirstDepartmentObserver
import app.auth.observers.AuthFirstDistrictObserver
import app.auth.observers.AuthFirstHospitalObserver
import app.auth.observers.AuthFirstInfoObserver
import app.auth.observers.AuthFirstNameWatcher
import app.auth.observers.AuthFirstRankObserver
import app.auth.observers.authRequestSuspendAction
import app.auth.observers.AuthResultConsumer
import app.auth.observers.DirectionFlowAdapter
import app.auth.observers.DirectionListObserver
import app.auth.observers.HospitalNameAdapter
import app.auth.observers.HospitalNameObserver
import app.auth.observers.IdCardClearListener
import app.auth.observers.noopSuspend
import app.auth.observers.errorToast
import app.chat.EventBus
import app.config.AppSession
import app.keyboard.KeyboardController
import app.listener.ForgetActionClickListener
import app.listener.RouteClickListener
import app.listener.SwitchClickListener
import app.ui.listener.ClickHandler
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.luck.picture.lib.camera.view.NextOrHomeClickListener
import com.luck.picture.lib.camera.view.FinishOrOpenClickListener
import com.luck.picture.lib.camera.view.OpenOrToggleClickListener
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.Department
import com.calriria.doctor.data.Direction
import com.calriria.doctor.data.HospitalName
import com.calriria.doctor.data.ProvinceCityDistrict
import com.calriria.doctor.ui.popup.AreaSelectPopup
import com.calriria.doctor.ui.popup.DepartmentSelectPopup
import com.calriria.doctor.ui.popup.UserRankSelectPopup
import com.calriria.doctor.view.edittext.ClearEditText
import com.calriria.doctor.view.flowlayout.TagFlowLayout
import popup.PopupConfig
import me.drakeet.multitype.MultiTypeAdapter

class AuthFirstFragment : PageFragment(), TextWatcher {
    /**
     * Maps a view id to the view found under the fragment's root, filled lazily by
     * findCachedViewById so each id is looked up only once.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * These location ids start at 0. fillUserInfo or an area-popup selection overwrites them, and
     * buildAuthRequest copies them into authReq unchanged.
     */
    var provinceId: Int? = 0
    var cityId: Int? = 0

    var districtId: Int? = 0
    /**
     * Copied into authReq.userRankId by buildAuthRequest.
     */
    var userRankId: Int = 0

    /**
     * Each animateSearchTransition call replaces this with a fresh AnimatorSet.
     */
    var animatorSet: AnimatorSet? = null

    /**
     * Assigned in initData. showAreaPopup, showDepartmentPopup and hideSearch call hidePanel on
     * it, so they may only run after initData.
     */
    lateinit var mKeyboardUtil: KeyboardController

    @Keep
    @BindViewModel(model = AuthViewModel::class)
    lateinit var mViewModel: AuthViewModel

    /**
     * This same list instance is handed to the area popup when that popup is first built.
     */
    val areaList: ArrayList<ProvinceCityDistrict.ProvinceCityDistrictBean> by lazy {
        arrayListOf()
    }

    /**
     * This same list instance is handed to the department popup when that popup is first built.
     */
    val departmentList: ArrayList<Department.DepartmentBean> by lazy {
        arrayListOf()
    }

    /**
     * Built on the first showAreaPopup call and reused by later calls.
     */
    var areaPopup: AreaSelectPopup? = null


    var userRankPopup: UserRankSelectPopup? = null

    var departmentPopup: DepartmentSelectPopup? = null


    /**
     * animateSearchTransition moves the search bar between the tops of these two rects and scales
     * it by the ratio of their heights.
     */
    val originalRect: Rect = Rect()
    val targetRect: Rect = Rect()
    val visibleRect: Rect = Rect()

    val touchPoint = Point()

    // 视图缓存查找，视图不存在时返回 null
    override fun findCachedViewById(id: Int): View? {
        // Hits are served from the cache. Misses are not cached, so a lookup made before the view
        // exists returns null and the next call tries again.
        viewCache[id]?.let { return it }
        val view = getView()?.findViewById<View>(id) ?: return null
        viewCache[id] = view
        return view
    }

    /**
     * Does nothing while authInfo is null. The watchers are registered in initData before this
     * runs, so each text it sets re-runs afterTextChanged and can enable the next button.
     */
    @SuppressLint("SetTextI18n")
    fun fillUserInfo() {
        mViewModel.authInfo?.let { authInfo ->
            findView<TextView>(R.id.tvUserName).text = authInfo.doctorName
            // A sex value of 1 picks one string resource; any other value, including 0, picks the
            // other.
            findView<TextView>(
                R.id.tvUserSex
            ).text = getString(if (authInfo.sex == 1) 2131886684 else 2131887291)
            findView<TextView>(R.id.tvUserPhone).text = authInfo.phone
            findView<ClearEditText>(R.id.etUserIdCard).setText(authInfo.idCard)
            // The area text is written only when a province name is present, but the three ids
            // below are copied either way.
            if (authInfo.provinceName.isNotEmpty()) {
                findView<TextView>(
                    R.id.tvUserArea
                ).text =
                    "${authInfo.provinceName} ${authInfo.cityName} ${authInfo.districtName}"
                findView<TextView>(
                    R.id.tvSearchUserArea
                ).text =
                    "${authInfo.provinceName} ${authInfo.cityName} ${authInfo.districtName}"
            }
            provinceId = authInfo.provinceId
            cityId = authInfo.cityId
            districtId = authInfo.districtId
            findView<TextView>(R.id.tvHospitalName).text = authInfo.hospital
            findView<TextView>(R.id.tvDepartments).text = authInfo.departmentName
            userRankId = authInfo.departmentId
            findView<TextView>(R.id.tvUserRank).text = authInfo.title
            // Directions replace whatever the list already holds.
            directionList.clear()
            directionList.addAll(authInfo.beGoodAt)
            // The tag flow's adapter was built over directionList in initData; this tells it the
            // list contents changed so the tags are redrawn.
            findView<TagFlowLayout>(R.id.mSelectedDirectionTagFlow).notifyDataChanged()
            findView<ClearEditText>(
                R.id.etUserIntroduction
            ).setText(authInfo.introduction)
            // Runs after the list is refilled so the placeholder matches the new contents.
            updateDirectionTagVisibility()
        }

    }


    /**
     * Built over hospitalNameList. initData registers the HospitalNameBean binder before attaching
     * it to the recycler view.
     */
    val searchAdapter by lazy {
        MultiTypeAdapter(
            hospitalNameList
        )
    }

    /**
     * Holds the selected directions in order. It is shared by the tag flow adapter, fillUserInfo
     * and buildAuthRequest.
     */
    val directionList by lazy {
        arrayListOf<Direction.DepartmentBean.DirectionBean>()
    }

    val hospitalNameList by lazy {
        mutableListOf<HospitalName.HospitalNameBean>()
    }

    /**
     * Writes the current selection into mViewModel.authReq in place and does not send anything.
     * Title, hospital, ID card and introduction are taken from the text currently on screen, not
     * from ids.
     */
    fun buildAuthRequest() {
        val authReq = mViewModel.authReq
        authReq.cityId = cityId
        authReq.provinceId = provinceId
        authReq.districtId = districtId
        authReq.userRankId = userRankId
        authReq.title = findView<TextView>(R.id.tvUserRank).text.toString()
        authReq.idCard = findView<ClearEditText>(R.id.etUserIdCard).text.toString()
        authReq.hospital = findView<TextView>(R.id.tvHospitalName).text.toString()
        authReq.introduction = findView<ClearEditText>(R.id.etUserIntroduction).text.toString()
        // Joins the direction ids with commas. For example, ids 4, 7 and 9 give "4,7,9", and a
        // list with no directions adds nothing.
        authReq.beGoodAt = buildString {
            directionList.forEach {
                if (isEmpty()) {
                    append(it.beGoodAtId)
                } else {
                    append(',').append(it.beGoodAtId)
                }
            }
        }
    }


    /**
     * Closes both the soft keyboard and the custom keyboard panel so neither stays open under the
     * popup. The popup is built once, and its callback writes back into this fragment.
     */
    fun showAreaPopup() {
        KeyboardUtils.hideSoftInput(
            requireActivity()
        )
        mKeyboardUtil.hidePanel()
        if (areaPopup == null) {
            val popupConfig = PopupConfig()
            val popup = AreaSelectPopup(
                requireContext(),
                areaList,
                object : AreaSelectPopup.OnAreaSelectedListener {
                    @SuppressLint("SetTextI18n")
                    override fun onAreaSelected(
                        provinceBean: ProvinceCityDistrict.ProvinceCityDistrictBean,
                        cityBean: ProvinceCityDistrict.ProvinceCityDistrictBean.CityBean,
                        districtBean: ProvinceCityDistrict.ProvinceCityDistrictBean.CityBean.DistrictBean
                    ) {
                        findView<TextView>(R.id.tvUserArea).text =
                            "${provinceBean.name} ${cityBean.name} ${districtBean.name}"
                        findView<TextView>(R.id.tvSearchUserArea).text =
                            "${provinceBean.name} ${cityBean.name} ${districtBean.name}"
                        // Only the ids from the picked beans are kept; the names go only into the
                        // two labels above.
                        provinceId = provinceBean.provinceId
                        cityId = cityBean.cityId
                        districtId = districtBean.districtId
                        // While the search panel is showing, the hospital search is re-run for the
                        // newly picked city using the current query. A null cityId is sent as 0.
                        if (searchMode) {
                            mViewModel.searchHospitals(
                                cityId ?: 0,
                                findView<ClearEditText>(R.id.etSearchHospitalName).text.toString()
                            )
                        }
                    }
                })
            popup.popupInfo = popupConfig
            areaPopup = popup
        }
        areaPopup?.show()
    }


    /**
     * Same keyboard-closing and build-once pattern as showAreaPopup, except no selection callback
     * is passed to this popup.
     */
    fun showDepartmentPopup() {
        KeyboardUtils.hideSoftInput(
            requireActivity()
        )
        mKeyboardUtil.hidePanel()
        if (departmentPopup == null) {
            val popupConfig = PopupConfig()
            val popup = DepartmentSelectPopup(
                requireContext(),
                departmentList
            )
            popup.popupInfo = popupConfig
            departmentPopup = popup
        }
        departmentPopup?.show()
    }


    // 计算方向标签的可见性
    fun updateDirectionTagVisibility() {
        // The tvDirection placeholder is visible only while no direction is selected.
        if (directionList.isEmpty()) {
            findView<TextView>(R.id.tvDirection).setVisibility(View.VISIBLE)
        } else {
            findView<TextView>(R.id.tvDirection).setVisibility(View.GONE)
        }
    }

    /**
     * Changed only in animateSearchTransition's end handler, so it keeps its old value for the
     * whole 300 ms animation.
     */
    var searchMode = false
    /**
     * Closes both keyboards and animates clSearchArea back out of search mode; searchMode becomes
     * false only when that animation ends.
     */
    fun hideSearch() {
        KeyboardUtils.hideSoftInput(
            findView<ClearEditText>(
                R.id.etSearchHospitalName
            )
        )
        mKeyboardUtil.hidePanel()
        animateSearchTransition(
            findView<ConstraintLayout>(R.id.clSearchArea),
            false
        )

    }

    /**
     * Order matters here: the keyboard controller is created first, and the watchers are attached
     * before fillUserInfo so its text writes update the next button. All observers are bound to
     * viewLifecycleOwner and stop when the view is destroyed.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mKeyboardUtil = KeyboardController(
            requireActivity(),
            findView<LinearLayout>(R.id.keyboardPlace),
            false,
            null
        )
        findView<ClearEditText>(R.id.etUserIdCard).setOnTouchListener(
            IdCardClearListener(
                this
            )
        )
        findView<TagFlowLayout>(R.id.mSelectedDirectionTagFlow).setAdapter(
            DirectionFlowAdapter(directionList)
        )

        findView<TextView>(R.id.addView).setOnClickListener(ForgetActionClickListener(this, 3))
        // The fragment acts as one shared watcher for these fields, so a change in any of them
        // re-runs afterTextChanged.
        findView<ClearEditText>(R.id.etUserIdCard).addTextChangedListener(this)
        findView<TextView>(R.id.tvUserArea).addTextChangedListener(this)
        findView<TextView>(R.id.tvHospitalName).addTextChangedListener(this)
        findView<TextView>(R.id.tvDepartments).addTextChangedListener(this)
        findView<TextView>(R.id.tvUserRank).addTextChangedListener(this)
        findView<TextView>(R.id.tvDirection).addTextChangedListener(this)
        findView<ClearEditText>(
            R.id.etUserIntroduction
        ).addTextChangedListener(this)
        // The hospital search field gets its own watcher instead of the shared one.
        findView<ClearEditText>(
            R.id.etSearchHospitalName
        ).addTextChangedListener(AuthFirstNameWatcher(this))

        findView<ConstraintLayout>(R.id.clArea).setOnClickListener(SwitchClickListener(this, 3))
        findView<ConstraintLayout>(R.id.clSearchArea).setOnClickListener(RouteClickListener(this, 3))
        findView<TextView>(R.id.tvHospitalName).setOnClickListener(
            ClickHandler(
                this,
                1
            )
        )
        findView<ConstraintLayout>(R.id.clDepartments).setOnClickListener(
            FinishOrOpenClickListener(
                this,
                3
            )
        )
        findView<ConstraintLayout>(R.id.clUserRank).setOnClickListener(OpenOrToggleClickListener(this, 2))
        findView<ConstraintLayout>(
            R.id.clDirection
        ).setOnClickListener(ForgetActionClickListener(this, 3))

        findView<Button>(R.id.btnNext).setOnClickListener(NextOrHomeClickListener(this, 3))

        // The four view-model streams are observed by helper observers that receive this fragment.
        mViewModel.run {
            provinceCityDistricts.observe(
                viewLifecycleOwner,
                AuthFirstDistrictObserver(this@AuthFirstFragment)
            )
            departments.observe(
                viewLifecycleOwner,
                AuthFirstDepartmentListObserver(this@AuthFirstFragment)
            )
            authInfoResult.observe(viewLifecycleOwner, AuthFirstInfoObserver(this@AuthFirstFragment))
            hospitalNames.observe(
                viewLifecycleOwner,
                HospitalNameObserver(this@AuthFirstFragment)
            )
        }
        // Results sent under these event-bus keys are observed for the lifetime of this view.
        EventBus.get(
            "DEPARTMENT_SELECT"
        ).observe(
            viewLifecycleOwner,
            AuthFirstDepartmentObserver(this)
        )
        EventBus.get(
            "USER_RANK_SELECT"
        ).observe(
            viewLifecycleOwner,
            AuthFirstRankObserver(this)
        )

        EventBus.get(
            "DIRECTION_COMPLETE"
        ).observe(
            viewLifecycleOwner,
            DirectionListObserver(this)
        )
        EventBus.get(
            "KEY_EDIT_SEARCH_ITEM_CLICK"
        ).observe(
            viewLifecycleOwner,
            AuthFirstHospitalObserver(this)
        )
        // The binder must be registered before the adapter is attached, or the recycler view would
        // have no way to bind HospitalNameBean items.
        searchAdapter.register(
            HospitalName.HospitalNameBean::class.java,
            HospitalNameAdapter()
        )
        findView<RecyclerView>(R.id.searchRecyclerView).adapter = (searchAdapter)

        fillUserInfo()
        // When a doctor is present, auth info is fetched only if re_status is 1 and none is loaded
        // yet. The name, sex and phone labels are then written from the doctor, replacing what
        // fillUserInfo set.
        AppSession.runWithDoctor {
            it?.let { doctor ->
                if (doctor.re_status == 1 && mViewModel.authInfo == null) {
                    mViewModel.launchOnlySuccess(
                        { authRequestSuspendAction() },
                        AuthResultConsumer(mViewModel),
                        { errorToast(mViewModel, it) },
                        { noopSuspend() },
                        true,
                        true
                    )
                }

                doctor?.let {
                    findView<TextView>(
                        R.id.tvUserName
                    ).text = it.doctor_name
                    findView<TextView>(
                        R.id.tvUserSex
                    ).text = getString(if (it.sex == 1) 2131886684 else 2131887291)
                    findView<TextView>(
                        R.id.tvUserPhone
                    ).text = it.phone
                }
            }
        }
    }

    override fun onDestroy() {
        // Each view is fetched through findCachedViewById with a null-safe cast, so a view that is
        // not found is simply skipped.
        super.onDestroy()
        (findCachedViewById(R.id.etUserIdCard) as ClearEditText?)?.removeTextChangedListener(this)
        (findCachedViewById(R.id.tvUserArea) as TextView?)?.removeTextChangedListener(this)
        (findCachedViewById(R.id.tvHospitalName) as TextView?)?.removeTextChangedListener(this)
        (findCachedViewById(R.id.tvDepartments) as TextView?)?.removeTextChangedListener(this)
        (findCachedViewById(R.id.tvUserRank) as TextView?)?.removeTextChangedListener(this)
        (findCachedViewById(R.id.tvDirection) as TextView?)?.removeTextChangedListener(this)
        (findCachedViewById(R.id.etUserIntroduction) as ClearEditText?)?.removeTextChangedListener(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_auth_first

    override fun isStateLayoutEnabled(): Boolean = false

    /**
     * Example: if originalRect has top 400 and height 120, and targetRect has top 40 and height
     * 90, going to search moves Y from 400 to 40 and scaleY from 1 to 0.75. Going back moves Y
     * from 40 to 400 and scaleY from 1 to about 1.33.
     */
    fun animateSearchTransition(targetView: View, isToSearchPage: Boolean) {
        animatorSet = AnimatorSet() // 创建新的动画集

        // 设置 pivot（缩放中心点）为左上角
        targetView.pivotX = 0f
        targetView.pivotY = 0f

        val startY: Float
        val endY: Float
        val startScaleY: Float
        val endScaleY: Float

        if (isToSearchPage) {
            // Y 轴：从 originalRect.top 移动到 targetRect.top
            // ScaleY: 从 1.0 缩放到 targetRect 与 originalRect 的高度比例
            startY = originalRect.top.toFloat()
            endY = targetRect.top.toFloat()
            startScaleY = 1.0f
            endScaleY =
                targetRect.height().toFloat() / originalRect.height()

        } else {
            // Y 轴：从 targetRect.top 移动到 originalRect.top
            // ScaleY: 从 1.0 缩放到 originalRect 与 targetRect 的高度比例
            startY = targetRect.top.toFloat()
            endY = originalRect.top.toFloat()
            startScaleY = 1.0f
            endScaleY = originalRect.height().toFloat() / targetRect.height()
        }

        // View.Y is the position within the parent, including translation, so the rect tops are
        // used as absolute targets.
        val moveY = ObjectAnimator.ofFloat(targetView, View.Y, startY, endY)
        val scaleYAnim = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, startScaleY, endScaleY)
        val hideScrollView = ObjectAnimator.ofFloat(
            findView<ScrollView>(R.id.scrollRoot),
            View.ALPHA, 1f, 0f
        )
        val hideSearchPage = ObjectAnimator.ofFloat(
            findView<LinearLayout>(R.id.searchLayout),
            View.ALPHA,
            1f,
            0f
        )

        animatorSet?.duration = 300 // 动画时长

        // Entering search fades out the scroll root; leaving search fades out the search layout
        // instead.
        if (isToSearchPage) {
            animatorSet?.playTogether(moveY, scaleYAnim, hideScrollView)
        } else {
            animatorSet?.playTogether(moveY, scaleYAnim, hideSearchPage)
        }

        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // When leaving search, the result list and tip are hidden as soon as the animation
                // starts.
                if (!isToSearchPage) {
                    findView<RecyclerView>(R.id.searchRecyclerView).setVisible(false)
                    findView<TextView>(R.id.tipView).setVisible(false)
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // After entering search, the search layout is shown and the animated bar is reset
                // to its original place and hidden. The search field is then prefilled with the
                // current hospital text, the cursor is placed at the end and the keyboard is
                // opened.
                if (isToSearchPage) {
                    searchMode = true
                    findView<LinearLayout>(R.id.searchLayout).setVisible(true)
                    targetView.apply {
                        scaleY = 1f
                        y = originalRect.top.toFloat()
                        setVisible(false)
                        alpha = 1.0f
                        findView<ClearEditText>(R.id.etSearchHospitalName).apply {
                            setText(findView<TextView>(R.id.tvHospitalName).text)
                            setSelection(text.toString().length)
                            KeyboardUtils.showSoftInput(this)
                        }
                    }
                } else {
                    // After leaving search, the search layout is made invisible and its alpha is
                    // reset to 1 for the next entry. The bar's scale is reset and it is placed at
                    // targetRect.top.
                    findView<ScrollView>(R.id.scrollRoot).setVisible(true)
                    searchMode = false
                    findView<LinearLayout>(R.id.searchLayout).visibility = View.INVISIBLE
                    findView<LinearLayout>(R.id.searchLayout).alpha = 1.0f
                    targetView.apply {
                        scaleY = 1f
                        y = targetRect.top.toFloat()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet?.start()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Ignores which field changed and re-checks all six required fields. The button is enabled
     * only when every one of them is non-empty, and whitespace counts as text. For example, an
     * empty introduction keeps the button disabled.
     */
    override fun afterTextChanged(s: Editable?) {
        // 检查各个TextView是否都有文本
        val isBtnEnabled =
            (findView<ClearEditText>(R.id.etUserIdCard).text.toString().isNotEmpty() &&
                    findView<TextView>(R.id.tvUserArea).text.toString().isNotEmpty() &&
                    findView<TextView>(R.id.tvHospitalName).text.toString().isNotEmpty() &&
                    findView<TextView>(R.id.tvDepartments).text.toString().isNotEmpty() &&
                    findView<TextView>(R.id.tvUserRank).text.toString().isNotEmpty() &&
                    findView<ClearEditText>(R.id.etUserIntroduction).text.toString().isNotEmpty())

        findView<Button>(R.id.btnNext).isEnabled = isBtnEnabled
    }
}
