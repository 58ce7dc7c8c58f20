/*
 * Describes a selectable language by numeric index, display name and code, and supplies the fixed
 * list of supported languages; instances can be passed between components as Parcelables.
 */
package me.talvalio.sovs.base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Language Data Class
 *
 */
data class LanguageItem(val index: Int, val name: String, val code: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(name)
        parcel.writeString(code)
    }

    class Creator : Parcelable.Creator<LanguageItem> {
        override fun createFromParcel(source: Parcel): LanguageItem {
            return LanguageItem(source.readInt(), source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<LanguageItem?> {
            return Array(size) {null}
        }

    }

    companion object {
        private val ZHRCN = LanguageItem(1, "简体中文", "zh-rcn")
        private val ZHRTW = LanguageItem(0, "繁體中文", "zh-rtw")

        private val EN = LanguageItem(2, "English", "en")
        private val DE = LanguageItem(9, "Deutsch", "de")
        private val ES = LanguageItem(11, "Idioma Español", "es")
        private val FR = LanguageItem(10, "Français", "fr")
        private val IN = LanguageItem(3, "Bahasa Indonesia", "in")
        private val JA = LanguageItem(5, "日本語", "ja")
        private val KO = LanguageItem(4, "한국어", "ko")
        private val MS = LanguageItem(6, "Bahasa Melayu", "ms")
        private val RU = LanguageItem(8, "pусский", "ru")
        private val TH = LanguageItem(7, "ภาษาไทย", "th")
        /**
         * Listed in index order, so each item's index equals its position here, e.g. languages[9]
         * is DE, whose index is 9.
         */
        val languages = arrayListOf(ZHRTW, ZHRCN, EN, IN, KO, JA, MS, TH, RU, DE, FR, ES)

        @JvmField
        val CREATOR: Parcelable.Creator<LanguageItem> = Creator()
    }
}
