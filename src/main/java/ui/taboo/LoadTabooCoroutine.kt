package ui.taboo

import com.calriria.doctor.data.TabooList
import com.calriria.doctor.ui.prescription.taboo.TabooViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 internal suspend fun TabooViewModel.loadTaboo() {
    // The cache is cleared first, so a failed request posts an empty list.
    tabooCache.clear()
    val tabooRes = prescriptionRepository.value.getTabooList()
    if (!tabooRes.isSuccess()) {
        withContext(Dispatchers.Main) {
            showToast("获取系统禁忌失败")
        }
    } else {
        val tabooList = tabooRes.data as TabooList
        tabooList.apply {
            for (taboo in list) {
                taboo.flag = 0
                tabooCache.add(taboo)
            }
        }
    }
    // postValue allows calling off the main thread. It posts the same cache instance.
    mutableTaboos.postValue(tabooCache)
}
