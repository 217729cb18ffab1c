/*
 * Wraps the list of meditation tracks returned by the server.
 */
package com.melrivan.network.entity.resp

class MeditationBarResp(val list: List<MeditationBarEntity>)
