package clicklisteners

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.calriria.doctor.data.Book
import com.calriria.doctor.ui.book.ReadActivity
import com.calriria.doctor.ui.book.stock.adapter.BookStockAdapter

/**
 * A tap on a store row: a book already on the shelf opens in the reader (as from the shelf); a
 * book taken off sale says so; a book not added yet waits for "加入书架".
 */
class BookItemClickListener(
    private val adapter: BookStockAdapter,
    private val book: Book
) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        when {
            book.status == 3 -> Toast.makeText(context, "该书已下架", Toast.LENGTH_SHORT).show()
            book.is_add != 0 -> {
                val intent = Intent(context, ReadActivity::class.java)
                intent.putExtra("EXTRA_BOOK_ID", book.book_id)
                intent.putExtra("EXTRA_BOOK_FILE_URL", book.file_url)
                intent.putExtra("EXTRA_BOOK_NAME", book.book_name)
                context.startActivity(intent)
            }
        }
    }
}
