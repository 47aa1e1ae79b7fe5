package com.example.jagg.demo2questions

import android.app.Activity
import android.media.MediaPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AudioTest : AppTest() {

    private fun player(activity: Activity) =
        activity.javaClass.getDeclaredField("Rtarimp").apply { isAccessible = true }.get(activity) as MediaPlayer

    @Test
    fun quizPlayAndStopButtonsDriveThePlayer() {
        val main = openRtari()
        assertEquals(R.drawable.play, background(main, R.id.PIC1))
        assertEquals("", text(main, R.id.PIC1))
        click(main, R.id.PIC1)
        assertTrue(player(main).isPlaying)
        click(main, R.id.PIC2)
        assertFalse(player(main).isPlaying)
    }

    @Test
    fun explanationPlayAndStopButtonsDriveItsPlayer() {
        click(openRtari(), R.id.Answer1Button)
        val explanation = start(Explanation::class.java)
        assertTrue(shown(explanation, R.id.Picture2))
        click(explanation, R.id.Picture1)
        assertTrue(player(explanation).isPlaying)
        click(explanation, R.id.Picture2)
        assertFalse(player(explanation).isPlaying)
    }
}
