package aipatientinfo

import android.animation.ValueAnimator
import com.calriria.doctor.databinding.BinderItemAiPatientInfoSmallBinding

/**
 * Follows the height animation of the AI patient-info card: the card's content takes each
 * animated height (px), shrinking it to its small form.
 */
class CollapseUpdateListener(
    private val animator: ValueAnimator,
    private val binding: BinderItemAiPatientInfoSmallBinding
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = binding.contentLayout.layoutParams
        params.height = animator.animatedValue as Int
        binding.contentLayout.layoutParams = params
    }
}
