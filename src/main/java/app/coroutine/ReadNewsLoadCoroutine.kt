/*
 * Builds the read-news list from stored read news, with a separator row before each item after the
 * first and native ad rows when allowed. It then publishes the list to the view model on the main
 * thread.
 */
package app.coroutine

import ads.AdManager
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.DataType
import com.melrivan.model.InfoDetailBean
import com.melrivan.ui.viewmodel.ReadNewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.StringDecoder

suspend fun readNewsLoadCoroutine(viewModel: ReadNewsViewModel) {
    val list: ArrayList<InfoDetailBean<NewsEntity>> = ArrayList()

    val infoDao = SQLDatabase.getInstance().newsDao()
    val news = infoDao.queryRead()
    var adCount = 0
    news.forEachIndexed { index, it ->
        if (index != 0) {
            list.add(InfoDetailBean(DataType.Data_Line_0_5))
        }
        list.add(InfoDetailBean(it, if (it.isHasImage) DataType.Data_Recommend else DataType.Data_Recommend_NoImage))
        // 每三条资讯后插入一条广告
        if (AdManager.isNativeAllowed(StringDecoder.decode("", "")) && (index + 1) % 3 == 0) {
            adCount++
            list.add(InfoDetailBean(DataType.Data_Line_0_5))
            list.add(InfoDetailBean(StringDecoder.decode("", "") + adCount, DataType.AD4))
        }
    }

    // 资讯不足三条时在末尾补一条广告
    if (AdManager.isNativeAllowed(StringDecoder.decode("", ""))) {
        // One or two news items get one trailing ad numbered 1; an empty list gets none.
        if (news.size in 1..2) {
            list.add(InfoDetailBean(DataType.Data_Line_0_5))
            list.add(InfoDetailBean(StringDecoder.decode("", "") + (adCount + 1), DataType.AD4))
        }
    }

    withContext(Dispatchers.Main) {
        viewModel.newsList.value = list
    }
}
