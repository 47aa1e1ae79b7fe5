/*
 * Shows a drawable picture named by the launching intent and lets the user pinch-zoom it. Touches
 * that reach the activity go to a ScaleGestureDetector whose listener scales the image by the
 * top-level mScaleFactor. Memory.panel_Search decides whether the info title and text are read and
 * the info button shown, and both the close button and a back press set it to false before
 * finishing.
 */
@file:JvmName("PicKt")

package com.example.jagg.demo2questions

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

/**
 * Being top-level, this value outlives each Pic instance, so a new activity shows its image at
 * scale 1 until the first scale event applies the stored factor.
 */
internal var mScaleFactor = 1f

internal var mScaleGestureDetector:
        ScaleGestureDetector? = null

class Pic : AppCompatActivity() {
    private var PicName: String = ""
    private var Contenido: String = ""
    private var Title: String = ""

    lateinit var PreguntaIdText: TextView
    lateinit var CloseButton: Button
    lateinit var InfoButton: Button
    lateinit var Scroll: ScrollView
    lateinit var Animation: Animation
    lateinit var Pic: ImageView
    // Fin Definiciones ************************************************************

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            // Scaling is cumulative: each event's ratio multiplies the running factor, e.g. 8 ×
            // 1.5 = 12, which the next line clamps to 10.
            mScaleFactor *= scaleGestureDetector.getScaleFactor()

            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f))

            Pic.setScaleX(mScaleFactor)
            Pic.setScaleY(mScaleFactor)
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pic)
        // Definiciones ****************************************************************
        PreguntaIdText= findViewById(R.id.picname)
        CloseButton= findViewById(R.id.closeButton)
        InfoButton=findViewById(R.id.infoButton)
        Pic=findViewById(R.id.Pic)
        mScaleGestureDetector = ScaleGestureDetector(this, ScaleListener())


        // The FotoID extra must be present and be a String, or this line throws.
        PicName = intent.extras!!.get("FotoID") as String
        if (Memory.panel_Search == true) {
            Contenido = intent.extras!!.get("contenido") as String
            Title = intent.extras!!.get("title") as String
        }else{
            InfoButton.visibility=View.GONE
        }

        // Lowercases the name and drops its last four characters, so "Foto.JPG" becomes "foto"; a
        // name shorter than four characters becomes empty.
        val PicName= PicName.toLowerCase().dropLast(4)
        // Looks the name up among the drawables of the given package; getIdentifier returns 0 when
        // no such resource exists.
        val resID = resources.getIdentifier(PicName, "drawable", "com.forospp.PPTESTLITE")
        Pic.setImageResource(resID)

        // Inicializar texto identificación foto (nombre)
        PreguntaIdText.text = (intent.extras!!.get("FotoID") as String).dropLast(4)

        // BOTON CERRAR
        CloseButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Memory.panel_Search = false

                finish()

            }
        })

        // BOTON INFO

        InfoButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Dialogs.showDialog(this@Pic, Title, Contenido)

            }
        })

    }



        override fun onResume() {
            super.onResume()
        }


    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // Only events that no child view consumed reach here, and returning true claims each of
        // them.
        mScaleGestureDetector?.onTouchEvent(motionEvent)
        return true
    }
    override fun onBackPressed() {
        Memory.panel_Search = false
         finish()
    }
}
