package app.data

import com.google.gson.Gson
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.network.entity.resp.NoiseData

/** The noises that mixes are made of: the server's tracks of the NOISE category. Call off the main thread. */
object NoiseDataSource {

    fun fetchNoiseData(refresh: Boolean, onCached: (List<NoiseData>) -> Unit): List<NoiseData> {
        val gson = Gson()
        return ArrayList((UnlockRecorder.getMusicList(MusicCategory.NOISE) ?: emptyList())
            .map { gson.fromJson(gson.toJson(it), NoiseData::class.java) })
    }
}
