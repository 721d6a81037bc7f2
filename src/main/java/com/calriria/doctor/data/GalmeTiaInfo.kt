package com.calriria.doctor.data

/**
 * Two task lists share the Info shape. is_open_account is an Int flag (1 or 0), not a Boolean.
 */
data class GalmeTiaInfo(
    val list:List<Info>,
    val list_long:List<Info>,
    val all_status:Int, //新手任务完成状态
    val is_open_account:Int, //1为开通过药，0为未开通
) {

    /**
     * status codes 4, 7 and 8 have no meaning listed here.
     */
    data class Info(
        val title : String,
        val message : String, //副标题
        val icon : String, //图标
        val status:Int, //状态 1. 未完成 2. 待审核 3. 审核中 5. 审核失败 6. 审核通过 9. 审核通过（金额发放）
        val route : String,
    )

}
