/*
 * Loads a month of sleep records into ReportViewModel. With no stored records it builds thirty-one
 * random sample nights and sets isMonthSample. Otherwise it snapshots startTime and endTime and
 * combines them with currentMonthTime. Either way, setList runs before the sleepData and dbData
 * posts.
 */
package com.melrivan.ui.fragment.home.report.viewmodel

import com.melrivan.ui.fragment.home.report.model.ReportSleepEntity
import java.util.ArrayList
import java.util.Calendar
import kotlin.random.Random

class LoadMonthDataCoroutine(
    private val viewModel: ReportViewModel,
    private val startTime: Long,
    private val endTime: Long
) {

    suspend operator fun invoke(): Any {
        val sleepDao = viewModel.sleepDao()
        var i = sleepDao.loadCount()

        // The count only picks between sample and stored data; it is not read after this check.
        if (i <= 0) {
            // No stored records yet: show generated sample data for July 2024
            viewModel.isMonthSample = true

            val arrayList: ArrayList<ReportSleepEntity> = ArrayList<ReportSleepEntity>()
            var i = 1
            while (i < 32) {
                val instance = Calendar.getInstance()
                instance.set(Calendar.YEAR, 2024)
                instance[Calendar.MONTH] = 6
                instance[Calendar.DAY_OF_MONTH] = i
                // Bedtime is 20:00 to 22:59 because nextInt's upper bound is exclusive;
                // milliseconds keep the current clock value.
                instance[Calendar.HOUR_OF_DAY] = Random.nextInt(20, 23)
                instance[Calendar.MINUTE] = Random.nextInt(0, 60)
                instance[Calendar.SECOND] = Random.nextInt(0, 60)
                var randomInt = Random.nextInt(5, 11)
                // Duration is 5 to 10 whole hours in milliseconds; for example, 8 gives
                // 28,800,000.
                var j = ((randomInt * 60 * 60) * 1000).toLong()
                var timeInMillis = instance.getTimeInMillis()
                var i2 = instance.get(Calendar.DAY_OF_WEEK)
                // The last argument scales the hours against 11: 8 hours gives 8/11*100-5 = 67.7,
                // truncated to 67, so values run from 40 to 85.
                val reportSleepEntity = ReportSleepEntity(
                    1,
                    i2,
                    i,
                    false,
                    timeInMillis,
                    timeInMillis + j,
                    j,
                    (((randomInt / 11.0f) * 100) - 5).toInt()
                )
                arrayList.add(reportSleepEntity)
                i++
            }

            val loadLocalData = Triple(arrayList, false, false)
            viewModel.setList(arrayList)
            viewModel.liveData.sleepData.postValue(loadLocalData)
            // Sample lists are processed with true, stored lists below with false.
            viewModel.liveData.dbData.postValue(viewModel.processList(arrayList, true))
            return Unit
        }
        viewModel.isMonthSample = false
        val loadData = viewModel.snapshotFor(startTime)
        val loadData2 = viewModel.snapshotFor(endTime)
        val monthTime: Long = viewModel.currentMonthTime
        val loadEndData = loadData2

        // Only the first element goes to setList and processList; the whole result is posted to
        // sleepData.
        val loadAllData = viewModel.buildSnapshot(loadData, loadEndData, monthTime)
        viewModel.setList(loadAllData.first)
        viewModel.liveData.sleepData.postValue(loadAllData)
        viewModel.liveData.dbData.postValue(viewModel.processList(loadAllData.first, false))


        return Unit
    }


}
