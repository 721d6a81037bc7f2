/*
 * Holds a list of News items, each with an id, title, summary, picture, link, category, update
 * time and read count. DoctorNews's generated equality compares the lists element by element
 * through News.equals, which checks all eight fields in order.
 */
package com.calriria.doctor.data

data class DoctorNews(
    val list: List<News>
) {
    class News {
        /**
         * Private with no accessor, yet it is still printed, compared and hashed, so two items
         * that look the same from outside differ when their info_id differs.
         */
        private var info_id: String = ""
        var title: String = ""
            private set
        var summary: String = ""
            private set
        var pic: String = ""
            private set
        var info_url: String = ""
            private set
        var category_name: String = ""
            private set
        var update_time: Long = 0
            private set
        /**
         * The only field writable from outside; since equals and hashCode read it, changing
         * read_num changes equality.
         */
        var read_num: Int = 0

        override fun toString(): String {
            return "News(info_id=$info_id, title=$title, summary=$summary, pic=$pic, info_url=$info_url, " +
                    "category_name=$category_name, update_time=$update_time, read_num=$read_num)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is News) return false

            if (info_id != other.info_id) return false
            if (title != other.title) return false
            if (summary != other.summary) return false
            if (pic != other.pic) return false
            if (info_url != other.info_url) return false
            if (category_name != other.category_name) return false
            if (update_time != other.update_time) return false
            if (read_num != other.read_num) return false

            return true
        }

        override fun hashCode(): Int {
            var result = info_id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + summary.hashCode()
            result = 31 * result + pic.hashCode()
            result = 31 * result + info_url.hashCode()
            result = 31 * result + category_name.hashCode()
            // Long.hashCode folds the 64-bit time into an Int by xoring its upper and lower 32
            // bits.
            result = 31 * result + update_time.hashCode()
            result = 31 * result + read_num
            return result
        }
    }
}
