package com.calriria.doctor.data

import java.io.Serializable

/** 输入内容，得到的药品列表 要传饮片的规则  */
data class Medicine(
        val list://输入内容，得到的药品列表 要传饮片的规则
        List<MedicineBean>
) {
    /**
     * pm_thumb and requirement are the only nullable fields. Every other String must be non-null.
     */
    data class MedicineBean(
            var pm_id: String,//药品主键
            var hospital_id: String,//机构主键
            var hospital_name: String,//机构名称
            var pm_code: String,//药品编号
            var pm_name: String,//药品名称
            var pm_spec: String,//药品规格
            var pm_unit: String,//药品计价单位名字
            var price: String,//价格
            var pm_category: Int,//1=西药,2=中成药,4=饮片
            var productor: String,//药品产地
            var stock: Int,//库存数量
            var pm_url: String,//药品链接
            val pm_thumb: String?,//药品图片
            var requirement: String?,//管理要求
            var item_use_level: Int = 0//注意事项
    ):Serializable {
        //根据id判断是否相等
        override fun equals(other: Any?): Boolean {
            // Two beans are equal when pm_id matches, even if price, stock or any other field
            // differs.
            return other is MedicineBean && other.pm_id == pm_id
        }

        //不含pm_thumb和requirement
        override fun hashCode(): Int {
            return pm_id.hashCode()
        }
    }
}
