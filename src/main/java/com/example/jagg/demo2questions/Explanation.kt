/*
 * Shows the review screen for one quiz question passed in by the launching Intent: the question
 * text, the correct answer, the stored explanation and a right or wrong icon. onCreate reads the
 * "Pregunta" and "Contestada" extras, binds the views and wires the buttons, then calls
 * PrintExplanation, which first calls PrintFotos to choose which picture buttons appear. For audio
 * questions (audio equal to "SI") the two picture buttons become play and pause controls over a
 * MediaPlayer that PrintExplanation creates. Otherwise they open Pic with url1 or url2. The player
 * is paused when leaving the screen and released in onDestroy.
 */
package com.example.jagg.demo2questions

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.example.jagg.demo2questions.MainFiles.Pregunta

class Explanation : AppCompatActivity() {

    /**
     * Assigned only in PrintExplanation when audio is "SI"; every use sits behind that same check
     * or an isInitialized guard, so non-audio questions never touch it.
     */
    private lateinit var Rtarimp : MediaPlayer

    private var preguntaTmp = Pregunta()
    /**
     * When true, a coloured banner reports the stored result; when false, the CORRECTA or
     * INCORRECTA label is shown instead.
     */
    private var Contestada : Boolean = false

    lateinit var preguntaTextView: TextView
    lateinit var correctaIncorrectaText: TextView
    lateinit var explicacionText: TextView
    lateinit var yaContestado: TextView
    lateinit var respuestaCorrectaText: TextView

    lateinit var WrongRightimage: ImageView

    lateinit var Back: Button

    lateinit var Picture1: Button
    lateinit var Picture2: Button


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_explanation2)

        // Both extras are required: a missing bundle throws at the !! and a missing or mistyped
        // value fails the cast.
        preguntaTmp = intent.extras!!.get("Pregunta") as Pregunta
        Contestada = intent.extras!!.get("Contestada") as Boolean

        Back = findViewById<Button>(R.id.BackButton)

        Picture1 = findViewById<Button>(R.id.Picture1)
        Picture2 = findViewById<Button>(R.id.Picture2)

        preguntaTextView = findViewById<TextView>(R.id.PreguntaExp)
        preguntaTextView.movementMethod = ScrollingMovementMethod()

        respuestaCorrectaText = findViewById<TextView>(R.id.TextRespuestaCorrecta)
        respuestaCorrectaText.movementMethod = ScrollingMovementMethod()

        explicacionText = findViewById<TextView>(R.id.ExplicacionText)
        explicacionText.movementMethod = ScrollingMovementMethod()

        WrongRightimage = findViewById<ImageView>(R.id.rightWrongImage)

        yaContestado = findViewById<TextView>(R.id.TextContestado)
        correctaIncorrectaText = findViewById<TextView>(R.id.CorrectaIncorrectaText)

        // Both buttons start hidden; PrintFotos then reveals only the ones this question uses.
        Picture1.visibility = View.GONE
        Picture2.visibility = View.GONE

        Picture1.setOnClickListener(){

            if(preguntaTmp.audio!="SI"){
                val fotoID = preguntaTmp.url1
                startActivity(Intent(this, Pic::class.java).putExtra("FotoID", fotoID))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }else{

                // Playback always starts; if it is already running, it is paused first and then
                // resumed from the same position.
                if(Rtarimp.isPlaying){
                    Rtarimp.pause()
                }
                Rtarimp.start()

            }

        }

        Picture2.setOnClickListener(){

            if(preguntaTmp.audio!="SI"){
                val fotoID = preguntaTmp.url2
                startActivity(Intent(this, Pic::class.java).putExtra("FotoID", fotoID))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }else{
                // This button only pauses, so the next play resumes where playback stopped rather
                // than restarting.
                if(Rtarimp.isPlaying){
                    Rtarimp.pause()
                }

            }

        }

        Back.setOnClickListener(){
            // The audio check comes first, so the && short-circuits and the uninitialised player
            // is never read for non-audio questions.
            if( preguntaTmp.audio=="SI" && Rtarimp.isPlaying ){
                Rtarimp.pause()
            }
            finish()
        }

        PrintExplanation()
    }

    fun PrintFotos(){

        // "UNO" or "UNO-E" shows only the first button, "AMBOS-E" shows both, and any other value
        // leaves both hidden.
        if( preguntaTmp.audio != "SI" ){
            if(preguntaTmp.foto=="UNO" || preguntaTmp.foto=="UNO-E" ){
                Picture1.visibility = View.VISIBLE
            }

            if(preguntaTmp.foto=="AMBOS-E" ){
                Picture1.visibility = View.VISIBLE
                Picture2.visibility = View.VISIBLE
            }
        }else{
            // Audio questions reuse the picture buttons as play / stop controls
            Picture1.setBackgroundResource(R.drawable.play)
            Picture1.text = ""
            Picture2.setBackgroundResource(R.drawable.stop)
            Picture2.text = ""

            Picture1.visibility = View.VISIBLE
            Picture2.visibility = View.VISIBLE
        }

    }

    fun PrintExplanation(){

        // Stays empty when Contestada is true, so the label under the icon is blank and the banner
        // carries the result.
        var tempCorrecta = ""
        var respuesta = ""

        PrintFotos()

        if(Contestada){

            yaContestado.visibility = View.VISIBLE

            // Any value other than "Correcta" is treated as an incorrect answer.
            if(preguntaTmp.contestada=="Correcta"){
                yaContestado.text = "La pregunta #"+preguntaTmp.ID+" fue contestada Correctamente"
                yaContestado.setBackgroundResource(R.color.Green)
            }else{
                yaContestado.text = "La pregunta #"+preguntaTmp.ID+" fue contestada Incorrectamente"
                yaContestado.setBackgroundResource(R.color.Red)
            }

        }else{

            yaContestado.visibility = View.GONE

            tempCorrecta = if (preguntaTmp.contestada=="Correcta"){
                "CORRECTA"
            } else {
                "INCORRECTA"
            }

        }

        if (preguntaTmp.contestada=="Correcta"){
            WrongRightimage.setImageResource(R.drawable.rightpic)
            correctaIncorrectaText.text = tempCorrecta
        }else{
            WrongRightimage.setImageResource(R.drawable.wrongpic)
            correctaIncorrectaText.text = tempCorrecta
        }

        // "1" to "4" picks answ1 to answ4; any other value leaves respuesta empty.
        when(preguntaTmp.correcta) {
            "1" -> respuesta = preguntaTmp.answ1
            "2" -> respuesta = preguntaTmp.answ2
            "3" -> respuesta = preguntaTmp.answ3
            "4" -> respuesta = preguntaTmp.answ4
        }

        preguntaTextView.text = preguntaTmp.question

        respuestaCorrectaText.text = respuesta

        // Stored explanations contain literal "\n" sequences
        val explicacion = preguntaTmp.explanation
        val newLine = System.getProperty("line.separator")
        // Turns the two characters backslash and n into a real line break, so a stored "a\nb"
        // shows as two lines.
        val reformattedStr = explicacion.replace("\\n",newLine)

        explicacionText.text = reformattedStr


        if( preguntaTmp.audio == "SI"){
            // The resource id from Rtari.ObtieneAudio is appended to a fixed android.resource path
            // to build the player's source.
            val id = Rtari.ObtieneAudio(preguntaTmp.url1)
            val uri : Uri = Uri.parse("android.resource://com.forospp.PPTESTLITE/"+id)
            Rtarimp = MediaPlayer.create(this, uri)
        }

    }

    /**
     * Mirrors the Back button: it pauses audio only for audio questions, then closes the screen.
     */
    override fun onBackPressed(){

        if( preguntaTmp.audio == "SI" ){
            if(Rtarimp.isPlaying){
                Rtarimp.pause()
            }
        }

        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player only if it was created, since non-audio screens never assign it.
        if (::Rtarimp.isInitialized) Rtarimp.release()
    }
}
