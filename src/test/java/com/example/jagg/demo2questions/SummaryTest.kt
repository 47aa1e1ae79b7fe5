/*
 * Checks the summary screen opened from side-menu row 5: its filter buttons, the empty-set toast,
 * building a new test from a set, going back to a question from a row, and search.
 */
package com.example.jagg.demo2questions

import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SummaryTest : AppTest() {

    /** Question 1 right, question 2 wrong, question 3 pinned, then RESUMEN. */
    private fun summary(answered: Boolean = true): QuestionsResume {
        val main = openTest()
        if (answered) {
            answer(main, R.id.Answer2Button)
            answer(main, R.id.Answer1Button)
            click(main, R.id.markButton)
        }
        sideMenu(main, 5)
        return start(QuestionsResume::class.java)
    }

    /**
     * Each row's text starts with the question ID followed by " :", so the part before that gives
     * the ID alone.
     */
    private fun ids(resume: QuestionsResume) =
        rowTexts(resume.findViewById(R.id.RecyclerViewSearch), R.id.questionText).map { it.substringBefore(" :") }

    @Test
    fun allRightWrongAndPinnedLists() {
        val resume = summary()
        assertEquals(listOf("1001", "1002", "1003"), ids(resume))
        click(resume, R.id.RightButton)
        assertEquals(listOf("1001"), ids(resume))
        // A filtered set shows the create button with a caption that names that set.
        assertEquals("Crear examen basado en las preguntas Correctas ?", text(resume, R.id.createTestButton))
        click(resume, R.id.WrongButton)
        assertEquals(listOf("1002"), ids(resume))
        click(resume, R.id.PinButton)
        assertEquals(listOf("1003"), ids(resume))
        assertTrue(shown(resume, R.id.createTestButton))
        click(resume, R.id.AllButton)
        assertEquals(listOf("1001", "1002", "1003"), ids(resume))
        // The all list hides the create button.
        assertFalse(shown(resume, R.id.createTestButton))
    }

    @Test
    fun anEmptySetShowsTheNoResultsToastAndHidesCreate() {
        val resume = summary(answered = false)
        // With nothing answered the wrong set is empty, so the toast text comes from
        // Memory_Translate and the create button stays hidden.
        click(resume, R.id.WrongButton)
        assertEquals(Memory_Translate.mensaje_No_Opciones_English, ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), ids(resume))
        assertFalse(shown(resume, R.id.createTestButton))
    }

    @Test
    fun createTestBuildsANewTestFromTheSet() {
        val resume = summary()
        click(resume, R.id.WrongButton)
        // After SI the new test holds only question 1002, unanswered, and both the incorrect
        // counter and the incorrect list start from zero.
        click(resume, R.id.createTestButton)
        answerDialog(SI)
        val main = start(MainActivity::class.java)
        assertEquals("Pregunta 1 de 1", text(main, R.id.textViewPreguntaunode))
        assertEquals("#1002", text(main, R.id.idPregunta))
        assertEquals("", Memory.cuestionario_Main.ReturnQuestion(0).contestada)
        assertEquals(listOf(0, 0), listOf(Memory.incorrectas, Memory.cuestionario_Incorrectas.Cantidad()))
    }

    @Test
    fun aRowReturnsToItsQuestion() {
        val resume = summary()
        click(resume, R.id.WrongButton)
        clickRow(resume.findViewById(R.id.RecyclerViewSearch), 0)
        // Tapping the 1002 row sets posicion to 1, restores the full three-question test as
        // cuestionario_Manejable and closes the summary.
        assertEquals(1, Memory.posicion)
        assertEquals(Memory.cuestionario_Main, Memory.cuestionario_Manejable)
        assertEquals(3, Memory.cantidad_a_Contestar)
        assertTrue(resume.isFinishing)
    }

    @Test
    fun searchNarrowsTheList() {
        val resume = summary()
        // The query keeps only question 1002.
        search(resume.findViewById<Toolbar>(R.id.toolbar_Resume), "NUBE", resume.findViewById<RecyclerView>(R.id.RecyclerViewSearch))
        assertEquals(listOf("1002"), ids(resume))
    }
}
