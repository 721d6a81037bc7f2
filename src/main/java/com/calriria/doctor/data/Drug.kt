/*
 * Models a prescription's drug data: one list of herbal drug rows and one of material rows, where
 * each drug row keeps dose, stock and unit conversion values as strings that its helpers parse
 * with BigDecimal. Equality, hash and itemType all follow drug_id, and rows with id -1 act as one
 * shared kind of row. The companion helpers turn a row's dose into a count label, check that its
 * dose settings are usable, and test stock against a number of doses.
 */
package com.calriria.doctor.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.util.isInteger
import app.util.trimTrailingZeros
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

data class Drug(
        var list: MutableList<DrugBean> = mutableListOf(), //中药dtoList
        var material_list: MutableList<AssistDrug> = mutableListOf() //材料dtoList
) {
    // Names the callers use for the fields above.
    var materialList: MutableList<AssistDrug>
        get() = material_list
        set(value) {
            // Assigning through materialList replaces the list object held by material_list, so
            // both names always read the same list.
            material_list = value
        }

    data class DrugBean(
            val drug_id: Int = 0, //药品id
            var generic_name: String = "", //药品通用名
            val goods_name: String? = "", //商品名
            var price: String = "", //价格 P分为单位
            var stock: String = "0", //库存
            var item_use_level: String = "0", //单剂用量
            var requirement: String = "", //规格
            var special_drug: Int = 0, //    特殊药(1.麻醉药品 2.精一药品 3.医疗用毒性 4精神药品 5.放射性药品 6.易制毒品 7.其他)
            var special_drug_level: Int = 0,//毒麻级别（1=一级，2=二级）
            var dosage_unit: Int? = 0, //1 味 克  2颗 粒  3支  4等  单剂用量单位
            var dosage_unit_name: String? = "",
            var dosage_num: String = "0", //多少克一组
            var conversion: String = "",//单位转换比例
            val alias: String = "",//别名
            val doctor_sign: String = "",//医师签名
            var is_taboo: Int = 0,   //是否禁忌 1.不禁忌，不能作为替代药品 2.禁忌
            var is_poison: Int = 0,//1.有毒 2.无毒
            var is_national_standard: Int = 0, //0:不按照新国标计算；1:换算为国标表
            var conversion_rate_standard: String = "1",//新旧本节换算比率
            var isTabooGroup: Boolean = false, //是否为禁忌药组（不存与服务器返回值，自定义字段）
            var replace_list: MutableList<ReplaceItem> = mutableListOf(), //替代列表
            var national_standard_level: String = "0" //按新国标换算后的单剂用量
    ) : Serializable, MultiItemEntity {
        override fun equals(other: Any?): Boolean {
            // Every drug_id -1 row equals every other -1 row. A row with an id of 0, or a negative
            // id other than -1, equals only itself.
            if (this === other) return true
            return when (drug_id) {
                -1 -> {
                    other is DrugBean && (other.drug_id == -1)
                }
                else -> {
                    // Positive ids compare by id alone, so two rows with the same drug_id but
                    // different doses or names are equal.
                    drug_id != 0 && drug_id > 0 && other is DrugBean && (drug_id == other.drug_id)
                }
            }
        }

        override fun hashCode(): Int {
            // Equal rows always share a drug_id, so they share a hash; every -1 row hashes to -1.
            return drug_id
        }

        /**
         * A non-numeric level or conversion_rate_standard throws. The product's scale is the sum
         * of both scales: level "3.33" times rate "1.5" gives 4.995, which rounds up to "5.0",
         * while "10" times "2" gives "20".
         */
        fun formatNewStandard(level: String) =
                if (is_national_standard == 0) level.trimTrailingZeros()
                else BigDecimal(level).multiply(BigDecimal(conversion_rate_standard)).let {
                    if (it.scale() == 0)
                        it.setScale(0, RoundingMode.DOWN).toPlainString()
                    else
                        it.setScale(1, RoundingMode.UP).toPlainString()
                }

        companion object {
            /**
             * Returns "" when dosage_num is zero. Otherwise the count is item_use_level divided by
             * dosage_num, reduced to its whole part and followed by dosage_unit_name; for example,
             * 10 / 3 gives 3.33, which becomes "3" plus the unit name.
             */
            fun formatDosageCount(item: DrugBean): String {
                return if (BigDecimal(item.dosage_num).compareTo(BigDecimal.ZERO) == 0) {
                    ""
                } else {
                    // The quotient is rounded half-up to two decimals before it becomes a Double.
                    val doubleResult = item.item_use_level
                            .toBigDecimal()
                            .divide(
                                    item
                                            .dosage_num
                                            .toBigDecimal(),
                                    2,
                                    BigDecimal.ROUND_HALF_UP
                            )
                            .toDouble()
                    val output = BigDecimal(doubleResult)
                            .stripTrailingZeros()
                            .toPlainString()
                    val formatIntCount = if (!output.isInteger())
                        kotlin.math.floor(output.toDouble()).toInt()
                    else
                        output.toInt()

                    // A dose smaller than one group still shows as 1; for example, 1 / 3 = 0.33
                    // floors to 0 and then becomes 1.
                    val configCount = if (formatIntCount < 1) 1 else formatIntCount

                    "$configCount${item.dosage_unit_name}"
                }
            }

            //是否样式合理
            fun isDosageValid(item: DrugBean) = BigDecimal(item.dosage_num).compareTo(BigDecimal.ZERO) == 1
                    && item.dosage_unit != null
                    && item.dosage_unit!! > 0
                    && (item.dosage_unit != 2)

            //conversion 本身就是计算库存时的除数，所以不能为0
            //单位为2时按单剂用量乘以剂数与库存比较
            fun isStockEnough(value: Int, item: DrugBean): Boolean {
                // Rows with no positive unit fail before any string is parsed.
                if (item.dosage_unit == null || item.dosage_unit!! <= 0) return false
                // Zero stock fails at once, and non-numeric stock throws here.
                if (BigDecimal(item.stock).compareTo(BigDecimal.ZERO) == 0) return false
                return if (item.dosage_unit != 2) {
                    if (item.conversion.isEmpty())
                        false
                    else if (BigDecimal(item.conversion).compareTo(BigDecimal.ZERO) == 1)
                        // Uses divide(divisor, roundingMode): the result keeps item_use_level's
                        // scale, and mode 0 is ROUND_UP. For example, "5" / "2" gives 3, and 3 * 7
                        // doses must be at most the stock.
                        BigDecimal(item.item_use_level).divide(BigDecimal(item.conversion), 0).toDouble() * value <= item.stock.toDouble()
                    else false
                } else {
                    // Unit 2 skips conversion, so for example "2" per dose times 7 doses gives 14,
                    // which is compared straight with stock.
                    BigDecimal(item.item_use_level).multiply(BigDecimal(value.toString())).toDouble() <= item.stock.toDouble()
                }
            }
        }

        /**
         * Rows with id -1 use adapter view type 0, and all other rows use type 1.
         */
        override val itemType: Int get() = if (drug_id == -1) 0 else 1

    }
}
