/*
 * Models a three-level region tree in which each province lists its cities and each city lists its
 * districts, with camel-case getters over the snake_case ids.
 */
package com.calriria.doctor.data

data class ProvinceCityDistrict(
    val list: List<ProvinceCityDistrictBean>
) {
    data class ProvinceCityDistrictBean(
        val province_id: Int,
        val name: String,
        val city: List<CityBean>
    ) {
        val provinceId: Int get() = province_id

        data class CityBean(
            val city_id: Int,
            val name: String,
            val district: List<DistrictBean>
        ) {
            val cityId: Int get() = city_id

            /**
             * Leaf level of the tree, so a district has no children.
             */
            data class DistrictBean(
                val district_id: Int,
                val name: String
            ) {
                val districtId: Int get() = district_id
            }
        }
    }
}
