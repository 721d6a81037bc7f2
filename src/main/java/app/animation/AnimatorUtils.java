/*
 * Merges two optional animators so callers can treat none, one or two as a single Animator.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.os.Build;

import androidx.annotation.Nullable;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class AnimatorUtils {

    /**
     * 返回在一个{@link AnimatorSet set}中一起播放的2个输入动画器，当一个或两个输入为{@code null}时，返回的是另一个输入
     */
    @Nullable
    public static Animator combine(@Nullable Animator a1, @Nullable Animator a2) {
        // When both are null, this returns null.
        if (a1 == null) {
            return a2;
        }
        if (a2 == null) {
            return a1;
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(a1, a2);
        return set;
    }
}
