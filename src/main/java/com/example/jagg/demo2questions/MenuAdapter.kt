/*
 * Shows a list of menu labels. Tapping a label starts the selection_Menu activity for the entry at
 * the same position. The equipo flag chooses which pair of Memory lists supplies the extras: the
 * e190 lists when it is true, the e170 lists otherwise. Both chosen lists are indexed by the row's
 * position.
 */
package com.example.jagg.demo2questions

import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

class MenuAdapter(var items: ArrayList<String>,var equipo:Boolean): RecyclerView.Adapter<CustomViewHolder1>() {
    private var Valida_Color = false
    private var MenuBolean = ArrayList<Boolean>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder1 {
        val layoutInflater = LayoutInflater.from(parent.context)
        val cellForRow = layoutInflater.inflate(R.layout.menu_row, parent, false)
        return CustomViewHolder1(cellForRow)

    }

    /**
     * Binds the label text and sets a click listener that reads position when the row is tapped.
     */
    override fun onBindViewHolder(holder: CustomViewHolder1, position: Int) {

        holder.view.findViewById<TextView>(R.id.MenuTextos).text = items[position]
        holder.itemView.setOnClickListener {
            // Marks the tapped row white with black text before leaving. This style is not reset
            // when the view is rebound.
            holder.view.setBackgroundColor(Color.WHITE)
            holder.view.findViewById<TextView>(R.id.MenuTextos).setTextColor(Color.BLACK)

            lateinit var fileNombre : List<String>
            lateinit var filePasa : List<String>
            // Picks the lists once per tap, so a change to equipo after binding still takes
            // effect.
            if(equipo)
            {
                fileNombre = Memory.e190List
                filePasa = Memory.e190Names
            }else
            {
                fileNombre = Memory.e170List
                filePasa = Memory.e170Names
            }

            val intent = Intent(holder.view.context, selection_Menu::class.java)
            // The entry from the List collection is sent as "NameTest", and the one from Names as
            // "FileName". Both Memory lists must have at least as many entries as items, or this
            // indexing throws.
            intent.putExtra("NameTest", fileNombre[position])
            intent.putExtra("FileName", filePasa[position])
            holder.view.context.startActivity(intent)
        }

    }


}
