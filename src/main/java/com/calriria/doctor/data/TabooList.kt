package com.calriria.doctor.data

import com.calriria.doctor.vo.Taboo

/**
 * 禁忌
 */
class TabooList(val list: MutableList<Taboo>)
