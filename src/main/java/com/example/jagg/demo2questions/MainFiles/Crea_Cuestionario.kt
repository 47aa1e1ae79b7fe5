/*
 * Loads the activity's CIAAC.xml asset into the shared questionary. parseXML opens the asset and
 * hands a pull parser to processParsing. processParsing collects the text of each recognised tag
 * in document order. At each url2 tag it turns the collected list into a Pregunta with
 * crea_Objecto_Pregunta and inserts it into Memory.cuestionario_Main. Because url2 closes a
 * question, all other tags of that question must come before it.
 */
package com.example.jagg.demo2questions.MainFiles

import android.support.v7.app.AppCompatActivity
import com.example.jagg.demo2questions.Memory
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import org.xmlpull.v1.XmlPullParserException

class Crea_Cuestionario : AppCompatActivity() {

    fun processParsing(parser: XmlPullParser) {

        var eventType = parser.eventType

        // Holds the texts of the current question, one entry per recognised tag, in document
        // order; crea_Objecto_Pregunta maps them by position, not by tag.
        var cuestionario = ArrayList<String>()



        while(eventType != XmlPullParser.END_DOCUMENT) {

            if(eventType == XmlPullParser.START_TAG) {
                // Tag names are matched exactly and case-sensitively; any other tag is skipped,
                // but its children are still visited.
                when(parser.name)
                {

                    "pregunta" -> cuestionario.add(parser.nextText())
                    "correcta" -> cuestionario.add(parser.nextText())
                    "ID" -> cuestionario.add(parser.nextText())
                    "foto" -> cuestionario.add(parser.nextText())

                    "url1" -> cuestionario.add(parser.nextText())

                    "url2" -> {
                    cuestionario.add(parser.nextText())
                    // No position number is appended here, so with the usual 13 texts (indices
                    // 0–12) posicion keeps its Pregunta default.
                    Memory.cuestionario_Main.InsertQuestion(crea_Objecto_Pregunta(cuestionario))
                    // Clearing restarts indexing at 0; without it the list would grow past index
                    // 13, and every later question would repeat the first one's fields.
                    cuestionario.clear()
                    }

                    "audio" -> cuestionario.add(parser.nextText())

                    "resp1" -> cuestionario.add(parser.nextText())
                    "resp2" -> cuestionario.add(parser.nextText())
                    "resp3" -> cuestionario.add(parser.nextText())
                    "resp4" -> cuestionario.add(parser.nextText())
                    "explicacion" -> cuestionario.add(parser.nextText())

                    else -> {

                    }
                }
            }
            // nextText leaves the parser on the END_TAG of the element it read, so next() moves on
            // to the following event.
            eventType = parser.next()
        }
    }

    fun parseXML() {
        // A malformed document ends loading with no output, and an I/O error is only printed;
        // questions inserted before the error stay in Memory.cuestionario_Main.
        try {
            val parserFactory = XmlPullParserFactory.newInstance()
            val parser = parserFactory.newPullParser()

            val inputStream: InputStream = assets.open("CIAAC.xml")
            // With namespace processing off, parser.name is the raw tag name, prefix included.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            inputStream.use {
                parser.setInput(inputStream, null)


                processParsing(parser)
            }

        } catch (e: XmlPullParserException) {

        } catch (e: IOException) {

            print(e)
        }

    }



    /**
     * Fields are filled by position, not by tag name, so the XML must give them in this order: ID,
     * question, the four answers, explanation, correcta, foto, audio given twice, url1, url2, as
     * in the question files that Plist reads. Entries past index 13 are ignored.
     */
    fun crea_Objecto_Pregunta(arregloPreguntas: ArrayList<String>):Pregunta
    {

        val aPregunta = Pregunta()


       var counter:Int = 0

        for (s in arregloPreguntas)
        {
            // Indices 9 and 10 both set audio, so the second text wins.
            when(counter)
            {
                0 -> {
                    aPregunta.ID = s
                }

                1 -> {
                    aPregunta.question = s
                }

                2 -> {
                    aPregunta.answ1 = s
                }

                3 -> {
                    aPregunta.answ2 = s
                }

                4 -> {
                    aPregunta.answ3 = s
                }

                5 -> {
                    aPregunta.answ4 = s
                }

                6 -> {
                    aPregunta.explanation = s
                }

                7 -> {
                    aPregunta.correcta = s
                }

                8 -> {
                    aPregunta.foto = s
                }

                9 -> {
                    aPregunta.audio = s
                }

                10 -> {
                    aPregunta.audio = s
                }

                11 -> {aPregunta.url1 = s}

                12 -> {aPregunta.url2 = s}

                13 -> { aPregunta.posicion = s }
            }
            counter = counter+1
        }


        return aPregunta


    }



}
