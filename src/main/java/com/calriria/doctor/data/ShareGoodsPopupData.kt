/*
 * Immutable holder of two ids and six strings for a goods share popup.
 */
package com.calriria.doctor.data

data class ShareGoodsPopupData(
    val id: Int,
    val goodsId: Int,
    val name: String,
    val job: String,
    val goodName: String, // 商品名称
    val goodsImage: String, // 商品图片
    val appletQrcode: String, // 小程序码
    val content: String
)
