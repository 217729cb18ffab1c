/*
 * Declares the app server's endpoints for Retrofit to turn into HTTP requests: every one is a POST
 * to a path relative to the base URL of the Retrofit instance that creates it, with the request
 * object, where there is one, as the body. Two calling styles are mixed: methods returning Call
 * send nothing until the caller executes or enqueues the Call, while suspend methods send when
 * called from a coroutine and return the decoded BaseResponse or throw. Each reply comes wrapped
 * in BaseResponse, whose data the callers read.
 */
package api

import com.frame.mvvm.network.entity.BaseResponse
import com.melrivan.network.entity.req.AnswerList
import com.melrivan.network.entity.req.ChapterListReq
import com.melrivan.network.entity.req.FeedbackReq
import com.melrivan.network.entity.req.GcsTokenReq
import com.melrivan.network.entity.req.HoroscopeReq
import com.melrivan.network.entity.req.QuestionListReq
import com.melrivan.network.entity.req.ReportSnoreReq
import com.melrivan.network.entity.req.DreamDetailReq
import com.melrivan.network.entity.resp.DreamDetailResponse
import com.melrivan.network.entity.resp.DreamResponse
import com.melrivan.network.entity.req.SleepArticleListReq
import com.melrivan.network.entity.req.SoundEffectReq
import com.melrivan.network.entity.req.StoryListReq
import com.melrivan.network.entity.req.UpdateAfInfoReq
import com.melrivan.network.entity.resp.ActResourcesResp
import com.melrivan.network.entity.resp.AppConfigResp
import com.melrivan.network.entity.resp.ChapterListResp
import com.melrivan.network.entity.resp.FeedbackResp
import com.melrivan.network.entity.resp.GcsResp
import com.melrivan.network.entity.resp.HoroscopeDataResp
import com.melrivan.network.entity.resp.QueryPayGoodsResp
import com.melrivan.network.entity.resp.QuestionList
import com.melrivan.network.entity.resp.QuizModuleResp
import com.melrivan.network.entity.resp.QuizResultResp
import com.melrivan.network.entity.resp.SleepArticleListResp
import com.melrivan.network.entity.resp.SoundEffectResp
import com.melrivan.network.entity.resp.StoryListResp
import com.melrivan.network.entity.resp.UserPowerResp
import com.melrivan.network.news.entity.AiDoctorAnswerResp
import com.melrivan.network.news.entity.AiDoctorFaqReq
import com.melrivan.network.news.entity.AiDoctorFaqResp
import com.melrivan.network.news.entity.AiDoctorQuestionReq
import com.melrivan.network.entity.resp.BreatheSoundResp
import com.melrivan.network.entity.req.MeditationBarReq
import com.melrivan.network.entity.req.MeditationReq
import com.melrivan.network.entity.req.NoiseReq
import com.melrivan.network.entity.resp.NoiseMixedResp
import com.melrivan.network.entity.resp.MeditationBarResp
import com.melrivan.network.entity.resp.MeditationListResp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The app's own server: content, quiz, AI doctor, purchases, uploads. */
interface AiDoctorApi {
    /**
     * Returns a Call: nothing reaches the server until execute or enqueue, and each Call runs only
     * once; clone it to send again.
     */
    @POST("story/list")
    fun getStoryList(@Body req: StoryListReq): Call<BaseResponse<StoryListResp>>

    @POST("story/chapters")
    fun getChapterList(@Body req: ChapterListReq): Call<BaseResponse<ChapterListResp>>

    @POST("meditation/list")
    fun getMeditationList(@Body req: MeditationReq): Call<BaseResponse<MeditationListResp>>

    @POST("meditation/bars")
    fun getMeditationBars(@Body req: MeditationBarReq): Call<BaseResponse<MeditationBarResp>>

    @POST("noise/mixes")
    fun getNoiseMixes(@Body req: NoiseReq): Call<BaseResponse<NoiseMixedResp>>

    @POST("dream/list")
    fun getDreamList(): Call<BaseResponse<DreamResponse>>

    @POST("dream/detail")
    fun getDreamDetail(@Body req: DreamDetailReq): Call<BaseResponse<DreamDetailResponse>>

    @POST("music/list")
    fun getMusicList(@Body req: SoundEffectReq): Call<BaseResponse<SoundEffectResp>>

    /**
     * Being suspend, a non-2xx status throws HttpException in the calling coroutine instead of
     * returning a BaseResponse.
     */
    @POST("quiz/modules")
    suspend fun getQuizModules(): BaseResponse<QuizModuleResp>

    /**
     * The request object is written as the body by the converter the Retrofit instance was built
     * with.
     */
    @POST("quiz/questions")
    suspend fun getQuestionList(@Body req: QuestionListReq): BaseResponse<QuestionList>

    @POST("quiz/answers")
    suspend fun submitAnswers(@Body req: AnswerList): BaseResponse<QuizResultResp>

    @POST("horoscope")
    suspend fun getHoroscope(@Body req: HoroscopeReq): BaseResponse<HoroscopeDataResp>

    @POST("quote/day")
    fun getQuoteOfDay(): Call<BaseResponse<com.melrivan.network.entity.resp.QuoteOfDayResp>>

    @POST("feedback")
    suspend fun feedback(@Body req: FeedbackReq): BaseResponse<FeedbackResp>

    @POST("aidoctor/faq")
    suspend fun faqList(@Body req: AiDoctorFaqReq): BaseResponse<AiDoctorFaqResp>

    @POST("aidoctor/ask")
    suspend fun ask(@Body req: AiDoctorQuestionReq): BaseResponse<AiDoctorAnswerResp>

    /**
     * AskQuestionTask calls this while the reward ad plays; it rethrows cancellation and turns any
     * other exception, or a null data or answer, into an empty string in the screen's extras,
     * which AnswerRewardCallback takes as no answer.
     */
    @POST("answer")
    suspend fun answer(@Body req: com.melrivan.network.entity.req.AnswerReq): BaseResponse<com.melrivan.network.entity.resp.AnswerResp>

    @POST("pay/goods")
    suspend fun queryPayGoods(): BaseResponse<QueryPayGoodsResp>

    @POST("act/resources")
    suspend fun getActResources(): BaseResponse<ActResourcesResp>

    @POST("user/power")
    suspend fun getUserPower(): BaseResponse<UserPowerResp>

    /**
     * Call-based like the content lists, so the caller chooses between a blocking execute and
     * enqueue with callbacks.
     */
    @POST("app/config")
    fun getAppConfig(): Call<BaseResponse<AppConfigResp>>

    @POST("sleep/articles")
    fun sleepArticleList(@Body req: SleepArticleListReq): Call<BaseResponse<SleepArticleListResp>>

    @POST("science/articles")
    suspend fun getArticles(): BaseResponse<com.melrivan.network.entity.resp.ArticlesResponse>

    @POST("recipe/list")
    suspend fun getRecipeList(@Body req: com.melrivan.network.entity.req.RecipeReq): BaseResponse<com.melrivan.network.entity.resp.RecipeResp>

    @POST("upload/token")
    fun gcsToken(@Body req: GcsTokenReq): Call<BaseResponse<GcsResp>>

    /**
     * Typed BaseResponse<Any>, so callers get data with no typed fields and can rely only on the
     * wrapper.
     */
    @POST("snore/report")
    fun reportSnore(@Body body: ReportSnoreReq): Call<BaseResponse<Any>>

    @POST("breathe/sounds")
    suspend fun getBreatheSounds(): BaseResponse<BreatheSoundResp>

    @POST("app/version")
    suspend fun checkVersion(): BaseResponse<com.melrivan.network.entity.resp.CheckVersionResp>

    /**
     * Like reportSnore it returns BaseResponse<Any>, but being suspend, a failure arrives as an
     * exception in the calling coroutine rather than through a callback.
     */
    @POST("af/info")
    suspend fun updateAfInfo(@Body req: UpdateAfInfoReq): BaseResponse<Any>
}
