/*
 * Pins low-level rules: how Plist turns XML items into numbered questions, the placeholder for an
 * out-of-range index, and the fallbacks of two lookups.
 */
package com.example.jagg.demo2questions

import com.example.jagg.demo2questions.MainFiles.Cuestionario
import com.example.jagg.demo2questions.MainFiles.Plist
import org.junit.Assert.assertEquals
import org.junit.Test
import org.xmlpull.v1.XmlPullParserFactory
import java.io.StringReader

class RulesTest : AppTest() {

    @Test
    fun questionsAreReadByPositionAndNumberedFromOne() {
        val values = listOf("7", "Q", "a", "b", "NONE", "NONE", "e", "2", "NO", "NO", "SI", "u1.png", "u2.png")
        val tags = listOf("ID", "pregunta", "resp1", "resp2", "resp3", "resp4", "explicacion", "correcta", "foto", "audio", "audio", "url1", "url2")
        // The item starts with a tag that Plist does not read, and it repeats audio, first NO and
        // then SI.
        val item = "<item><unknown>x</unknown>" + tags.zip(values).joinToString("") { "<${it.first}>${it.second}</${it.first}>" } + "</item>"
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(StringReader("<preguntas>$item$item</preguntas>"))
        Plist.processParsing(parser)

        val first = Memory.cuestionario_Main.ReturnQuestion(0)
        // The unread tag shifts nothing, the later audio value wins, and posicion numbers the
        // items from 1 in order.
        assertEquals(listOf("7", "Q", "b", "NONE", "e", "2", "SI", "u1.png", "u2.png", "1"),
            listOf(first.ID, first.question, first.answ2, first.answ4, first.explanation, first.correcta, first.audio, first.url1, first.url2, first.posicion))
        assertEquals("2", Memory.cuestionario_Main.ReturnQuestion(1).posicion)
    }

    @Test
    fun plistParseXmlReadsTheAssetsOfTheContextItIsGiven() {
        // Called with the application context, parseXML leaves cuestionario_Main empty.
        Plist.parseXML(org.robolectric.RuntimeEnvironment.getApplication())
        assertEquals(0, Memory.cuestionario_Main.Cantidad())
    }

    @Test
    fun anOutOfRangeQuestionIsThePlaceholder() {
        val questions = Cuestionario()
        // Both an empty questionnaire and a negative index give the question whose ID is "0000".
        assertEquals("0000", questions.ReturnQuestion(0).ID)
        assertEquals("0000", questions.ReturnQuestion(-1).ID)
    }

    @Test
    fun unknownLookupsFallBack() {
        // The lookup by name is case-sensitive: "Audio12" falls back to audio178 while "audio12"
        // finds audio12, and an unknown file gives an empty title.
        assertEquals(R.raw.audio178, Rtari.ObtieneAudio("Audio12"))
        assertEquals(R.raw.audio12, Rtari.ObtieneAudio("audio12"))
        assertEquals("", Info.GeneraInfo("otro.xml").title)
    }
}
