/*
 * A suspend callback with an empty body, for a step that needs no follow-up work.
 */
package app.prescription

class AddHistoryNoOpCoroutine {

    suspend operator fun invoke() {
        // 请求结束时无需额外处理
    }
}
