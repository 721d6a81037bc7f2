// Accessors for the views of layout activity_chat_history (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_chat_history

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * chatRecyclerView and chatRefreshLayout carry a chat prefix, so they do not clash with
 * recyclerView or refreshLayout from other layout packages imported in the same file.
 */
val Activity.chatRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.chatRecyclerView)
val Fragment.chatRecyclerView get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.chatRecyclerView)
val Dialog.chatRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.chatRecyclerView)
/**
 * The SmartRefreshLayout type is checked at each read, so the layout must use this class, or a
 * subclass of it, at the id.
 */
val Activity.chatRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.chatRefreshLayout)
val Fragment.chatRefreshLayout get() = FragmentViews.find<com.scwang.smartrefresh.layout.SmartRefreshLayout>(this, R.id.chatRefreshLayout)
val Dialog.chatRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.chatRefreshLayout)
