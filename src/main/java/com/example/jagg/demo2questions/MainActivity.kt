/*
 * Runs a quiz screen that shows one question at a time from Memory.cuestionario_Manejable, at the
 * index kept in Memory.posicion, and moves that index through Next, Back, the answer buttons and
 * the side drawer. printButton is the single render path. It reloads the current question into
 * tmpPregunta, then redraws progress, the picture or audio buttons, the mark tint, the answer
 * styles and how many answers are visible. Answering records the choice and its result in the
 * question and in the shared Memory counters and lists, then opens Explanation; onResume redraws
 * when the user returns. An audio question keeps one MediaPlayer in Rtarimp, which printButton
 * creates and which is released on pause or before the next one is made, while click sounds use
 * short-lived players. The back key asks for confirmation before resetting all Memory state.
 */
package com.example.jagg.demo2questions

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.example.jagg.demo2questions.MainFiles.Pregunta
import com.example.jagg.demo2questions.MainFiles.Show_LT

class MainActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Percentage of questions answered, recomputed on every render by CalculaProgressBar; it is a
     * Double so the label can show two decimals.
     */
    private var Progreso: Double = 0.0
    lateinit var DrawerLayout: DrawerLayout
    lateinit var TextPosicion: TextView
    lateinit var Respuesta1: Button
    lateinit var Respuesta2: Button
    lateinit var Respuesta3: Button
    lateinit var Respuesta4: Button
    lateinit var Next: Button
    lateinit var Back: Button
    lateinit var Picture1 : Button
    lateinit var Picture2 : Button
    lateinit var QuestionsLayout: LinearLayout
    lateinit var Pregunta: TextView
    lateinit var IdPregunta: TextView
    /**
     * The question now on screen, replaced in printButton by what ReturnQuestion gives for
     * Memory.posicion; marcada, opcion and contestada are set on this object.
     */
    private var tmpPregunta : Pregunta = Pregunta()
    lateinit var ProgresoBarra: ProgressBar
    lateinit var ProgressText: TextView
    lateinit var LateralMenu: Button
    lateinit var Search: Button
    lateinit var RecyclerLateral: RecyclerView
    lateinit var MarkButton: Button
    /**
     * Only "SHD" is tested later; any other value picks the plain drawable set in printButton and
     * ButtonMarked.
     */
    private var screenSelection = ""
    /**
     * Assigned only in printButton when the shown question's audio is "SI", and every other use
     * first checks that same condition.
     */
    private lateinit var Rtarimp: MediaPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        Respuesta1 = findViewById(R.id.Answer1Button)
        Respuesta2 = findViewById(R.id.Answer2Button)
        Respuesta3 = findViewById(R.id.Answer3Button)
        Respuesta4 = findViewById(R.id.Answer4Button1)
        Pregunta = findViewById(R.id.QuestionTextView)
        QuestionsLayout = findViewById(R.id.VerticalLayout)
        IdPregunta = findViewById(R.id.idPregunta)
        TextPosicion = findViewById<TextView>(R.id.textViewPreguntaunode)
        ProgresoBarra = findViewById(R.id.porcentajeCompletedBar)
        ProgressText = findViewById(R.id.textviewporcentajecompletado)
        Next = findViewById(R.id.NextButton)
        Back = findViewById(R.id.backButton2)
        Search = findViewById(R.id.Search)
        // The four answer buttons are handled by this Activity's onClick; Search, Picture1,
        // Picture2 and LateralMenu also get it here, but the listeners set further down replace
        // it, because a view keeps only one click listener.
        Respuesta1.setOnClickListener(this)
        Respuesta2.setOnClickListener(this)
        Respuesta3.setOnClickListener(this)
        Respuesta4.setOnClickListener(this)
        Search.setOnClickListener(this)
        Picture1 = findViewById(R.id.PIC1)
        Picture1.setOnClickListener(this)
        Picture2 = findViewById(R.id.PIC2)
        Picture2.setOnClickListener(this)
        LateralMenu = findViewById(R.id.BackButton)
        LateralMenu.setOnClickListener(this)
        RecyclerLateral = findViewById(R.id.RecyclerViewMain)
        DrawerLayout = findViewById(R.id.ConstraintMain)
        MarkButton = findViewById(R.id.markButton)
        // Compares the text the layout gives idPregunta before any question is drawn; a match
        // gives "HD", anything else "SHD".
        screenSelection = if (IdPregunta.text == "10300") "HD" else "SHD"

        RecyclerLateral.setBackgroundColor(Color.parseColor("#39395d"))
        RecyclerLateral.layoutManager = LinearLayoutManager(this)
        // The drawer starts on the question list, scrolled to the current index.
        RecyclerLateral.adapter = LateralAdapterr(DrawerLayout)
        RecyclerLateral.scrollToPosition(Memory.posicion)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ColorDrawable(Color.WHITE))
        RecyclerLateral.addItemDecoration(decoration)
        DrawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {}

            // Redraws from Memory.posicion each time the drawer closes, so the screen follows any
            // change made to that index while the drawer was open.
            override fun onDrawerClosed(drawerView: View) {
                printButton()
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
        LateralMenu.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // A fresh LateralAdapterr replaces whatever adapter Search may have left, and the
                // list scrolls to the current index before opening.
                RecyclerLateral.adapter = LateralAdapterr(DrawerLayout)
                RecyclerLateral.scrollToPosition(Memory.posicion)
                DrawerLayout.openDrawer(RecyclerLateral)
            }
        })
        Search.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The same drawer view is reused as a text menu; these strings are handed to
                // LateralMenuAdapter unchanged.
                val data = listOf(
                    "MENU LATERAL",
                    "IR A MENU PRINCIPAL",
                    "REINICIAR EXAMEN",
                    "FAA DEFINICIONES",
                    "ESTADISTICAS",
                    "RESUMEN",
                    "JEPPESEN DEFINITIONS",
                    "PIA DEFINITIONS",
                    "JEPP SYMBOLS",
                    "SONIDO",
                    "AYUDA"
                )
                RecyclerLateral.adapter = LateralMenuAdapter(data)
                DrawerLayout.openDrawer(RecyclerLateral)
            }
        })
        Picture1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // For picture questions this opens Pic with url1 as the "FotoID" extra; for audio
                // questions it is the play control, and pausing then starting a playing player
                // leaves it playing from the same point.
                if(tmpPregunta.audio != "SI") {
                    val fotoID : String = tmpPregunta.url1
                    startActivity(
                            Intent(this@MainActivity, Pic::class.java).putExtra(
                                    "FotoID",
                                    fotoID
                            )
                    )
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } else
                {
                  if(Rtarimp.isPlaying)
                  {
                      Rtarimp.pause()
                  }
                    Rtarimp.start()
                }

            }

        })
        // Same as Picture1 but with url2; on audio questions it only pauses, matching the stop
        // icon PrintFotos gives it.
        Picture2.setOnClickListener(object : View.OnClickListener
                                    {
                                            override fun onClick(view: View)
                                            {if(tmpPregunta.audio != "SI") {
                                                val fotoID : String = tmpPregunta.url2
                                                startActivity(
                                                        Intent(this@MainActivity, Pic::class.java).putExtra(
                                                                "FotoID",
                                                                fotoID
                                                        )
                                                )
                                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                                            } else
                                            {
                                                if(Rtarimp.isPlaying)
                                                {
                                                    Rtarimp.pause()
                                                }

                                            }


                                            }
                                    }
                                    )
        MarkButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Click sounds append a raw resource id to a fixed android.resource URI prefix;
                // PlayAudio plays them only when sound is on.
                val audioUri = Uri.parse("android.resource://com.forospp.PPTESTLITE/" + R.raw.pin)
                PlayAudio(audioUri)

                // The tint is chosen from the old value before the flip, so an unmarked question
                // turns red and becomes marked; the drawer adapter is rebuilt after the change.
                if (tmpPregunta.marcada == false) {
                    MarkButton.background.setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY)
                } else {
                    MarkButton.background.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
                }
                tmpPregunta.marcada = !tmpPregunta.marcada
                RecyclerLateral.adapter = LateralAdapterr(DrawerLayout)
            }

        })

        Back.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                val audioUri = Uri.parse("android.resource://com.forospp.PPTESTLITE/" + R.raw.next)
                PlayAudio(audioUri)

                // Moves only when more than one question is loaded and never below index 0; at
                // index 0 it still redraws the same question.
                if (Memory.cantidad_a_Contestar > 1) {
                    if (Memory.posicion >= 1) {
                        Memory.posicion--
                    }

                    // Pauses the current audio before printButton releases this player and builds
                    // one for the new question.
                    if( tmpPregunta.audio == "SI")
                    {
                        if(Rtarimp.isPlaying)
                        {
                            Rtarimp.pause()
                        }
                    }
                    printButton()
                }

            }
        })
        Next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val audioUri = Uri.parse("android.resource://com.forospp.PPTESTLITE/" + R.raw.next)
                PlayAudio(audioUri)

                // Clamps at the last index: with 10 questions, index 9 becomes 10, equals the
                // count and drops back to 9, so the last question is drawn again.
                Memory.posicion++
                if (Memory.posicion == Memory.cantidad_a_Contestar) {
                    Memory.posicion--
                }
                if( tmpPregunta.audio == "SI")
                {
                    if(Rtarimp.isPlaying)
                    {
                        Rtarimp.pause()
                    }
                }
                printButton()
            }
        })
        println("FIRST TIME")
        // Every creation of this Activity starts at the first question; onResume, which follows,
        // draws index 0 and calls Show_LT.showTemp.
        Memory.posicion = 0
    }

    override fun onResume() {
        super.onResume()
        // onResume follows onCreate and every return from Explanation or Pic, so this is both the
        // first draw and the redraw after an answer.
        printButton()
        if(Memory.posicion == 0)
        {
            Show_LT.showTemp(this)
        }
        RecyclerLateral.adapter = LateralAdapterr(DrawerLayout)
        RecyclerLateral.scrollToPosition(Memory.posicion)
        // Leaves the drawer closed whenever the screen comes back.
        DrawerLayout.closeDrawer(RecyclerLateral)
        println("ON RESUME")
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onClick(v: View?) {
        // contestada stays "" until verificaRespuesta sets "Correcta" or "Incorrecta". On a first
        // answer the index advances, with the same clamp as Next, before verifying. tmpPregunta
        // still holds the answered question, so the redraw in onResume shows the next one. An
        // already answered question only reopens Explanation with Contestada true, and no counters
        // change.
        if (tmpPregunta.contestada == "") {
            Memory.posicion++
            if (Memory.posicion == Memory.cantidad_a_Contestar) {
                Memory.posicion--
            }

                when (v?.id)
            {
                R.id.Answer1Button ->  verificaRespuesta(1)
                R.id.Answer2Button -> verificaRespuesta(2)
                R.id.Answer3Button -> verificaRespuesta(3)
                R.id.Answer4Button1 -> verificaRespuesta(4)
            }
            // Counts first answers only; CalculaProgressBar turns this into the percentage.
            Memory.contestadas++
        } else
        {

            startActivity(Intent(this@MainActivity, Explanation::class.java).putExtra("Pregunta", tmpPregunta).putExtra("Contestada",true))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        }
        // Pauses the question audio when leaving for Explanation.
        if(tmpPregunta.audio == "SI")
        {
            if(Rtarimp.isPlaying)
            {
                Rtarimp.pause()
            }
        }



    }

    /**
     * Plays only when Memory.audio is set, with a new player per call that is released when it
     * ends.
     */
    private fun PlayAudio(audioUri: Uri) {
        if(Memory.audio) {
            var playPlayer: MediaPlayer = MediaPlayer.create(this, audioUri)
            playPlayer.setOnCompletionListener { it.release() }
            if(playPlayer.isPlaying)
            {
                playPlayer.pause()
            }
            playPlayer.start()

        }
    }

    /**
     * The option is stored as text so it compares with correcta, e.g. option 2 against "2". The
     * question goes into the correct or the incorrect list along with its counter. Explanation
     * gets Contestada false to mark a fresh answer.
     */
    private fun verificaRespuesta(Opcion: Int) {
      tmpPregunta.opcion = Opcion.toString()
        if (tmpPregunta.correcta == Opcion.toString()) {
            tmpPregunta.contestada = "Correcta"
            Memory.correctas++
            Memory.cuestionario_Correctas.InsertQuestion(tmpPregunta)
            val audioUri = Uri.parse("android.resource://com.forospp.PPTESTLITE/" + R.raw.right)
            PlayAudio(audioUri)
        } else {
            val audioUri = Uri.parse("android.resource://com.forospp.PPTESTLITE/" + R.raw.wrong)
            PlayAudio(audioUri)
            tmpPregunta.contestada = "Incorrecta"
            Memory.incorrectas++
            Memory.cuestionario_Incorrectas.InsertQuestion(tmpPregunta)
        }
        startActivity(Intent(this@MainActivity, Explanation::class.java).putExtra("Pregunta", tmpPregunta).putExtra("Contestada",false))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Counts answers from which slots hold "NONE". Both answ3 and answ4 "NONE" gives 2, only answ4
     * "NONE" gives 3, and neither gives 4. answ3 "NONE" with answ4 set gives 0, which
     * printButton's when ignores, leaving the earlier visibility.
     */
    private fun cantidadRespuesta(): Int {
        var cantidad = 0
        if (tmpPregunta.answ3 == "NONE" && tmpPregunta.answ4 == "NONE") {
            cantidad = 2
        }
        if (tmpPregunta.answ3 != "NONE" && tmpPregunta.answ4 == "NONE") {
            cantidad = 3
        }
        if (tmpPregunta.answ3 != "NONE" && tmpPregunta.answ4 != "NONE") {
            cantidad = 4
        }
        return cantidad
    }

    /**
     * Runs after printButton has painted every answer right or wrong, so the chosen button's
     * marked style overrides its plain one; an empty or other opcion leaves the buttons as
     * painted.
     */
    private fun ValidaMarkedButton() {
        when (tmpPregunta.opcion) {
            "1" -> ButtonMarked(Respuesta1)
            "2" -> ButtonMarked(Respuesta2)
            "3" -> ButtonMarked(Respuesta3)
            "4" -> ButtonMarked(Respuesta4)
        }
    }

    /**
     * The chosen button gets the marked-right style when the question was answered correctly and
     * marked-wrong otherwise, in the set picked by screenSelection.
     */
    private fun ButtonMarked(button: Button) {
        val rightstyle : Int
        val wrongstyle : Int
        when (screenSelection) {
            "SHD" -> {
                rightstyle =  R.drawable.right_style_marked_hd
                wrongstyle =  R.drawable.wrong_style_marked_shd
            }

            else -> {
                rightstyle = R.drawable.rightstylemarked
                wrongstyle = R.drawable.wrongstylemarked
            }
        }

        if (tmpPregunta.contestada == "Correcta") {

            button.setBackgroundResource(rightstyle)
        } else {

            button.setBackgroundResource(wrongstyle)
        }
    }

    private fun CalculaProgressBar() {
        // Example: 3 answered of 8 gives 37.5, the bar gets 37 and the label reads "37.50 %
        // Terminado". The division is on Doubles, so a count of 0 gives NaN or Infinity instead of
        // an exception.
        Progreso = (Memory.contestadas * 100).toDouble() / Memory.cantidad_a_Contestar
        ProgresoBarra.progress = Progreso.toInt()
        val fmt: String = "%.2f"
        val mytext = String.format(fmt, Progreso)
        ProgressText.text = "$mytext % Terminado"
    }

    private fun PrintFotos() {

        // For picture questions both buttons are hidden first and then shown by foto and answered
        // state. Unanswered shows Picture1 only for "UNO" or "AMBOS-E". Answered shows both for
        // "AMBOS-E", and Picture1 alone for "UNO" or "UNO-E". Audio questions turn the pair into
        // play and stop icons with no text.
        if (tmpPregunta.audio != "SI") {
            Picture1.setVisibility(View.GONE)
            Picture2.setVisibility(View.GONE)


            if (tmpPregunta.contestada != "") {

                if (tmpPregunta.foto == "AMBOS-E") {
                    Picture1.setVisibility(View.VISIBLE)
                    Picture2.setVisibility(View.VISIBLE)
                }

                if (tmpPregunta.foto == "UNO-E" || tmpPregunta.foto == "UNO") {
                    Picture1.setVisibility(View.VISIBLE)
                }
            } else {
                if (tmpPregunta.foto == "UNO" || tmpPregunta.foto == "AMBOS-E") {
                    Picture1.setVisibility(View.VISIBLE)
                } else {
                    Picture1.setVisibility(View.GONE)
                }
            }
        } else {
            Picture1.setBackgroundResource(R.drawable.play)
            Picture1.text = ""
            Picture2.setBackgroundResource(R.drawable.stop)
            Picture2.text = ""
            Picture1.setVisibility(View.VISIBLE)
            Picture2.setVisibility(View.VISIBLE)
        }

    }

    override fun onStop() {
        super.onStop()
    }

    private fun printButton() {
        // The order matters: tmpPregunta must be loaded before progress, pictures, audio, mark
        // tint, styles and texts, because all of them read it.
        RecyclerLateral.adapter = LateralAdapterr(DrawerLayout)
        RecyclerLateral.scrollToPosition(Memory.posicion)
        tmpPregunta = Memory.cuestionario_Manejable.ReturnQuestion(Memory.posicion)
        val rightstyle : Int
        val wrongstyle : Int

        CalculaProgressBar() //PROGRESSBAR
        PrintFotos() // ENABLE OR DISABLE PICTURES BUTTONS
        if (tmpPregunta.audio == "SI") {
            // ObtieneAudio maps url1 to a raw resource id, and a new player is created for each
            // audio question shown, after the previous one is released.
            val audioId: Int = Rtari.ObtieneAudio(tmpPregunta.url1)
            if (::Rtarimp.isInitialized) Rtarimp.release()
            Rtarimp = MediaPlayer.create(
                this,
                Uri.parse(
                    "android.resource://com.forospp.PPTESTLITE/" + audioId)
            )
        }

        // The mark tint follows marcada directly, undoing any tint left by the previous question.
        if (tmpPregunta.marcada == false) {
            MarkButton.background.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
        } else {
            MarkButton.background.setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY)
        }

        when (screenSelection) {
            "SHD" -> {
                rightstyle =  R.drawable.rightstyle_shd
                wrongstyle =  R.drawable.wrong_style_shd
            }

            else -> {
                rightstyle = R.drawable.rightstyle
                wrongstyle = R.drawable.wrongstyle
            }
        }
        // Answered: the correct slot gets rightstyle, the other three get wrongstyle, then
        // ValidaMarkedButton restyles the user's choice. Unanswered: all four get the neutral
        // border.
        if (tmpPregunta.contestada != "") {

            when (tmpPregunta.correcta) {
                "1" -> {
                    Respuesta1.setBackgroundResource(rightstyle)
                    Respuesta2.setBackgroundResource(wrongstyle)
                    Respuesta3.setBackgroundResource(wrongstyle)
                    Respuesta4.setBackgroundResource(wrongstyle)
                }
                "2" -> {
                    Respuesta1.setBackgroundResource(wrongstyle)
                    Respuesta2.setBackgroundResource(rightstyle)
                    Respuesta3.setBackgroundResource(wrongstyle)
                    Respuesta4.setBackgroundResource(wrongstyle)
                }
                "3" -> {
                    Respuesta1.setBackgroundResource(wrongstyle)
                    Respuesta2.setBackgroundResource(wrongstyle)
                    Respuesta3.setBackgroundResource(rightstyle)
                    Respuesta4.setBackgroundResource(wrongstyle)
                }
                "4" -> {
                    Respuesta1.setBackgroundResource(wrongstyle)
                    Respuesta2.setBackgroundResource(wrongstyle)
                    Respuesta3.setBackgroundResource(wrongstyle)
                    Respuesta4.setBackgroundResource(rightstyle)
                }
            }

            ValidaMarkedButton()

        } else {
            Respuesta1.setBackgroundResource(R.drawable.question_border)
            Respuesta2.setBackgroundResource(R.drawable.question_border)
            Respuesta3.setBackgroundResource(R.drawable.question_border)
            Respuesta4.setBackgroundResource(R.drawable.question_border)
        }
        IdPregunta.text = "#" + tmpPregunta.ID
        // Resets scroll so a long question starts at its top; the movement method makes the text
        // scrollable, and the second gravity call is the one that takes effect.
        Pregunta.scrollTo(0, 0)
        Pregunta.text = tmpPregunta.question
        Pregunta.setMovementMethod(ScrollingMovementMethod())
        Pregunta.setGravity(Gravity.CENTER)
        Pregunta.setGravity(Gravity.TOP)
        Respuesta1.text = tmpPregunta.answ1
        Respuesta2.text = tmpPregunta.answ2
        Respuesta3.text = tmpPregunta.answ3
        Respuesta4.text = tmpPregunta.answ4
        // Hides answers 3 and 4 as needed and sets weightSum to the visible count, so the
        // remaining buttons share the layout height.
        val cantidad: Int = cantidadRespuesta()
        when (cantidad) {
            2 -> {
                Respuesta3.setVisibility(View.GONE)
                Respuesta4.setVisibility(View.GONE)
                QuestionsLayout.setWeightSum(2F)
            }
            3 -> {
                Respuesta3.setVisibility(View.VISIBLE)
                Respuesta4.setVisibility(View.GONE)
                QuestionsLayout.setWeightSum(3F)
            }
            4 -> {
                Respuesta3.setVisibility(View.VISIBLE)
                Respuesta4.setVisibility(View.VISIBLE)
                QuestionsLayout.setWeightSum(4F)
            }
        }
        // Shown 1-based: index 0 of 20 reads "Pregunta 1 de 20".
        TextPosicion.text = "Pregunta " + ((Memory.posicion) + 1) + " de " + Memory.cantidad_a_Contestar

    }

    /**
     * The positive button clears all five questionnaires and every Memory counter and the index,
     * then opens FirstMenu from the given context; the negative button does nothing beyond
     * closing.
     */
    private fun showDialog(view: Context) {
        val dInterface = DialogInterface.OnClickListener { dInterface, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    Memory.cuestionario_Main.ResetQuestionary()
                    Memory.cuestionario_Correctas.ResetQuestionary()
                    Memory.cuestionario_Incorrectas.ResetQuestionary()
                    Memory.cuestionario_Marcadas.ResetQuestionary()
                    Memory.cuestionario_Manejable.ResetQuestionary()
                    Memory.cantidad_a_Contestar = 0
                    Memory.posicion = 0
                    Memory.contestadas = 0
                    Memory.correctas = 0
                    Memory.incorrectas = 0
                    val i = Intent(view, FirstMenu::class.java)
                    view.startActivity(i)
                }

                DialogInterface.BUTTON_NEGATIVE -> ""
            }
        }

        val builder = AlertDialog.Builder(view, R.style.MyDialogTheme)
        builder.setTitle("IMPORTANTE")
        builder.setMessage("Todo el progreso se perderá, Continuar ?")

        builder.setPositiveButton("SI", dInterface)
        builder.setNegativeButton("NO", dInterface)

        val dialog = builder.create()
        dialog.show()
    }

    override fun onPause() {
        super.onPause()
        // onResume's printButton creates the player again.
        if (::Rtarimp.isInitialized) Rtarimp.release()
    }


    override fun onBackPressed() {
        // The back key never leaves directly and always goes through the reset confirmation.
        showDialog(this)
    }

}
