/*
 * Pairs a Power with a PowerExtra; only the Power can be reassigned later.
 */
package com.calriria.doctor.data

class GroupPowerItem(var power: Power, val powerExtra: PowerExtra)
