/*
 * Reads the four counters from the shared Memory object once, in onCreate, and puts each behind
 * its own Spanish caption; since nothing here updates the labels again, they show the figures as
 * they stood when the screen opened.
 */
package com.example.jagg.demo2questions

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.TextView

/**
 * Shows the figures of the current test that Memory keeps.
 */
class Statistics : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statistics)

        findViewById<TextView>(R.id.TotalText).text = "Preguntas del examen: " + Memory.cantidad_a_Contestar
        findViewById<TextView>(R.id.ContestadasText).text = "Contestadas: " + Memory.contestadas
        findViewById<TextView>(R.id.CorrectasText).text = "Correctas: " + Memory.correctas
        findViewById<TextView>(R.id.IncorrectasText).text = "Incorrectas: " + Memory.incorrectas
    }
}
