package com.calriria.doctor.data

/**
 * 查询病种下软膏类型分类
 */
data class OintmentGroup(
   val hospital_id: String,
   val hospital_name: String,
   val ointment: List<Ointment.OintmentBean>,
)
