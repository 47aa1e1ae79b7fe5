/*
 * Runs the three-question test from the first row of the first list and checks scoring,
 * navigation, the question drawer and pinning. Answering counts the result, opens Explanation and
 * moves on to the next question. The back key asks before it empties every questionnaire.
 */
package com.example.jagg.demo2questions

import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.ProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class QuizTest : AppTest() {

    @Test
    fun rightAndWrongAnswersAreCountedAndExplained() {
        val main = openTest()
        // Answer 2 is right for question 1001; the Explanation screen shows the result, the right
        // answer, its text and the right picture, with no answered banner.
        val right = answer(main, R.id.Answer2Button)
        assertEquals("CORRECTA", text(right, R.id.CorrectaIncorrectaText))
        assertEquals("Horizonte artificial", text(right, R.id.TextRespuestaCorrecta))
        assertEquals("El horizonte artificial (indicador de actitud) muestra el cabeceo y el alabeo del avión.\nSe basa en un giróscopo.",
            text(right, R.id.ExplicacionText))
        assertEquals(R.drawable.rightpic, imageOf(right.findViewById(R.id.rightWrongImage)))
        assertFalse(shown(right, R.id.TextContestado))

        // After one answer the quiz stands on question 2: 1 of 3 done gives 33.33 %, shown to two
        // decimals, while the progress bar keeps the whole number 33.
        assertEquals("Pregunta 2 de 3", text(main, R.id.textViewPreguntaunode))
        assertEquals(33, main.findViewById<ProgressBar>(R.id.porcentajeCompletedBar).progress)
        assertEquals("33.33 % Terminado", text(main, R.id.textviewporcentajecompletado))
        // Question 2 shows a third answer button but no fourth.
        assertTrue(shown(main, R.id.Answer3Button))
        assertFalse(shown(main, R.id.Answer4Button1))

        val wrong = answer(main, R.id.Answer1Button)
        assertEquals("INCORRECTA", text(wrong, R.id.CorrectaIncorrectaText))
        assertEquals("Cumulonimbos", text(wrong, R.id.TextRespuestaCorrecta))
        assertEquals(R.drawable.wrongpic, imageOf(wrong.findViewById(R.id.rightWrongImage)))

        // Two answers give contestadas 2, correctas 1 and incorrectas 1, and each question lands
        // in its own list.
        assertEquals(listOf(2, 1, 1), listOf(Memory.contestadas, Memory.correctas, Memory.incorrectas))
        assertEquals("1001", Memory.cuestionario_Correctas.ReturnQuestion(0).ID)
        assertEquals("1002", Memory.cuestionario_Incorrectas.ReturnQuestion(0).ID)
        assertEquals(1, Memory.cuestionario_Incorrectas.Cantidad())
        // The third question shows neither of the extra answer buttons.
        assertFalse(shown(main, R.id.Answer3Button))
        assertFalse(shown(main, R.id.Answer4Button1))
    }

    @Test
    fun answeredQuestionReopensItsExplanationWithTheBanner() {
        val main = openTest()
        answer(main, R.id.Answer2Button)
        // backButton2 goes back one question; the answer given is drawn marked as right and the
        // others in the wrong style.
        click(main, R.id.backButton2)
        assertEquals(R.drawable.right_style_marked_hd, background(main, R.id.Answer2Button))
        assertEquals(R.drawable.wrong_style_shd, background(main, R.id.Answer1Button))

        // Tapping an answer of an answered question reopens its explanation with the banner and an
        // empty result line, and the counters stay at 1, 1 and 0.
        click(main, R.id.Answer1Button)
        val again = start(Explanation::class.java)
        assertTrue(shown(again, R.id.TextContestado))
        assertEquals("La pregunta #1001 fue contestada Correctamente", text(again, R.id.TextContestado))
        assertEquals("", text(again, R.id.CorrectaIncorrectaText))
        assertEquals(listOf(1, 1, 0), listOf(Memory.contestadas, Memory.correctas, Memory.incorrectas))
    }

    @Test
    fun nextAndBackStopAtBothEnds() {
        val main = openTest()
        // At question 1, going back stays there; three Next taps from question 1 stop at question
        // 3.
        click(main, R.id.backButton2)
        assertEquals("Pregunta 1 de 3", text(main, R.id.textViewPreguntaunode))
        repeat(3) { click(main, R.id.NextButton) }
        assertEquals("Pregunta 3 de 3", text(main, R.id.textViewPreguntaunode))
        assertEquals("#1003", text(main, R.id.idPregunta))
        click(main, R.id.backButton2)
        assertEquals("Pregunta 2 de 3", text(main, R.id.textViewPreguntaunode))
        // An unanswered question keeps the plain border on its buttons.
        assertEquals(R.drawable.question_border, background(main, R.id.Answer1Button))
    }

    @Test
    fun drawerRowJumpsToItsQuestion() {
        val main = openTest()
        val drawer = main.findViewById<DrawerLayout>(R.id.ConstraintMain)
        val list = main.findViewById<RecyclerView>(R.id.RecyclerViewMain)
        // BackButton, not backButton2, opens the drawer that lists every question.
        click(main, R.id.BackButton)
        settle(drawer)
        assertEquals(listOf("Pregunta 1", "Pregunta 2", "Pregunta 3"), rowTexts(list, R.id.QuestionNumber))
        clickRow(list, 2)
        settle(drawer)
        // posicion is zero-based: row 2 is question 3.
        assertEquals(2, Memory.posicion)
        assertEquals("Pregunta 3 de 3", text(main, R.id.textViewPreguntaunode))
    }

    @Test
    fun markButtonPinsTheQuestionAndItsRow() {
        val main = openTest()
        val list = main.findViewById<RecyclerView>(R.id.RecyclerViewMain)
        // The mark button toggles marcada and the pin on that question's drawer row, while the
        // other rows keep no icon.
        click(main, R.id.markButton)
        assertTrue(Memory.cuestionario_Main.ReturnQuestion(0).marcada)
        assertEquals(R.drawable.ic_pin, imageOf(row(list, 0).findViewById<ImageView>(R.id.pinview)))
        assertEquals(0, imageOf(row(list, 1).findViewById<ImageView>(R.id.pinview)))

        click(main, R.id.markButton)
        assertFalse(Memory.cuestionario_Main.ReturnQuestion(0).marcada)
        assertEquals(0, imageOf(row(list, 0).findViewById<ImageView>(R.id.pinview)))
    }

    @Test
    fun backKeyAsksThenEmptiesEveryQuestionnaire() {
        val main = openTest()
        answer(main, R.id.Answer2Button)
        // NO leaves the test as it was and starts nothing; SI empties all four questionnaires,
        // zeroes the counters and returns to FirstMenu.
        main.onBackPressed()
        answerDialog(NO)
        assertEquals(3, Memory.cuestionario_Main.Cantidad())
        assertEquals(null, started())

        main.onBackPressed()
        answerDialog(SI)
        assertEquals(listOf(0, 0, 0, 0), listOf(Memory.cuestionario_Main, Memory.cuestionario_Manejable,
            Memory.cuestionario_Correctas, Memory.cuestionario_Incorrectas).map { it.Cantidad() })
        assertEquals(listOf(0, 0, 0, 0), listOf(Memory.cantidad_a_Contestar, Memory.contestadas, Memory.correctas, Memory.posicion))
        start(FirstMenu::class.java)
    }
}
