/*
 * Checks that each row of both lists, and the Rtari button, leads through selection_Menu to a
 * running test whose shown question count matches its questionnaire.
 */
package com.example.jagg.demo2questions

import android.support.v7.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SelectionMenuTest : AppTest() {

    @Test
    fun aRowOpensItsTestAndStartsOnTheFirstQuestion() {
        val menu = start(FirstMenu::class.java, byApp = false)
        clickRow(menu.findViewById(R.id.MenuPrincipal), 0)
        val selection = start(selection_Menu::class.java)
        // Row 0 of the default list is named FULL ATP, and its description is the one Info gives
        // for full.xml.
        assertEquals("FULL ATP", text(selection, R.id.NameTest))
        assertEquals(Info.GeneraInfo("full.xml").info, text(selection, R.id.InfoText))

        click(selection, R.id.StartButton)
        val main = start(MainActivity::class.java)
        assertEquals("Pregunta 1 de 3", text(main, R.id.textViewPreguntaunode))
        assertEquals("#1001", text(main, R.id.idPregunta))
        // Starting the test makes cuestionario_Manejable equal to cuestionario_Main, and the first
        // question's posicion is "1".
        assertEquals(Memory.cuestionario_Main, Memory.cuestionario_Manejable)
        assertEquals("1", Memory.cuestionario_Main.ReturnQuestion(0).posicion)
    }

    @Test
    fun everyRowOfBothListsAndRtariOpenTheirOwnTest() {
        for ((jeppesen, names) in listOf(false to Memory.e170Names, true to Memory.e190Names)) {
            for (row in names.indices) {
                val main = openTest(jeppesen, row)
                val count = Memory.cantidad_a_Contestar
                // The row name is the failure message, so an empty test names its own row.
                assertTrue(names[row], count > 0)
                assertEquals(count, Memory.cuestionario_Main.Cantidad())
                assertEquals("Pregunta 1 de $count", text(main, R.id.textViewPreguntaunode))
            }
        }
        val rtari = openRtari()
        // The first question of the Rtari test is an audio one.
        assertEquals("SI", Memory.cuestionario_Main.ReturnQuestion(0).audio)
        assertEquals("Pregunta 1 de 3", text(rtari, R.id.textViewPreguntaunode))
    }
}
