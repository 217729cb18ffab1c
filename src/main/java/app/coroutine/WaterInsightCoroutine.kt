package app.coroutine

import com.melrivan.ui.viewmodel.WaterViewModel

/**
 * 加载饮水洞察
 */
suspend fun waterInsightCoroutine(model: WaterViewModel) {
    model.fetchInsight()
}
