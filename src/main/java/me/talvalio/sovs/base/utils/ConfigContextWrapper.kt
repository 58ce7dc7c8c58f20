/*
 * Builds a context whose resources use a given locale, using the locale API that the running
 * Android version offers.
 */
package me.talvalio.sovs.base.utils

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

/**
 * ConfigContextWrapper extends [ContextWrapper], Change Language and Locale with this class
 */
class ConfigContextWrapper(base: Context): ContextWrapper(base) {
    companion object {
        /**
         * function for change Language and Locale
         * @param context Instance of Context, [Context]
         * @param newLocale Instance of Locale
         * */
        fun wrap(context: Context, newLocale: Locale): ContextWrapper {
            var mContext: Context? = null
            var res = context.resources
            val configuration = res.configuration

            // From Android N, locales are a list. The one-entry list also becomes the process-wide
            // default LocaleList, so the change reaches beyond the returned context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(newLocale)

                val localeList = LocaleList(newLocale)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)

                mContext = context.createConfigurationContext(configuration)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // From JELLY_BEAN_MR1 up to N, createConfigurationContext returns a new context
                // for the locale and leaves the original untouched.
                configuration.setLocale(newLocale)
                mContext = context.createConfigurationContext(configuration)
            } else {
                // Below JELLY_BEAN_MR1 the shared resources are updated in place, and the original
                // context itself is returned.
                configuration.locale = newLocale
                res.updateConfiguration(configuration, res.displayMetrics)
                mContext = context
            }
            return ContextWrapper(mContext)
        }
    }
}
