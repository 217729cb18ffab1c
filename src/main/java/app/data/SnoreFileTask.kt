/*
 * Runs a one-time pass over the sound files of every stored sleep record, sends each file through
 * an upload request to get a flag and a score, and keeps at most ten files per sound record ranked
 * by that score. Kept files are moved to a derived path and saved back to the database, while
 * rejected ones go to SnoreDetector.discardSoundFile. Sleep ids whose files changed are gathered
 * and posted once as a MonthChangeEvent after all records are scanned. A settings flag, also
 * written to MmkvStore, stops the pass from running again.
 */
package app.data

import app.common.MmkvStore
import events.MonthChangeEvent
import settings.AppSettings
import app.pelbenor.DecodeHost
import app.upload.FileUploadRequest
import strings.StringDecoder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.Ktx
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.PelbeNorFileEntity
import java.io.File
import kotlin.coroutines.suspendCoroutine

class SnoreFileTask(private val localFile: File) {

    suspend fun retryDetectedLocalFile() {
        // Returns at once if an earlier pass already set the flag, so the scan runs only once.
        if (AppSettings.localFileRetried) return
        val sleepList = SQLDatabase.getInstance().sleepDao().queryAll()
        // One request object is built for the whole pass and reused for the upload of every file.
        val fileUploadRequest = FileUploadRequest(Ktx.app, localFile,
            StringDecoder.decode(
                "",
                ""
            )
        )
        // A set, so each sleep id is posted only once even when many of its files are moved.
        val needRefreshIds = mutableSetOf<Long>()
        sleepList.forEach { sleepEntity ->
            val soundList = SQLDatabase.getInstance().pelbeNorDao().queryPelbeNor(sleepEntity.id)
                ?: return@forEach
            soundList.forEach { soundEntity ->
                val fileList = SQLDatabase.getInstance().pelbeNorDao()
                    .queryPelbeNorFileDesc(soundEntity.id ?: 0L, false)
                // Counts calls to handleValid, whether the rename succeeds or fails; with a full
                // list it caps the scan of this sound record at 50.
                var loopCount = 0
                // Files kept for this sound record, highest snore score first
                var validList = mutableListOf<PelbeNorFileEntity>()

                // Moves the file to its detected path and stores the score; counts every attempt
                suspend fun handleValid(
                    soundFileEntity: PelbeNorFileEntity,
                    result: Pair<Boolean, Float>
                ) {
                    val file = File(soundFileEntity.filePath ?: "")
                    DecodeHost.prepareFile(file)
                    val destFilePath = (soundFileEntity.filePath ?: "").replace(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    val destFile = File(destFilePath)
                    // Only a successful rename marks the entity detected, saves it and adds it to
                    // the ranking; on failure the entity is left unchanged.
                    if (file.renameTo(destFile)) {
                        soundFileEntity.detect = true
                        soundFileEntity.filePath = destFilePath
                        soundFileEntity.snoreScore = result.second
                        needRefreshIds.add(sleepEntity.id)
                        SQLDatabase.getInstance().pelbeNorDao().insertPelbeNorFile(soundFileEntity)
                        validList.add(soundFileEntity)
                        // Re-sorting after each add keeps the list in descending score order, so
                        // last() is always the lowest kept score.
                        validList = validList.sortedWith(
                            Comparator { o1, o2 ->
                                compareValues(
                                    o2.snoreScore,
                                    o1.snoreScore
                                )
                            }).toMutableList()
                    }
                    loopCount++
                }

                // A null file list skips this sound record.
                if (fileList == null) return@forEach
                outer@ for (soundFileEntity in fileList) {
                    if ((soundFileEntity.filePath ?: "").contains(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    ) {
                        // A path containing the decoded substring ends the scan of this sound
                        // record and leaves the remaining files untouched.
                        break@outer
                    }
                    // Once 50 files have been handled and ten are kept, the current file is
                    // discarded and the rest of the list is skipped.
                    if (loopCount >= 50 && validList.size >= 10) {
                        SnoreDetector.discardSoundFile(soundFileEntity)
                        break@outer
                    }
                    val path = soundFileEntity.filePath ?: ""
                    // Suspends until the upload callback resumes the continuation with a flag and
                    // a score.
                    val result: Pair<Boolean, Float> =
                        suspendCoroutine<Pair<Boolean, Float>> { continuation ->
                            fileUploadRequest.upload(
                                path,
                                fileUploadRequest.createRequest(path),
                                ContinuationCallback<Pair<Boolean, Float>>(continuation)
                            )
                        }
                    // While fewer than ten files are kept, the file is handled whatever the flag
                    // says.
                    if (validList.size < 10) {
                        handleValid(soundFileEntity, result)
                        continue@outer
                    }
                    if (result.first) {
                        // With ten files kept, the lowest score decides: if the lowest is 0.4 and
                        // the new score is 0.6, the 0.4 file is dropped and the new file is
                        // handled; a new score of 0.3 is discarded instead.
                        val last = validList.last()
                        if (last.snoreScore >= result.second) {
                            SnoreDetector.discardSoundFile(soundFileEntity)
                            continue@outer
                        } else if (last.snoreScore < result.second) {
                            // The removed file is discarded before the new file is handled, so a
                            // failed rename leaves nine files kept.
                            validList.remove(last)
                            SnoreDetector.discardSoundFile(last)
                            handleValid(soundFileEntity, result)
                            continue@outer
                        } else {
                            handleValid(soundFileEntity, result)
                            continue@outer
                        }
                    } else {
                        // A false flag with a full list discards the file.
                        SnoreDetector.discardSoundFile(soundFileEntity)
                        continue@outer
                    }
                }
            }
        }
        if (needRefreshIds.isNotEmpty()) {
            // Posted only after every record has been scanned, carrying all changed sleep ids in
            // one event.
            ApplicationScopeViewModelProvider.eventBusCore.post(
                MonthChangeEvent::class.java.name,
                MonthChangeEvent(needRefreshIds)
            )
        }
        // Marks the pass done in settings and in MmkvStore, so later calls return at the first
        // check.
        if (!AppSettings.localFileRetried) {
            AppSettings.localFileRetried = true
            MmkvStore.instance.putObject(
                StringDecoder.decode(
                    "",
                    ""
                ), true, true
            )
        }
    }

}
