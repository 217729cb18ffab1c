/*
 * Loads a week of sleep records into ReportViewModel, with the same flow as the month loader. With
 * no stored records it posts seven fixed sample nights and sets isWeekSample. Otherwise it
 * snapshots startTime and endTime and combines them with currentWeekTime. setList runs before the
 * sleepData and dbData posts.
 */
package com.melrivan.ui.fragment.home.report.viewmodel

import com.melrivan.ui.fragment.home.report.model.ReportSleepEntity
import java.util.ArrayList

class LoadWeekDataCoroutine(
    private val viewModel: ReportViewModel,
    private val startTime: Long,
    private val endTime: Long
) {

    suspend operator fun invoke(): Any {
        val sleepDao = viewModel.sleepDao()
        var i = sleepDao.loadCount()

        if (i <= 0) {
            // No stored records yet: show a fixed sample week
            viewModel.isWeekSample = true

            val dayMillis = 86400000L
            val arrayList: ArrayList<ReportSleepEntity> = ArrayList<ReportSleepEntity>()
            // Each later start is the previous start plus dayMillis, 82,800,000 ms (23 hours) or
            // 93,600,000 ms (26 hours), so the nights do not begin at one fixed clock time.
            val firstStart = 1721572998000L
            // Each end equals start plus the duration argument; here 28,800,000 ms is eight hours.
            arrayList.add(ReportSleepEntity(1, 1, 21, false, firstStart, 1721601798000L, 28800000L, 86))
            val secondStart = firstStart + 82800000L
            arrayList.add(ReportSleepEntity(2, 2, 22, false, secondStart, secondStart + 25200000L, 25200000L, 80))
            val thirdStart = secondStart + 93600000L
            arrayList.add(ReportSleepEntity(3, 3, 23, false, thirdStart, thirdStart + 36000000L, 36000000L, 90))
            val fourthStart = thirdStart + dayMillis
            arrayList.add(ReportSleepEntity(4, 4, 24, false, fourthStart, fourthStart + 32400000L, 32400000L, 88))
            val fifthStart = fourthStart + dayMillis
            arrayList.add(ReportSleepEntity(5, 5, 25, false, fifthStart, fifthStart + 18000000L, 18000000L, 60))
            val sixthStart = fifthStart + 82800000L
            arrayList.add(ReportSleepEntity(6, 6, 26, false, sixthStart, sixthStart + 25200000L, 25200000L, 75))
            val seventhStart = sixthStart + dayMillis
            arrayList.add(ReportSleepEntity(7, 7, 27, false, seventhStart, seventhStart + 32400000L, 32400000L, 88))

            val loadLocalData = Triple(arrayList, false, false)
            viewModel.setList(arrayList)
            viewModel.liveData.sleepData.postValue(loadLocalData)
            // Sample data is processed with true, stored data below with false.
            viewModel.liveData.dbData.postValue(viewModel.processList(arrayList, true))

        }
        else
        {
            viewModel.isWeekSample = false

            val loadData = viewModel.snapshotFor(startTime)
            val loadData2 = viewModel.snapshotFor(endTime)
            val weekTime: Long = viewModel.currentWeekTime

            val loadEndData = loadData2

            // Only the first element of the result goes to setList and processList, while the
            // whole result is posted to sleepData.
            val loadAllData = viewModel.buildSnapshot(loadData, loadEndData, weekTime)
            viewModel.setList(loadAllData.first)
            viewModel.liveData.sleepData.postValue(loadAllData)
            viewModel.liveData.dbData.postValue(viewModel.processList(loadAllData.first, false))
        }

        return Unit
    }


}
