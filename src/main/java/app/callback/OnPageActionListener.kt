package app.callback

/**
 * description: 通用页面代理
 *
 */
interface OnPageActionListener {
    /**
     * 切换底部 Tab
     */
    fun onTabSelected(index: Int): Boolean

    /**
     * 退出当前 Activity
     */
    fun onDismiss()
}
