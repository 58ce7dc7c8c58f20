/*
 * Declares typed put and get calls for string, float, boolean and int values by key; only
 * getString may return null, so hasKey lets callers check for presence.
 */
package org.syvifen.core.service

interface SPService {
    fun putString(key: String, value: String)
    fun putFloat(key: String, value: Float)
    fun putBoolean(key: String, value: Boolean)
    fun putInt(key: String, value: Int)
    fun getString(key: String): String?
    fun getFloat(key: String): Float
    fun getBoolean(key: String): Boolean
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun getInt(key: String): Int
    fun hasKey(key: String): Boolean
}
