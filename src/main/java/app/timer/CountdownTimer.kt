package app.timer

/**
 * A countdown that calls onTick every countDownInterval ms until millisInFuture has passed, then
 * onFinish; start() begins it and cancel() stops it (Android's CountDownTimer does the timing).
 */
abstract class CountdownTimer(millisInFuture: Long, countDownInterval: Long) :
    android.os.CountDownTimer(millisInFuture, countDownInterval)
