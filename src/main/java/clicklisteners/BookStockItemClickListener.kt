/*
 * Handles a tap on a book stock row. It hides the row's status group and shows its loading
 * spinner, then asks the adapter to add the tapped book.
 */
package clicklisteners

import android.view.View
import com.calriria.doctor.data.Book
import com.calriria.doctor.databinding.AdapterBookStockBinding
import com.calriria.doctor.ui.book.stock.adapter.BookStockAdapter

class BookStockItemClickListener(
    private val binding: AdapterBookStockBinding,
    private val adapter: BookStockAdapter,
    private val book: Book
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.groupStatus.visibility = View.GONE
        binding.loadingProgressBar.visibility = View.VISIBLE
        adapter.addClick(book)
    }
}
