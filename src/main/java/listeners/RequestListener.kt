package listeners

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.db.entity.NewsEntity
import com.melrivan.ui.adapter.NewsDetailAdapter

/**
 * A picture in a news article: when its width:height [percent] was not known beforehand (a picture of
 * the text, not the article's own), the loaded picture's shape sets the height of its view.
 */
class RequestListener(
    private val percent: Float?,
    private val holder: BaseViewHolder,
    private val adapter: NewsDetailAdapter,
    private val isAllImage: Boolean,
    private val news: NewsEntity?
) : com.bumptech.glide.request.RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean =
        false

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        if (percent == null && resource.intrinsicWidth > 0) {
            val view = holder.getView<ImageView>(R.id.iv_image)
            val params = view.layoutParams
            if (view.width > 0) {
                params.height = view.width * resource.intrinsicHeight / resource.intrinsicWidth
                view.layoutParams = params
            }
        }
        return false
    }
}
