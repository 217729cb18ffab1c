package repository

import api.AiDoctorApiProvider
import app.data.CachedList
import com.google.gson.reflect.TypeToken
import com.melrivan.network.entity.req.NoiseReq
import com.melrivan.network.entity.resp.NoiseMixed

/** The server's noise mixes, kept as last fetched. */
object NoiseRepository {

    private val mixes = CachedList("noise_mixes", object : TypeToken<ArrayList<NoiseMixed>>() {}) {
        try {
            AiDoctorApiProvider.service().getNoiseMixes(NoiseReq()).execute().body()?.data?.list
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** The stored mixes, fetched first when [refresh] or when none are stored; [callback] hears them too. */
    suspend fun getMixes(refresh: Boolean, callback: (List<NoiseMixed>) -> Unit): List<NoiseMixed> =
        mixes.load(refresh, callback)
}
