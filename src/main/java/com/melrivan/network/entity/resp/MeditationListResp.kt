/*
 * Wraps the list of meditation items returned by the server.
 */
package com.melrivan.network.entity.resp

class MeditationListResp(val list: List<MeditationEntity>)
