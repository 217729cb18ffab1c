/*
 * Observes LiveData values and routes each one by an integer type that is fixed at construction,
 * so an instance always takes the same branch. For types 0 through 11 the target is cast to a
 * one-argument function and called with the value. Any other type treats the target as a
 * BaseVmActivity and dismisses its loading indicator, and the value is ignored.
 */
package app.permission

import androidx.lifecycle.Observer
import com.frame.mvvm.base.activity.BaseVmActivity
import app.logging.dismissLoading

/**
 * 按类型把 LiveData 的值分发给对应的回调
 */
class ObserverDispatcher(
    private val target: Any?, private val type: Int
) : Observer<Any?> {


    /**
     * Each function cast checks only that the target is a one-argument function, because its
     * parameter types are erased at runtime. A target of any other kind throws ClassCastException.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val tryRewardAndContinue = target as (Any?) -> Unit
                tryRewardAndContinue(value)
            }

            1 -> {
                val chatMsg = target as (Any?) -> Unit
                chatMsg(value)
            }

            2 -> {
                val articleId = target as (Any?) -> Unit
                articleId(value)
            }

            3 -> {
                val heartRateId = target as (Any?) -> Unit
                heartRateId(value)
            }

            4 -> {
                val newsId = target as (Any?) -> Unit
                newsId(value)
            }

            5 -> {
                val SleepId = target as (Any?) -> Unit
                SleepId(value)
            }

            6 -> {
                val showDialog = target as (Any?) -> Unit
                showDialog(value)
            }

            7 -> {
                val id = target as (Any?) -> Unit
                id(value)
            }

            8 -> {
                val id = target as (Any?) -> Unit
                id(value)
            }

            9 -> {
                val vipStatus = target as (Any?) -> Unit
                vipStatus(value)
            }

            10 -> {
                val position = target as (Any?) -> Unit
                position(value)
            }

            11 -> {
                val position = target as (Any?) -> Unit
                position(value)
            }

            else -> {
                // This branch covers every type outside 0 to 11, negatives included. A target that
                // is not a BaseVmActivity throws ClassCastException here.
                val taskName = target as BaseVmActivity<*>
                taskName.dismissLoading()
            }
        }
    }
}
