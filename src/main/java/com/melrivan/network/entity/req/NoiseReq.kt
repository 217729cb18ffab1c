/*
 * Class with no fields, so Gson turns an instance into an empty JSON object.
 */
package com.melrivan.network.entity.req

class NoiseReq
