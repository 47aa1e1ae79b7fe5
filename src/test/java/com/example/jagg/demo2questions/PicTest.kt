/*
 * Opens the full picture from the quiz's first question and checks its name, image and close
 * button. It then feeds a synthetic two-finger spread to prove that the image zooms.
 */
package com.example.jagg.demo2questions

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PicTest : AppTest() {

    @Test
    fun questionPictureOpensAndCloses() {
        val main = openTest()
        assertTrue(shown(main, R.id.PIC1))
        click(main, R.id.PIC1)
        val pic = start(Pic::class.java)
        assertEquals("full1", text(pic, R.id.picname))
        assertEquals(R.drawable.full1, imageOf(pic.findViewById<ImageView>(R.id.Pic)))
        // The info button is hidden when the picture is opened from a question.
        assertEquals(View.GONE, pic.findViewById<View>(R.id.infoButton).visibility)
        click(pic, R.id.closeButton)
        assertTrue(pic.isFinishing)
    }

    @Test
    fun pinchOutwardsZoomsThePicture() {
        val main = openTest()
        click(main, R.id.PIC1)
        val pic = start(Pic::class.java)
        val down = SystemClock.uptimeMillis()
        // Builds an event with the fingers at x = 300 − spread and x = 300 + spread, so they are 2
        // × spread apart; a spread of 50 puts them at 250 and 350.
        fun event(action: Int, time: Long, spread: Float, pointers: Int = 2): MotionEvent {
            val props = Array(pointers) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(pointers) { MotionEvent.PointerCoords().apply { x = 300f + (if (it == 0) -spread else spread); y = 400f; pressure = 1f; size = 1f } }
            return MotionEvent.obtain(down, down + time, action, pointers, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        pic.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 50f, 1))
        // The pointer-index bits mark the second finger, index 1, as the one going down.
        pic.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 50f))
        // The spread grows by 20 per step, from 70 to 250, so the gap widens from 140 to 500
        // pixels over 200 ms.
        for (step in 1..10) pic.onTouchEvent(event(MotionEvent.ACTION_MOVE, 10L + step * 20, 50f + step * 20))
        assertTrue(pic.findViewById<ImageView>(R.id.Pic).scaleX > 1f)
    }
}
