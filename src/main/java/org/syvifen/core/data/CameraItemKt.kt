package org.syvifen.core.data
