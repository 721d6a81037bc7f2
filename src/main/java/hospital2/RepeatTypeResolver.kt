package hospital2

import com.calriria.doctor.data.Hospital

/**
 * 根据 `hospitalBean.repeat_type` 决定回调的类型值。
 */
class RepeatTypeResolver {

    /**
     * 处理重复配置类型,返回 true 表示 repeat_type 为 2 或 3,
     * 且已按该值触发回调。
     *
     * @param isChoose 为 true 时回调 1 并返回 false。
     * @param nextStep 不为 1 时回调 1 并返回 false。
     * @param hospitalBean 用户选中的 [Hospital.HospitalBean],读取其 `repeat_type`。
     * @param onChangeTextVoice 接收类型值 1、2 或 3 的回调。
     */
    @Suppress("NAME_SHADOWING")
    fun resolveRepeatType(
            isChoose: Boolean,
            nextStep: Int,
            hospitalBean: Hospital.HospitalBean,
            onChangeTextVoice: (textVoiceType: Int) -> Unit
    ): Boolean {
        // isChoose is checked first, so it wins even when nextStep is 1.
        if (isChoose) {
            onChangeTextVoice(1)
            return false
        }
        if (nextStep != 1) {
            // nextStep 不为 1 时回调 1,直接放行
            onChangeTextVoice(1)
            return false
        }
        // Only repeat_type 2 or 3 returns true. Every path fires the callback exactly once.
        return when (hospitalBean.repeat_type) {
            Integer.valueOf(2)!!.toInt() -> {
                onChangeTextVoice(2)
                true
            }
            Integer.valueOf(3)!!.toInt() -> {
                onChangeTextVoice(3)
                true
            }
            else -> {
                // repeat_type=1 或其它值:回调 1
                onChangeTextVoice(1)
                // Example: nextStep 1 and repeat_type 5 give callback 1 and false.
                false
            }
        }
    }
}
