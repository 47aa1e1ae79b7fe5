/*
 * Walks the quiz's side menu by row index: 0 is a title, 1 leaves the test, 2 restarts it, 5 and
 * 10 open the summary and help, and 9 switches the sound. Rows that change the test ask first, and
 * answering NO leaves the answers, counters and screens as they were.
 */
package com.example.jagg.demo2questions

import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SideMenuTest : AppTest() {

    @Test
    fun mainMenuRowAsksThenEmptiesTheTest() {
        val main = openTest()
        answer(main, R.id.Answer2Button)
        sideMenu(main, 1)
        answerDialog(NO)
        assertEquals(3, Memory.cuestionario_Main.Cantidad())
        assertEquals(1, Memory.correctas)
        assertEquals(null, started())

        sideMenu(main, 1)
        // SI drops the test: its questionnaires empty, the counters go to zero, and FirstMenu is
        // the next screen.
        answerDialog(SI)
        assertEquals(0, Memory.cuestionario_Main.Cantidad())
        assertEquals(0, Memory.cuestionario_Correctas.Cantidad())
        assertEquals(listOf(0, 0, 0), listOf(Memory.cantidad_a_Contestar, Memory.correctas, Memory.contestadas))
        start(FirstMenu::class.java)
    }

    @Test
    fun restartRowAsksThenClearsTheAnswers() {
        val main = openTest()
        answer(main, R.id.Answer2Button)
        sideMenu(main, 2)
        answerDialog(NO)
        assertEquals("Correcta", Memory.cuestionario_Main.ReturnQuestion(0).contestada)

        sideMenu(main, 2)
        // A restart keeps the three questions and their count with posicion 1 to 3, clears every
        // answer and zeroes the counters before reopening MainActivity.
        answerDialog(SI)
        assertEquals(3, Memory.cantidad_a_Contestar)
        assertEquals(listOf("", "", ""), (0..2).map { Memory.cuestionario_Main.ReturnQuestion(it).contestada })
        assertEquals(listOf("1", "2", "3"), (0..2).map { Memory.cuestionario_Main.ReturnQuestion(it).posicion })
        assertEquals(listOf(0, 0, 0), listOf(Memory.correctas, Memory.contestadas, Memory.cuestionario_Correctas.Cantidad()))
        assertEquals("Pregunta 1 de 3", text(start(MainActivity::class.java), R.id.textViewPreguntaunode))
    }

    @Test
    fun titleRowOpensNothing() {
        sideMenu(openTest(), 0)
        assertEquals(null, started())
    }

    @Test
    fun soundRowTogglesTheSoundAndItsIcon() {
        val main = openTest()
        // Sound starts on from freshState, so one tap turns it off and shows the off icon, and a
        // second tap turns it back on; neither tap opens a screen.
        sideMenu(main, 9)
        val icon = row(main.findViewById<RecyclerView>(R.id.RecyclerViewMain), 9).findViewById<ImageView>(R.id.rightview)
        assertFalse(Memory.audio)
        assertEquals(R.drawable.ic_sound_off, imageOf(icon))
        clickRow(main.findViewById(R.id.RecyclerViewMain), 9)
        assertTrue(Memory.audio)
        assertEquals(R.drawable.ic_sound_on, imageOf(icon))
        assertEquals(null, started())
    }

    @Test
    fun summaryAndHelpRowsOpenTheirScreens() {
        val main = openTest()
        sideMenu(main, 5)
        start(QuestionsResume::class.java)
        sideMenu(main, 10)
        start(HelpActivity::class.java)
    }
}
