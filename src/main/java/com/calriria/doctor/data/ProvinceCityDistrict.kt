package com.calriria.doctor.data

/**
 * Three-level tree: each province holds its cities, each city its districts.
 */
data class ProvinceCityDistrict(
    val list: List<ProvinceCityDistrictBean>
) {
    data class ProvinceCityDistrictBean(
        val province_id: Int,
        val name: String,
        val city: List<CityBean>
    ) {
        data class CityBean(
            val city_id: Int,
            val name: String,
            val district: List<DistrictBean>
        ) {
            data class DistrictBean(
                val district_id: Int,
                val name: String
            )
        }
    }
}
