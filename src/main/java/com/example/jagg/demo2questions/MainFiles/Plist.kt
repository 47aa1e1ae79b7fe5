/*
 * Loads the CIAAC.xml asset into the shared questionary. parseXML opens the asset through the
 * caller's Context and hands a pull parser to processParsing. processParsing gathers tag texts in
 * document order. At each url2 tag it appends a running position number, builds a Pregunta with
 * crea_Objecto_Pregunta and inserts it into Memory.cuestionario_Main. Parse and I/O errors are
 * printed and stop loading, but questions already inserted remain.
 */
package com.example.jagg.demo2questions.MainFiles

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.example.jagg.demo2questions.Memory
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import org.xmlpull.v1.XmlPullParserException

object Plist : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        System.out.println("Entro")


    }




    fun processParsing(parser: XmlPullParser) {

        var eventType = parser.eventType

        var cuestionario = ArrayList<String>()
        // This running position starts at 1 and is local to each call, so every parse numbers its
        // questions from 1 again.
        var counter:Int = 1

        while(eventType != XmlPullParser.END_DOCUMENT) {

            if(eventType == XmlPullParser.START_TAG) {
                // Tag names are matched case-sensitively; unknown tags are skipped, while their
                // children are still visited.
                when(parser.name)
                {

                    "pregunta" -> cuestionario.add(parser.nextText())
                    "correcta" -> cuestionario.add(parser.nextText())
                    "ID" -> cuestionario.add(parser.nextText())
                    "foto" -> cuestionario.add(parser.nextText())

                    "url1" -> cuestionario.add(parser.nextText())

                    "url2" -> {
                        cuestionario.add(parser.nextText())
                        // The position becomes the next entry and is stored as posicion only if it
                        // lands at index 13, which needs exactly 13 texts before it. For example,
                        // the third url2 in the file yields posicion "3".
                        cuestionario.add(counter.toString())
                        Memory.cuestionario_Main.InsertQuestion(crea_Objecto_Pregunta(cuestionario))
                        // Clearing restarts indexing at 0 for the next question; the inserted
                        // Pregunta already holds its strings, so it is unaffected.
                        cuestionario.clear()
                        counter = counter+1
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
            // nextText leaves the parser on the closing tag, so next() advances past it.
            eventType = parser.next()
        }
    }

    fun parseXML(context: Context) {
        try {
            val parserFactory = XmlPullParserFactory.newInstance()
            val parser = parserFactory.newPullParser()

            // The caller's context gives access to the assets that hold CIAAC.xml.
            val inputStream: InputStream = context.assets.open("CIAAC.xml")
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            // use closes the asset stream whether or not parsing throws.
            inputStream.use {
                parser.setInput(inputStream, null)


                processParsing(parser)
            }

        } catch (e: XmlPullParserException) {

            System.out.println("Esto es "+e)

        } catch (e: IOException) {

            System.out.println("Esto es "+e)
        }

    }



    fun crea_Objecto_Pregunta(arregloPreguntas: ArrayList<String>): Pregunta
    {

        val aPregunta = Pregunta()


        var counter:Int = 0

        for (s in arregloPreguntas)
        {
            // Indices 9 and 10 both set audio, so the second text wins; an index past 13 matches
            // no branch, and its text is dropped.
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

                13 -> {aPregunta.posicion = s}
            }
            counter = counter+1
        }


        return aPregunta


    }



}
