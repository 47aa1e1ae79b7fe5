/*
 * Binds each question in the shared Memory.cuestionario_Manejable to a question_row cell, showing
 * its ID and text, a right or wrong icon from its contestada value and a red pin when marcada is
 * set. The row count comes from Memory.cantidad_a_Contestar, so that count must match the working
 * questionnaire's size before the list binds. Tapping a row stores that question's position in
 * Memory, restores the main questionnaire and opens MainActivity.
 */
package com.example.jagg.demo2questions

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.example.jagg.demo2questions.MainFiles.Pregunta

class MainAdapter: RecyclerView.Adapter<CustomViewHolder>(){

    /**
     * Shared by every bind and every click, and overwritten by each one, so it holds only the most
     * recently bound or tapped question.
     */
    var preguntTempo: Pregunta = Pregunta()

    override fun getItemCount(): Int {
        return Memory.cantidad_a_Contestar
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val cellForRow = layoutInflater.inflate(R.layout.question_row, parent, false)
        return CustomViewHolder(cellForRow)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {

        // Position indexes the working questionnaire, which may differ from cuestionario_Main.
        preguntTempo = Memory.cuestionario_Manejable.ReturnQuestion(position)
        val questionum = "${preguntTempo.ID}: "
        holder.view.findViewById<TextView>(R.id.questionText)?.text = questionum + preguntTempo.question

        //Indicador de respuesta: correcta, incorrecta o sin contestar
        if (preguntTempo.contestada != "") {
            // An empty string means unanswered; any other value except "Correcta" shows the wrong
            // icon.
            if (preguntTempo.contestada == "Correcta") {
                holder.view.findViewById<ImageView>(R.id.rightImage)?.setImageResource(R.drawable.rightpic)
            } else {
                holder.view.findViewById<ImageView>(R.id.rightImage)?.setImageResource(R.drawable.wrongpic)
            }
        } else {
            // Resource 0 clears the icon, so a recycled row does not keep the previous question's
            // mark.
            holder.view.findViewById<ImageView>(R.id.rightImage)?.setImageResource(0)
        }
        if (preguntTempo.marcada) {

            holder.view.findViewById<ImageView>(R.id.pinImage)?.setImageResource(R.drawable.ic_pin)
            holder.view.findViewById<ImageView>(R.id.pinImage)?.setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
        } else {
            holder.view.findViewById<ImageView>(R.id.pinImage)?.setImageResource(0)
        }

        holder.itemView.setOnClickListener {
            // Read again at tap time, because preguntTempo may hold another row's question by
            // then.
            preguntTempo = Memory.cuestionario_Manejable.ReturnQuestion(position)
            // Shifts a 1-based value down by one, so a posicion of 5 becomes index 4.
            Memory.posicion = preguntTempo.posicion.toInt() - 1
            // Runs after posicion is read, dropping any filtered list and resetting the count to
            // the main questionnaire.
            Memory.cuestionario_Manejable = Memory.cuestionario_Main
            Memory.cantidad_a_Contestar = Memory.cuestionario_Manejable.Cantidad()
            val intent = Intent(holder.view.context, MainActivity::class.java)
            holder.view.context.startActivity(intent)
        }
    }
}
