/*
 * Three singleton cases, each carrying a fixed integer code: 0, 1, 2.
 */
package com.calriria.doctor.data

sealed class DrugMachine(val value: Int) {
    object Self : DrugMachine(0)
    object Agent : DrugMachine(1)
    object TeaBag : DrugMachine(2)
}
