/*
 * Drives the app's side menu from a list of labels: position 0 uses a title layout and later
 * positions use the menu row layout with a fixed icon for positions 1 to 10. A click dispatches on
 * position: 1 and 2 ask for confirmation before restarting, 3 and 6 to 8 open a search screen with
 * an XML file name as the "SearchID" extra, 4, 5 and 10 open other screens, and 9 toggles
 * Memory.audio. The file-level Opcion flag is set just before showDialog, whose confirm button
 * reads it to choose between wiping everything and returning to FirstMenu, or replaying the same
 * questions with answers cleared in MainActivity.
 */
package com.example.jagg.demo2questions

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.example.jagg.demo2questions.MainFiles.Cuestionario
import com.example.jagg.demo2questions.MainFiles.Pregunta_Methods

/**
 * Shared with showDialog's listener, which reads it when a button is pressed: true means full
 * reset, false means restart the same questions.
 */
var Opcion = false
class LateralMenuAdapter(var Menu : List<String>) : RecyclerView.Adapter<LateralMenuAdapter.CustomViewHolderLateral2>() {

    class CustomViewHolderLateral2(val view : View) : RecyclerView.ViewHolder(view){

        init {
            // Placeholder listener; onBindViewHolder replaces it on the same view.
            view.setOnClickListener { }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolderLateral2 {

        val inflater = LayoutInflater.from(parent.context)

        // viewType 1 is produced only for position 0 by getItemViewType.
        return if(viewType == 1) {
            val view = inflater.inflate(R.layout.lateralmenutitle, parent, false)
            CustomViewHolderLateral2(view)
        }else{
            val view = inflater.inflate(R.layout.lateralmenu, parent, false)
            CustomViewHolderLateral2(view)
        }
    }

    override fun getItemViewType(position: Int): Int {

        return if(position == 0){
            1
        } else{
            2
        }
    }

    override fun getItemCount(): Int {

        return Menu.size
    }

    override fun onBindViewHolder(holder: CustomViewHolderLateral2, position: Int) {

        // The title row's text is not set, so Menu[0] is never shown.
        if (position > 0) {
            var texto = holder.view.findViewById<TextView>(R.id.QuestionNumber)
            texto.text = Menu[position]
        }

        // Positions above 10 get no icon; the safe call skips rows whose layout has no rightview.
        when(position){

            1 -> holder.view.findViewById<ImageView>(R.id.rightview)?.setImageResource(R.mipmap.airplanelogo)
            2 -> holder.view.findViewById<ImageView>(R.id.rightview)?.setImageResource(R.mipmap.loadlogo)
            3 -> holder.view.findViewById<ImageView>(R.id.rightview)?.setImageResource(R.mipmap.searchwhite)
            4 -> holder.view.findViewById<ImageView>(R.id.rightview)?.setImageResource(R.mipmap.statisticslogo)
            5 -> holder.view.findViewById<ImageView>(R.id.rightview)?.setImageResource(R.mipmap.resumenlogo)
            6 -> holder.view.findViewById<ImageView>(R.id.rightview)?.setImageResource(R.mipmap.searchwhite)
            7 -> holder.view.findViewById<ImageView>(R.id.rightview)?.setImageResource(R.mipmap.searchwhite)
            8 -> holder.view.findViewById<ImageView>(R.id.rightview)?.setImageResource(R.drawable.ic_aspect_ratio_black_24dp)
            // The icon reflects Memory.audio at bind time.
            9 -> if(Memory.audio == true){holder.view.findViewById<ImageView>(R.id.rightview)?.setImageResource(R.drawable.ic_sound_on)}
                 else{holder.view.findViewById<ImageView>(R.id.rightview)?.setImageResource(R.drawable.ic_sound_off)}
            10 -> holder.view.findViewById<ImageView>(R.id.rightview)?.setImageResource(R.mipmap.helplogo)
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Click: restyle the pressed row; Redir: launch the chosen intent
                var Click = true
                var Redir = true
                // Launching cases replace this; positions 0, 1, 2 and 9 clear Redir so it is not
                // started for them.
                var intent = Intent()
                when(position) {

                    // The title row launches nothing but is still restyled, since Click stays
                    // true.
                    0 -> Redir = false
                    1 -> {Opcion = true
                        showDialog(holder.view.context, holder)
                        Redir = false
                        }
                    2 -> { Opcion = false
                        showDialog(holder.view.context, holder)
                        Redir = false
                        }
                    3 -> {intent = Intent(holder.view.context, Mensajes::class.java)
                            .putExtra("SearchID", "faa.xml")}
                    4 -> intent = Intent(holder.view.context, Statistics::class.java)
                    5 -> intent = Intent(holder.view.context, QuestionsResume::class.java)
                    6 -> {intent = Intent(holder.view.context, Mensajes::class.java)
                        .putExtra("SearchID", "jeppdef.xml")}
                    7 -> {intent = Intent(holder.view.context, Mensajes::class.java)
                        .putExtra("SearchID", "pia.xml")}
                    8 -> {intent = Intent(holder.view.context, PanelSearch::class.java)
                    .putExtra("SearchID", "jeppimg.xml")}
                    // The toggle keeps the row's colors and swaps the icon directly instead of
                    // rebinding the row.
                    9 -> {Click = false
                        Memory.audio = !Memory.audio
                        if(Memory.audio == true) {
                            holder.view.findViewById<ImageView>(R.id.rightview)?.setImageResource(R.drawable.ic_sound_on)

                        }
                        else{
                            holder.view.findViewById<ImageView>(R.id.rightview)?.setImageResource(R.drawable.ic_sound_off)
                        }
                        Redir = false
                    }
                    10 -> intent = Intent(holder.view.context, HelpActivity::class.java)
                }
                if(Click) {
                    // The pressed row turns white with black text; the NO button in showDialog
                    // restores a grey background.
                    holder.view.setBackgroundColor(Color.WHITE)
                    holder.view.findViewById<TextView>(R.id.QuestionNumber).setTextColor(Color.BLACK)
                }

                if(Redir) {
                    holder.view.context.startActivity(intent)
                }

            }})


    }

    private fun showDialog(context : Context, holder : CustomViewHolderLateral2){

        // Filled only on the restart path, as a staging copy of the questions.
        var tempoQuest = Cuestionario()
        val builder = AlertDialog.Builder(context, R.style.MyDialogTheme)
        builder.setTitle("IMPORTANTE")
        builder.setMessage("Todo el progreso se perderá, Continuar ?")
        // One listener serves both buttons and switches on which.
        val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->

            when(which){

                DialogInterface.BUTTON_POSITIVE -> {

                    if(Opcion) {
                        // The full reset empties all four questionnaires and zeroes the counters
                        // before going to FirstMenu.
                        Memory.cuestionario_Main.ResetQuestionary()
                        Memory.cuestionario_Correctas.ResetQuestionary()
                        Memory.cuestionario_Incorrectas.ResetQuestionary()
                        Memory.cuestionario_Marcadas.ResetQuestionary()
                        Memory.cantidad_a_Contestar = 0
                        Memory.posicion = 0
                        Memory.contestadas = 0
                        Memory.correctas = 0
                        Memory.incorrectas = 0
                        val intent = Intent(context, FirstMenu::class.java)
                        context.startActivity(intent)}
                    else{

                        // With Cantidad() 0 the range 0..-1 is empty and tempoQuest stays empty;
                        // with 3 questions the copies get posicion "1", "2" and "3".
                        for(i in 0..Memory.cuestionario_Manejable.Cantidad() - 1) {
                            var temporal = Pregunta_Methods.Resetea_Pregunta(Memory.cuestionario_Manejable.ReturnQuestion(i))
                            // Renumbering keeps LateralAdapterr's highlight test, posicion + 1
                            // against posicion, lined up with the new order.
                            temporal.posicion = (i + 1).toString()
                            tempoQuest.InsertQuestion(temporal)
                        }

                        // Copying into tempoQuest has to happen first: after one restart,
                        // cuestionario_Manejable is the same object as cuestionario_Main, so
                        // resetting Main first would erase the source.
                        Memory.cuestionario_Main.ResetQuestionary()
                        Memory.Reset()
                        Pregunta_Methods.Clon_Cuestionary(tempoQuest, Memory.cuestionario_Main)
                        // From here on both names refer to one questionnaire.
                        Memory.cuestionario_Manejable = Memory.cuestionario_Main
                        // The drawer's row count follows the rebuilt questionnaire.
                        Memory.cantidad_a_Contestar = Memory.cuestionario_Manejable.Cantidad()
                        val intent = Intent(context, MainActivity::class.java)
                        context.startActivity(intent)
                    }
                }

                DialogInterface.BUTTON_NEGATIVE -> {

                    // Undoes the white highlight set when the row was clicked.
                    holder.view.setBackgroundColor(Color.argb(255, 109, 110, 128))
                    holder.view.findViewById<TextView>(R.id.QuestionNumber).setTextColor(Color.WHITE)
                }
            }

        }

        builder.setPositiveButton("SI", dialogClickListener)
        builder.setNegativeButton("NO", dialogClickListener)

        val dialog = builder.create()

        dialog.show()

    }
}
