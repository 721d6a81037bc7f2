package com.calriria.doctor.data

/** 同款处方列表  */
data class LinkPrescription(
        val list: List<PrescriptionDetail.Info>,//同款处方列表
        val price_list: List<PriceBean>,//配送价格信息数组（处方）
        val is_show_cost: Int  //是否显示价格（0=不显示,1=显示）
)
