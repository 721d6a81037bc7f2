/*
 * Runs the phone-consult page. initPage reads up to three ids from the intent and builds a
 * disk-cache key from the first non-empty one. If the time stored under that key is 1 to 59
 * seconds old, it resumes the 60-second cooldown, which disables the call button textThird. It
 * then registers observers for consult info and call-ended events and asks the repository for the
 * consult info. A success goes into consultInfoLiveData, and PhoneConsultObserver sees it through
 * consultInfo. At most one CallCountdownTimer runs at a time, and onDestroy cancels it.
 */
package com.calriria.doctor.ui.advisory.chat.phone

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import app.callphone.CallPhoneClickLambda
import app.callphone.EmptyResultObserver
import app.callphone.PhoneConsultObserver
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityCallPhoneBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import app.util.setThrottleClick as click
import android.os.CountDownTimer
import kotlin.math.roundToInt

@StabilityInferred(parameters = 0)
class CallPhoneActivity : BaseBindingActivity<ActivityCallPhoneBinding>() {
    lateinit var consultId: String
    lateinit var patientId: String
    lateinit var preId: String
    lateinit var cacheKey: String

    @BindViewModel(model = CallPhoneViewModel::class)
    @Keep
    lateinit var viewModel: CallPhoneViewModel


    /**
     * Holds the running cooldown timer, or null before the first countdown starts.
     */
    private var countDownTimer: CallCountdownTimer? = null
    lateinit var callPhoneType: String

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "电话咨询")

    override fun initPage(savedInstanceState: Bundle?) {
        callPhoneType = intent.getStringExtra("CALL_PHONE_TYPE") ?: ""
        consultId = intent.getStringExtra("EXTRA_CONSULT_ID") ?: ""
        patientId = intent.getStringExtra("CALL_PHONE_PATIENT_ID") ?: ""
        preId = intent.getStringExtra("CALL_PHONE_PRE_ID") ?: ""

        // The order consultId, then patientId, then preId decides which id names the cooldown
        // entry. When all three are empty, every such page shares the single key ending in 0.
        cacheKey = when {
            !TextUtils.isEmpty(consultId) -> "CACHE_CALL_PHONE_TIME_$consultId"
            !TextUtils.isEmpty(patientId) -> "CACHE_CALL_PHONE_TIME_$patientId"
            !TextUtils.isEmpty(preId) -> "CACHE_CALL_PHONE_TIME_$preId"
            else -> "CACHE_CALL_PHONE_TIME_0"
        }.toString() // 缓存的key

        viewModel.consultInfo.observe(this, PhoneConsultObserver(this))
        viewModel.callEnded.observe(this, EmptyResultObserver(this))
        if (callPhoneType == "CALL_PHONE_TYPE_CONTACT_PATIENTS") {
            //联系患者
            (titleLayout as CommonTitleLayout).setTitle("联系患者")
        }
        // The cached value is read as epoch milliseconds. If nothing is stored under the key, the
        // string is empty and no countdown starts.
        var callLastTime = CacheDiskStaticUtils.getString(cacheKey) ?: ""
        val currentTime = System.currentTimeMillis()
        if (callLastTime.isNotEmpty()) {
            // Example: a value stored 20,500 ms ago gives 20 after integer division. That falls in
            // 1..59, so the countdown gets 60,000 − 20,500 = 39,500 ms. Ages under one second, or
            // of 60 seconds and more, start nothing.
            val difference = (currentTime - callLastTime.toLong()) / 1000
            if(difference in 1..59) {
                startCountdown(60 * 1000 - (currentTime - callLastTime.toLong()))
            }
        }
        binding.textThird.click(CallPhoneClickLambda(this))
        val model = viewModel
        // With isShowLoading set, a loading indicator is shown during the request. On success the
        // result is written to consultInfoLiveData. A ResourceException goes to defaultErrorBlock,
        // which toasts its message.
        model.launchOnlySuccess(
            block = { model.chatRepository.findPhoneConsultInfo(consultId, patientId, preId) },
            success = { model.consultInfoLiveData.setValue(it) },
            error = { model.defaultErrorBlock(it) },
            isShowLoading = true
        )
    }

    fun startCountdown(millisInFuture: Long) {
        binding.apply {
            // Cancelling the previous timer first keeps two timers from writing the button state
            // and the tip text at once.
            countDownTimer?.cancel()
            countDownTimer = CallCountdownTimer(millisInFuture, binding).apply { start() }
        }
    }

    /**
     * Ticks once per 1000 ms. Each tick keeps textThird disabled and shows the seconds left,
     * rounded. For example, 39,500 ms gives 39.5, which rounds to 40 and shows "40s". onFinish
     * enables the button again and hides the tip.
     */
    class CallCountdownTimer(millisInFuture: Long, private val binding: ActivityCallPhoneBinding) : CountDownTimer(millisInFuture, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            binding.textThird.isEnabled = false
            binding.tvCallingTips.visibility = View.VISIBLE
            binding.tvCallingTips.text = "正在拨打中\n${(millisUntilFinished / 1000.0).roundToInt()}s后重新再拨"
        }

        override fun onFinish() {
            binding.textThird.isEnabled = true
            binding.tvCallingTips.visibility = View.GONE
        }
    }

    /**
     * Cancelling here stops pending ticks from touching the binding after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }
}
