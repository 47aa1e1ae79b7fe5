@file:JvmName("PicKt")

package com.example.jagg.demo2questions

import android.view.ScaleGestureDetector

/**
 * Being top-level, the zoom level outlives each Pic instance. It starts unscaled at 1.
 */
internal var mScaleFactor = 1f

internal var mScaleGestureDetector:
        ScaleGestureDetector? = null
