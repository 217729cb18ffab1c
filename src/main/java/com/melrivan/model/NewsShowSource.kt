package com.melrivan.model

/**
 * Where a news item or article is shown from; [id] is the value stored in
 * NewsSourceEntity.source and NewsPushStatusEntity.type.
 */
enum class NewsShowSource(val id: Int) {
    Health(1),
    Push(2),
    Result(3),
    Recommend(4),
    Newest(5),
    Sleep(6),
    Science(7),
    Read(8),
    Home(9)
}
