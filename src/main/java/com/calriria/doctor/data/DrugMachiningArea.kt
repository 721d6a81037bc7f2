/*
 * Holds a two-level tree of province areas and their cities, compared by value at every level.
 * DrugMachiningArea wraps a list of Area; each Area holds a province name and a list of City. Each
 * equals and hashCode delegates down to the lists and strings beneath it, so two trees built
 * separately match when names and order match. The camelCase properties read and write the
 * snake_case constructor fields directly, so both names always see one value.
 */
package com.calriria.doctor.data

class DrugMachiningArea(var list: List<Area>) {

    override fun toString(): String {
        return "DrugMachiningArea(list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrugMachiningArea) return false

        // List equality goes element by element in order, so the same areas in another order are
        // not equal.
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    class Area(
        var city_list: List<City>,
        var province_name: String
    ) {
    // Names the callers use for the fields above.
    var cityList: List<City>
        get() = city_list
        set(value) {
            city_list = value
        }
    var provinceName: String
        get() = province_name
        set(value) {
            province_name = value
        }


        override fun toString(): String {
            return "Area(city_list=$city_list, province_name=$province_name)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Area) return false

            if (city_list != other.city_list) return false
            if (province_name != other.province_name) return false

            return true
        }

        override fun hashCode(): Int {
            // The result is 31 times the city list hash plus the province name hash, wrapping on
            // Int overflow.
            var result = city_list.hashCode()
            result = 31 * result + province_name.hashCode()
            return result
        }
    }

    class City(
        var city_name: String
    ) {
    // Names the callers use for the fields above.
    var cityName: String
        get() = city_name
        set(value) {
            city_name = value
        }

        override fun toString(): String {
            return "City(city_name=$city_name)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is City) return false

            if (city_name != other.city_name) return false

            return true
        }

        override fun hashCode(): Int {
            return city_name.hashCode()
        }
    }
}
