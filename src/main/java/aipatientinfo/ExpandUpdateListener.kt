package aipatientinfo

import android.animation.ValueAnimator
import com.calriria.doctor.databinding.BinderItemAiPatientInfoSmallBinding

/**
 * Follows the width animation of the AI patient-info card: the card's content takes each
 * animated width (px).
 */
class ExpandUpdateListener(
    private val animator: ValueAnimator,
    private val binding: BinderItemAiPatientInfoSmallBinding
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = binding.contentLayout.layoutParams
        params.width = animator.animatedValue as Int
        binding.contentLayout.layoutParams = params
    }
}
