package app.chat.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table; an id of 0 lets insert assign the key.
 */
@Entity
data class Chat(
    /*
     * 表结构定义，将id作为表的主键。PrimaryKey(autoGenerate = true)表示id设置为自增
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    val imId: String,
    val consultId: String,
    val name: String,
)
