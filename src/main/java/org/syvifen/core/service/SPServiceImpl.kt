/*
 * Stores and reads typed values in one SharedPreferences file named after the app package, opened
 * in private mode. Every call fetches the preferences again instead of keeping a reference. Writes
 * use apply, so they return before the value reaches disk and report no failure.
 */
package org.syvifen.core.service

import android.app.Application
import android.content.Context.MODE_PRIVATE

class SPServiceImpl(private val context: Application) : SPService {
    private val packageName: String = context.packageName

    override fun putString(key: String, value: String) {
        context.getSharedPreferences(packageName, MODE_PRIVATE)
            .edit()
            .putString(key, value)
            .apply()
    }

    override fun putFloat(key: String, value: Float) {
        context.getSharedPreferences(packageName, MODE_PRIVATE)
            .edit()
            .putFloat(key, value)
            .apply()
    }

    override fun putBoolean(key: String, value: Boolean) {
        context.getSharedPreferences(packageName, MODE_PRIVATE)
            .edit()
            .putBoolean(key, value)
            .apply()
    }

    override fun putInt(key: String, value: Int) {
        context.getSharedPreferences(packageName, MODE_PRIVATE)
            .edit()
            .putInt(key, value)
            .apply()
    }

    override fun getString(key: String): String? {
        return context.getSharedPreferences(packageName, MODE_PRIVATE)
            .getString(key, null)
    }

    /**
     * A missing key reads as 0.5f, which cannot be told apart from a stored 0.5f; use hasKey to
     * tell them apart.
     */
    override fun getFloat(key: String): Float {
        return context.getSharedPreferences(packageName, MODE_PRIVATE)
            .getFloat(key, 0.5f)
    }

    override fun getBoolean(key: String): Boolean {
        return context.getSharedPreferences(packageName, MODE_PRIVATE)
            .getBoolean(key, false)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return context.getSharedPreferences(packageName, MODE_PRIVATE)
            .getBoolean(key, defaultValue)
    }

    /**
     * Returns 0 both for a missing key and on any exception, such as a ClassCastException when the
     * key holds another type; the other getters let that exception propagate.
     */
    override fun getInt(key: String): Int =
        try {
            context.getSharedPreferences(packageName, MODE_PRIVATE)
                .getInt(key, 0)
        } catch (e: Exception) {
            0
        }

    override fun hasKey(key: String): Boolean {
        return context.getSharedPreferences(packageName, MODE_PRIVATE).contains(key)
    }
}
