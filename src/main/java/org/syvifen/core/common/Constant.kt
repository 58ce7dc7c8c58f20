/*
 * Holds compile-time constants shared across the app: camera service names, keys for settings,
 * favourites, first-run and tutorial flags and preview sizes, a store error message, and a few
 * numeric UI values. Being const val, each is inlined at its use sites, so changing one needs
 * those callers recompiled.
 */
package org.syvifen.core.common

object Constant {

    //camera service types
    const val NAMED_CAMERA_SERVICE_FOTOAPPARAT = "CAMERASERVICEFOTOAPPARAT"
    /**
     * Two distinct camera service names, one per backend.
     */
    const val NAMED_CAMERA_SERVICE_MCAM = "MCAMCAMERASERVICE"

    //setting keys
    const val KEY_SETTING = "setting"
    const val KEY_SETTING_HEIGHT = "SETTING_HEIGHT"
    const val KEY_SETTING_WATERMARK = "SETTING_WATERMARK"
    const val KEY_SETTING_MUTE = "SETTING_MUTE"
    const val KEY_SETTING_AUTOFLOATING = "SETTING_AUTOFLOATING"
    /**
     * A maintain flag plus three index keys describe the previous silhouette as tab, item and pack
     * positions.
     */
    const val KEY_SETTING_MAINTAIN_PREVIOUS_SILHOUETTE = "SETTING_MAINTAIN_PREVIOUS"
    const val KEY_SETTING_PREVIOUS_SILHOUETTE_TAB_INDEX = "SETTING_PREVIOUS_SILHOUETTE_TAB_INDEX"
    const val KEY_SETTING_PREVIOUS_SILHOUETTE_ITEM_INDEX = "SETTING_PREVIOUS_SILHOUETTE_ITEM_INDEX"
    const val KEY_SETTING_PREVIOUS_SILHOUETTE_PACK_INDEX = "SETTING_PREVIOUS_SILHOUETTE_PACK_INDEX"
    const val KEY_SETTING_ANGLE_STANDARD = "SETTING_ANGLE_STANDARD"
    const val KEY_SETTING_LANGUAGE = "SETTING_LANGUAGE"
    const val KEY_SETTING_ORIGINAL_RESOLUTION = "SETTING_ORIGINAL_RESOLUTION"
    const val KEY_TIMER = "timer"
    const val KEY_GRID = "grid"


    const val KEY_FAVOURITE = "favourite"
    /**
     * The V2 favourites use a key name and a value name of their own, separate from the older
     * favourite key.
     */
    const val KEY_FAVOURITE_V2_KEY = "favourite2_key"
    const val KEY_FAVOURITE_V2_VALUE = "favourite2_value"

    const val KEY_FIRST_RUN = "FIRSTRUNDSSSAD"
    const val KEY_RE_LOGIN = "KEY_RE_LOGIN"
    const val KEY_COMPLETE_TUTORIAL = "KEY_COMPLETE_TUTORIAL"
    const val KEY_COMPLETE_SET_HEIGHT = "KEY_COMPLETE_SET_HEIGHT"

    const val KEY_COMPLETE_FLOATING_TUTORIAL = "REQUIRE_TUTORIAL"
    const val KEY_COMPLETE_FLOATING_BACKGROUND_TUTORIAL = "REQUIRE_BACKGROUND_TUTORIAL"

    const val KEY_FIRST_RUN_TUTORIAL_VIEW = "KEY_FIRST_RUN_TUTORIAL_VIEW"


    const val STORE_NOT_AVAILABLE_MESSAGE = "Fail retrieve store informations."

    /**
     * Preview size is kept per camera facing, with width and height under separate keys.
     */
    const val FRONT_PREVIEW_WIDTH = "FRONT_PREVIEW_WIDTH"
    const val FRONT_PREVIEW_HEIGHT = "FRONT_PREVIEW_HEIGHT"
    const val BACK_PREVIEW_WIDTH = "BACK_PREVIEW_WIDTH"
    const val BACK_PREVIEW_HEIGHT = "BACK_PREVIEW_HEIGHT"

    const val PACK_SEQUENCE_PREFIX = "SEQUENCE_PACK_"
    const val DEFAULT_LUT_INTENSITY = 85
    const val PACK_REDDOT_PREFIX = "REDDOT123981239123"

    const val SMOOTH_SCROLL_SPEED = 50f
    const val TOAST_LONG_TIME = 2000
    const val KEY_FILTER_NUM = "FILTER_NUM"
    const val KEY_STICKER_NUM = "STICKER_NUM"

}
