/*
 * Empty marker interface: implementing types take on no required members.
 */
package com.melrivan.model

interface CacheEntity
