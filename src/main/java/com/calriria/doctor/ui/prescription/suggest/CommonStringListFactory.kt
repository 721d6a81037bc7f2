/*
 * Builds the fixed confidentiality options. The ids do not follow list order: the third entry has
 * id 0.
 */
package com.calriria.doctor.ui.prescription.suggest

import com.calriria.doctor.data.CommonString

internal val commonStringListFactory = {
    listOf(
        CommonString(1, "不保密"),
        CommonString(2, "药材保密"),
        CommonString(0, "仅剂量保密")
    )
}
