/*
 * Cut screen modes. CutViewModel allows back-exit only in NORMAL.
 */
package me.talvalio.sovs.base.presentation.album.cut

enum class CutScreenMode {
    NORMAL,
    HORIZONTAL_CONTROL,
    ROTATE_FLIP
}
