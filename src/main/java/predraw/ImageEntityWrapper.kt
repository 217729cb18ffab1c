package predraw

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melrivan.db.entity.NewsEntity

/**
 * Once a news row is laid out, gives its upright picture the width that its width:height
 * [proportion] asks at the row's height and loads it there, over the blurred copy that fills the row.
 */
class ImageEntityWrapper(
    private val row: View,
    private val image: ImageView,
    private val proportion: Float,
    private val adapter: BaseQuickAdapter<*, *>,
    private val news: NewsEntity
) : Runnable {
    override fun run() {
        image.layoutParams = image.layoutParams.apply { width = (row.height * proportion).toInt() }
        Glide.with(adapter.context).load(news.getListPreImage()).into(image)
    }
}
