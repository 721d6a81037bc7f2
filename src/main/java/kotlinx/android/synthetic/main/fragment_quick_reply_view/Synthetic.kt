// Accessors for the views of layout fragment_quick_reply_view (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.fragment_quick_reply_view

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * btnAddQuickReply and mRecycler are separate lookups. Adding an entry through the button changes
 * the list only if the caller updates mRecycler's adapter.
 */
val Activity.btnAddQuickReply: android.widget.Button get() = findViewById(R.id.btnAddQuickReply)
val Fragment.btnAddQuickReply get() = FragmentViews.find<android.widget.Button>(this, R.id.btnAddQuickReply)
val Dialog.btnAddQuickReply: android.widget.Button get() = findViewById(R.id.btnAddQuickReply)
/**
 * The Fragment form resolves through FragmentViews.find with RecyclerView as type argument.
 */
val Activity.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
val Fragment.mRecycler get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.mRecycler)
val Dialog.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
