/*
 * One right and one wrong answer, then side-menu row 4, must show 3 questions, 2 answered, 1 right
 * and 1 wrong on the Statistics screen.
 */
package com.example.jagg.demo2questions

import org.junit.Assert.assertEquals
import org.junit.Test

class StatisticsTest : AppTest() {

    @Test
    fun showsTheFiguresOfTheCurrentTest() {
        val main = openTest()
        answer(main, R.id.Answer2Button)
        answer(main, R.id.Answer1Button)
        sideMenu(main, 4)
        val statistics = start(Statistics::class.java)
        assertEquals("Preguntas del examen: 3", text(statistics, R.id.TotalText))
        assertEquals("Contestadas: 2", text(statistics, R.id.ContestadasText))
        assertEquals("Correctas: 1", text(statistics, R.id.CorrectasText))
        assertEquals("Incorrectas: 1", text(statistics, R.id.IncorrectasText))
    }
}
