/*
 * The display language comes from a saved index into LanguageItem.languages if one exists;
 * otherwise the device locale is matched against the entries' codes. getLocaleByLanguage turns the
 * chosen entry's code into a java.util.Locale. Chinese is split into simplified and traditional by
 * looking for cn or tw in the full device locale string.
 */
package me.talvalio.sovs.base.utils

import java.util.Locale
import me.talvalio.sovs.base.application.sp
import me.talvalio.sovs.base.data.LanguageItem

class LanguageUtil {
    companion object {
        const val ACTION_UPDATE_LANGUAGE = "me.talvalio.sovs.action.UPDATE_LANGUAGE"
        /**
         * This is an index into LanguageItem.languages, used when the device language matches no
         * entry.
         */
        const val DEFAULT_IDX_LANGUAGE = 2
        fun getLocaleByLanguage(): Locale {
            val language = getCurrentLanguage()

            var locale = Locale.ENGLISH
            // Any code not listed keeps the English default.
            when (language.code) {
                "ja" -> locale = Locale.JAPAN
                "ko" -> locale = Locale.KOREAN
                "zh-rcn" -> locale = Locale.SIMPLIFIED_CHINESE
                "zh-rtw" -> locale = Locale.TRADITIONAL_CHINESE
                "en" -> locale = Locale.ENGLISH
                "fr" -> locale = Locale.FRENCH
                "de" -> locale = Locale.GERMAN
                "es" -> locale = Locale("es")
                "ru" -> locale = Locale("ru")
                "in" -> locale = Locale("in")
                "ms" -> locale = Locale("ms")
                "th" -> locale = Locale("th")
            }

            return locale
        }

        /**
         * This stores the position rather than the code, so saved values depend on the order of
         * LanguageItem.languages.
         */
        fun saveLanguage(idx: Int) {
            sp.putInt("SETTING_LANGUAGE", idx)
        }

        fun getCurrentLanguageIdx(): Int {
            var lan = Locale.getDefault().language

            // The full locale text is lowercased, so zh_TW becomes zh_tw and matches the tw check.
            // If both cn and tw appear, the later tw check wins. If neither appears, lan stays zh.
            val country = Locale.getDefault().toString().toLowerCase()
            if (lan == "zh") {
                if(country.contains("cn")){
                    lan = "zh-rcn"
                }
                if(country.contains("tw")){
                    lan = "zh-rtw"
                }
            }

            // findLast picks the last entry with a matching code, and no match gives
            // DEFAULT_IDX_LANGUAGE. The index is computed even when a saved value will override
            // it.
            var index = LanguageItem.languages.findLast { it.code == lan }?.index ?: DEFAULT_IDX_LANGUAGE

            return if(sp.hasKey("SETTING_LANGUAGE")){
                sp.getInt("SETTING_LANGUAGE")
            }else{
                index
            }
        }

        /**
         * Throws if the saved index is outside LanguageItem.languages.
         */
        private fun getCurrentLanguage(): LanguageItem {
            return LanguageItem.languages[getCurrentLanguageIdx()]
        }

    }
}
