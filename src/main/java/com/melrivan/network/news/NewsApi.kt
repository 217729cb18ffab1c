package com.melrivan.network.news

import com.frame.mvvm.network.entity.BaseResponse
import com.melrivan.network.news.entity.NewsInfo
import com.melrivan.network.news.entity.NewsInfoListResp
import com.melrivan.network.news.entity.NewsInfoResp
import com.melrivan.network.news.entity.RecommendNews
import com.melrivan.network.news.entity.SearchNewsInfo
import retrofit2.http.Body
import retrofit2.http.POST

/** The news server: a page of news, one news item, recommendations. */
interface NewsApi {
    @POST("news/list")
    suspend fun newsList(@Body req: SearchNewsInfo): BaseResponse<NewsInfoListResp>

    @POST("news/detail")
    suspend fun newsDetail(@Body req: NewsInfo): BaseResponse<NewsInfoResp>

    @POST("news/recommend")
    suspend fun newsRecommend(@Body req: RecommendNews): BaseResponse<NewsInfoListResp>
}
