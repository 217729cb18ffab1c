package app.callback

import com.melrivan.ui.activity.main.MainActivity

/**
 * 首页Tab 过滤监听
 */
interface OnMainTabFilter {
    /**
     * 筛选需要加载的tab
     */
    fun accepts(mTab: MainActivity.MainTab): Boolean
}
