package me.talvalio.sovs.base.presentation.album

import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.presentation.NavHostActivity

/**
 * Album, photo editor and cut screen.
 */
class AlbumActivity : NavHostActivity(R.layout.activity_album)
