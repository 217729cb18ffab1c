/*
 * Holds a fixed catalogue of push categories as named PushType instances in one singleton, each
 * built from two integers and a string that StringDecoder.decode produces. All properties are
 * created together on first access to the object, so each decode call runs once at that point and
 * the results are shared by every caller. Entries declared with var can be reassigned at runtime
 * by any code. The RETENTION group uses val and stays fixed.
 */
package com.melrivan.model

import strings.StringDecoder

object PushObject
{
    // The second number is not unique: None and VER_UPDATE both pass 100, so a lookup by that
    // number alone cannot separate them.
    var None = PushType(1, 100,         StringDecoder.decode("",""))
    // Resident's pair follows a times-100 pattern, 100 giving 10000. Most entries nearby instead
    // use times 10, as SLEEP_FAQ does with 40 and 400, or have unrelated numbers.
    var Resident = PushType(100, 10000,         StringDecoder.decode("",""))
    var VER_UPDATE = PushType(2, 100,         StringDecoder.decode("",""))
    var MEASURE = PushType(3, 110,         StringDecoder.decode("",""))
    var MEASURE_PRESSURE = PushType(8, 111,         StringDecoder.decode("",""))
    var MEASURE_HEART_RATE = PushType(9, 112,         StringDecoder.decode("",""))
    var MEASURE_SUGAR = PushType(10, 113,         StringDecoder.decode("",""))
    // NEWS_HOT, NEWS_HEALTH and NEWS_OR_SCIENCE all pass 120 as the second number, so only their
    // first numbers, 4, 7 and 20, tell them apart.
    var NEWS_HOT = PushType(4, 120,         StringDecoder.decode("",""))
    var NEWS_HEALTH = PushType(7, 120,         StringDecoder.decode("",""))
    var SLEEP_FAQ = PushType(40, 400,         StringDecoder.decode("",""))
    var SCIENCE = PushType(5, 130,         StringDecoder.decode("",""))
    var TAKE_MEDICINE = PushType(6, 140,         StringDecoder.decode("",""))
    var DRINK_WATER = PushType(80, 800,         StringDecoder.decode("",""))
    var SLEEP = PushType(90, 900,         StringDecoder.decode("",""))
    // The four daily report entries share 150 as the second value. Only the first number, 15 to
    // 18, distinguishes them.
    var DAILY_REPORT = PushType(15, 150,         StringDecoder.decode("",""))
    var DAILY_REPORT_PRESSURE = PushType(16, 150,         StringDecoder.decode("",""))
    var DAILY_REPORT_HEARRATE = PushType(17, 150,         StringDecoder.decode("",""))
    var DAILY_REPORT_SUGAR = PushType(18, 150,         StringDecoder.decode("",""))
    // Unlike its neighbours, this entry passes a string literal straight to PushType instead of
    // calling the decoder.
    var NEWS_OR_SCIENCE = PushType(20, 120,         "")
    var WEATHER = PushType(30, 200,         StringDecoder.decode("",""))
    var WEATHER_ALERTS = PushType(35, 250,         StringDecoder.decode("",""))
    val RETENTION_SPLASH = PushType(60, 300,         StringDecoder.decode("",""))//首屏
    val RETENTION_DAILY_BP = PushType(61, 310,         StringDecoder.decode("",""))//每日血压
    val RETENTION_DAILY_HR = PushType(68, 380,         StringDecoder.decode("",""))//每日心率
    val RETENTION_DAILY_BS = PushType(69, 390,         StringDecoder.decode("",""))//每日血糖
    val RETENTION_MEASURE_BP = PushType(62, 320,         StringDecoder.decode("",""))//测量血压日
    val RETENTION_MEASURE_BS = PushType(66, 360,         StringDecoder.decode("",""))//测量血糖日
    val RETENTION_MEASURE_HR = PushType(67, 370,         StringDecoder.decode("",""))//测量心率日
    val RETENTION_TAKE = PushType(63, 330,         StringDecoder.decode("",""))//吃药日
    val RETENTION_NEWS = PushType(64, 340,         StringDecoder.decode("",""))//头条日
    val RETENTION_SCIENCE = PushType(65, 350,         StringDecoder.decode("",""))//科普日
    // All five of these entries pass the identical pair 500 and 500, so the two numbers alone
    // cannot separate them.
    val RETENTION_1 = PushType(500, 500,         StringDecoder.decode("",""))
    val RETENTION_2 = PushType(500, 500,         StringDecoder.decode("",""))
    val RETENTION_3 = PushType(500, 500,         StringDecoder.decode("",""))
    val RETENTION_4 = PushType(500, 500,         StringDecoder.decode("",""))
    val RETENTION_AD = PushType(500, 500,         StringDecoder.decode("",""))
    var STEP = PushType(70, 700,         StringDecoder.decode("",""))
    var MUSIC = PushType(110, 1100,        StringDecoder.decode("",""))
    var WHITE_NOISE = PushType(120, 1200,        StringDecoder.decode("",""))
    var RECORD_AUDIO = PushType(130, 1300,        StringDecoder.decode("",""))
    var REMIND = PushType(200, 2000,        StringDecoder.decode("",""))
    var ALARM = PushType(300, 3000,        StringDecoder.decode("",""))
    var ALARM_SET = PushType(301, 3001,        StringDecoder.decode("",""))
    // In the media group the two numbers are equal, for example 401 and 401. In STEP, REMIND and
    // others the second number is ten times the first, as STEP's 70 gives 700.
    var MEDIA_PLAY = PushType(401, 401,        StringDecoder.decode("",""))
    var MEDIA_QUIZZES = PushType(402, 402,        StringDecoder.decode("",""))
    var MEDIA_LUCK = PushType(403, 403,        StringDecoder.decode("",""))
    var MEDIA_CHICKEN = PushType(404, 404,        StringDecoder.decode("",""))
    var MEDIA_SLEEP_REPORT = PushType(405, 405,        StringDecoder.decode("",""))
    var MEDIA_ANSWER = PushType(406, 406,        StringDecoder.decode("",""))
    // Sleep entries use a times-100 pattern instead: 600 gives 60000 and 661 gives 66100.
    var SLEEP_REPORT = PushType(600, 60000,        StringDecoder.decode("",""))
    var SLEEP_WAKEUP = PushType(610, 61000,        StringDecoder.decode("",""))
    var SLEEP_GOINGTOBED = PushType(620, 62000,        StringDecoder.decode("",""))
    var SLEEP_WEATHER_FORTUNE = PushType(630, 63000,        StringDecoder.decode("",""))
    var SLEEP_WEATHER_QUOTE = PushType(640, 64000,        StringDecoder.decode("",""))
    var SLEEP_MEDITATION = PushType(650, 65000,        StringDecoder.decode("",""))
    var SLEEP_BREATHE = PushType(660, 66000,        StringDecoder.decode("",""))
    var SLEEP_DREAMS = PushType(661, 66100,        StringDecoder.decode("",""))
    // SLEEP_STEP repeats STEP's pair of 70 and 700 rather than following the times-100 pattern of
    // its neighbours, so the two cannot be told apart by number.
    var SLEEP_STEP = PushType(70, 700,        StringDecoder.decode("",""))
    var SLEEP_SCIENCE = PushType(670, 67000,         StringDecoder.decode("",""))
    var SLEEP_HEART_RATE = PushType(680, 68000,         StringDecoder.decode("",""))
    var SLEEP_PRESSURE = PushType(690, 69000,         StringDecoder.decode("",""))
    var SLEEP_WATER = PushType(691, 69100,         StringDecoder.decode("",""))
    var SLEEP_ARTICLE = PushType(692, 69200,         StringDecoder.decode("",""))
    var SLEEP_ARTICLE_FAQ = PushType(693, 69300,         StringDecoder.decode("",""))
    var SLEEP_STORY = PushType(694, 69400,         StringDecoder.decode("",""))
    var SLEEP_NOISE = PushType(695, 69500,         StringDecoder.decode("",""))
    var SLEEP_HEALTH_TEST = PushType(696, 69600,         StringDecoder.decode("",""))
    var SLEEP_MUSIC = PushType(697, 69700,         StringDecoder.decode("",""))
    var SLEEP_REPORT_WEEK = PushType(698, 69800,         StringDecoder.decode("",""))
    var SLEEP_REPORT_MONTH = PushType(699, 69900,         StringDecoder.decode("",""))
    // ICON_RED also keeps the times-100 pattern, with 900 giving 90000.
    var ICON_RED = PushType(900, 90000,        StringDecoder.decode("",""))

}
