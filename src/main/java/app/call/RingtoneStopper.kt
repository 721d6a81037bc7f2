package app.call

/**
 * Waits three seconds on the calling thread, then stops the ImMessageHelper ringtone if it is
 * still playing.
 */
object RingtoneStopper : Function0<Unit> {
    override fun invoke() {
        Thread.sleep(3_000)
        if (ImMessageHelper.getRingtone()!!.isPlaying) {
            ImMessageHelper.getRingtone()!!.stop()
        }
    }
}
