/*
 * Restarting an audio test from side-menu row 2 must reopen it on question 1 with the answers
 * cleared, while its first question still shows the play button.
 */
package com.example.jagg.demo2questions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RestartTest : AppTest() {

    @Test
    fun restartedRtariTestKeepsItsAudio() {
        val main = openRtari()
        answer(main, R.id.Answer1Button)
        sideMenu(main, 2)
        answerDialog(SI)
        val restarted = start(MainActivity::class.java)
        assertEquals("Pregunta 1 de 3", text(restarted, R.id.textViewPreguntaunode))
        assertEquals("", Memory.cuestionario_Main.ReturnQuestion(0).contestada)
        assertTrue(shown(restarted, R.id.PIC1))
        assertEquals(R.drawable.play, background(restarted, R.id.PIC1))
    }
}
