package listeners

import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.InfoDetailBean
import uikit.ProgressListener

/** The news video's page: once it is ready, its row no longer shows the placeholder when bound again. */
class WebProgressListener(private val item: InfoDetailBean<NewsEntity>) : ProgressListener {
    override fun isReady() {
        item.isVideoReady = true
    }

    override fun onProgressChanged(progress: Int) {
        if (progress >= 100) item.isVideoReady = true
    }
}
