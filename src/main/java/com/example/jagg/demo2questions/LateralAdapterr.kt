/*
 * Fills a side-drawer list with one row per question, reading the question list, the row count and
 * the current position from the shared Memory object. Each bound row shows "Pregunta" plus the
 * question's posicion, highlights the current question, and shows a pin icon when the question is
 * marked and a right or wrong icon once it is answered. Clicking a row plays a sound, stores that
 * row's index in Memory.posicion and closes the DrawerLayout passed to the constructor.
 */
package com.example.jagg.demo2questions

import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class LateralAdapterr(var Drawer : DrawerLayout) : RecyclerView.Adapter<CustomViewHolderLateral>() {
    override fun getItemCount(): Int {
        // The row count comes from Memory.cantidad_a_Contestar rather than the questionnaire, so
        // ReturnQuestion is asked for indexes 0 to cantidad_a_Contestar - 1 and the two must stay
        // in step.
        return Memory.cantidad_a_Contestar
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolderLateral {
        val cellForRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.lateralmenu, parent, false)
        return CustomViewHolderLateral(cellForRow)
    }

    override fun onBindViewHolder(holder: CustomViewHolderLateral, position : Int) {
        val pregunta = Memory.cuestionario_Main.ReturnQuestion(position);
        val HolderText = "Pregunta " + pregunta.posicion

       val Text = holder.view.findViewById<TextView>(R.id.QuestionNumber)
        Text.text = HolderText


        // Memory.posicion is zero-based while pregunta.posicion is one-based text, so question "3"
        // is highlighted when posicion is 2. toInt throws if the text is not numeric.
        if ((Memory.posicion + 1) == pregunta.posicion.toInt()) {
            holder.view.setBackgroundColor(Color.parseColor("#597886"))
            holder.view.findViewById<TextView>(R.id.QuestionNumber).setTextColor(Color.WHITE)
        }
        else {
            // Rows are recycled, so a row that is not current must be set back to transparent or a
            // previous highlight would remain.
            holder.view.setBackgroundColor(Color.TRANSPARENT)
            holder.view.findViewById<TextView>(R.id.QuestionNumber).setTextColor(Color.WHITE)
        }

        if (pregunta.marcada == true) {
            val pinView = holder.view.findViewById<ImageView?>(R.id.pinview)
            pinView?.setImageResource(R.drawable.ic_pin)
            holder.view.findViewById<ImageView?>(R.id.pinview)?.setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY)
        } else{
            var pinView = holder.view.findViewById<ImageView?>(R.id.pinview)
            // Resource 0 clears the pin left by a recycled row.
            pinView?.setImageResource(0)
        }

        if(pregunta.contestada != "") {
            // Any non-empty answer other than exactly "Correcta" shows the wrong icon.
            if (pregunta.contestada.toString() == "Correcta") {
                var rightView = holder.view.findViewById<ImageView?>(R.id.rightview)
                rightView?.setImageResource(R.drawable.rightpic)
            } else {
                var rightView = holder.view.findViewById<ImageView?>(R.id.rightview)
                rightView?.setImageResource(R.drawable.wrongpic)
            }
        } else {
            var rightView = holder.view.findViewById<ImageView?>(R.id.rightview)
            rightView?.setImageResource(0)
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // A new player is made on each click and releases itself when playback ends.
                val mp = MediaPlayer.create(holder.view.context, R.raw.next)
                mp.setOnCompletionListener { it.release() }
                if (mp.isPlaying) mp.pause()
                mp.start()
                // Only this row is recolored here; the previously highlighted row keeps its color
                // until it is bound again.
                Memory.posicion = position
                holder.view.setBackgroundColor(Color.parseColor("#597886"))
                holder.view.findViewById<TextView>(R.id.QuestionNumber).setTextColor(Color.WHITE)
                Drawer.closeDrawers()
            }
        })
    }


}
