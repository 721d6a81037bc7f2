package ui.taboo

import com.calriria.doctor.ui.prescription.taboo.TabooViewModel
import com.calriria.doctor.vo.Taboo

 internal suspend fun TabooViewModel.addTaboo(taboo: Taboo) {
    // This only writes through the DAO. Nothing here updates tabooCache or posts a new list.
    tabooDaoLazy.value.insert(taboo)
}
