/*
 * Reads records from an XML asset chosen by the launching intent, turns each one into a
 * MensajeItemClass, and shows them in a one-column list whose rows open Pic when tapped. In
 * onCreate the toolbar and RecyclerView are set up, then parseXML fills AbreviacionLista through
 * processParsing and crea_Objecto_Abreviacion, and only after that is the adapter built over the
 * filled list. The toolbar's SearchView passes every text change to the adapter's filter. The
 * filter narrows the items by name and replaces the list the adapter shows, while the full list
 * stays the same object the activity filled.
 */
package com.example.jagg.demo2questions

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import com.example.jagg.demo2questions.MainFiles.Show_LT

import java.io.IOException
import java.io.InputStream
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_search_bar.*

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class PanelSearch : AppCompatActivity() {
    /**
     * Filled during onCreate and handed by reference to the adapter, where it serves as the
     * unfiltered source for searches.
     */
    private var AbreviacionLista = ArrayList<MensajeItemClass>()
    private var adapter: RecyclerAdapter? = null
    private var typeSearch: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_bar)

        Show_LT.showTemp(this)
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.CellColor))
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        actionBar?.title = "Search"


        // The "SearchID" extra holds the asset file name that parseXML opens; if the intent
        // carries no extras, the !! throws here.
        typeSearch = intent.extras!!.get("SearchID") as String

        //el tamaño del recycler es igual en tdo momento
        RecyclerViewMain.setHasFixedSize(true)
        //ponemos las celdas en lista
        RecyclerViewMain.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)

        val dividerItemDecoration = DividerItemDecoration(this,
            DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ColorDrawable(Color.BLACK))
        RecyclerViewMain.addItemDecoration(dividerItemDecoration)

        // Parsing must finish before the adapter is created, because the adapter takes the list as
        // it stands and is only refreshed later by the filter.
        parseXML()
        adapter = RecyclerAdapter(this, AbreviacionLista)
        RecyclerViewMain.adapter = adapter
    }

    fun processParsing(parser: XmlPullParser){

        var ParsingEvent = parser.eventType
        // Field texts are collected in document order, and a FULLSP tag ends a record, so each
        // value's position in this list decides how crea_Objecto_Abreviacion reads it.
        var registro = ArrayList<String>()

        while (ParsingEvent != XmlPullParser.END_DOCUMENT){
            if (ParsingEvent == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "URL" -> registro.add( parser.nextText() )
                    "TYPE" -> registro.add(parser.nextText())
                    "ABREV" -> registro.add(parser.nextText())
                    "DESCRIPCION" -> registro.add(parser.nextText())
                    "AbrevID" -> registro.add(parser.nextText())

                    // The last field of a record: build the item and start a new one
                    "FULLSP" -> {
                        registro.add(parser.nextText())
                        crea_Objecto_Abreviacion(registro)
                        registro.clear()
                    }
                }
            }
            // For matched tags, nextText has already moved past the element's end tag, so this
            // step goes on from there.
            ParsingEvent = parser.next()
        }
    }

    fun parseXML(){
        try{
            val pullParserFactory= XmlPullParserFactory.newInstance()
            val parser=pullParserFactory.newPullParser()
            // The asset is opened by the name from the intent; a missing file raises IOException,
            // which is handled by the catch below.
            val inputStream: InputStream = assets.open(typeSearch)

            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES,false)
            // use closes the stream when parsing ends, including when parsing throws.
            inputStream.use {
                parser.setInput(inputStream,null)

                processParsing(parser)
            }
        }catch (e: XmlPullParserException){

        }catch ( e: IOException){
            System.out.print(e)
        }
    }

    fun crea_Objecto_Abreviacion(arregloPreguntas: ArrayList<String>){
        var name: String = ""
        var type: String = ""

        var abrevID: String = ""

        // state is the position of the current value: position 0 is skipped, 1 is type, 2 to 4 go
        // to abrevID, 5 is name, and later positions are ignored. For example, [u, "T", "a", "d",
        // "X1", "Full"] gives type "T", abrevID "X1" and name "Full". A record with fewer values
        // leaves the missing fields as empty strings.
        var state = 0

        // Fields 2 to 4 overwrite each other, so the AbrevID value is kept
        for( i in arregloPreguntas){
            when (state) {

                0 -> {}
                1 -> type = i
                2 -> abrevID = i

                3 -> abrevID = i
                4 -> abrevID = i
                5 -> name = i
            }
            state++
        }

        // The lowercased ID is the first argument, and the adapter later reads it as abrev and
        // sends it to Pic as FotoID.
        val item = MensajeItemClass(abrevID.toLowerCase(), type, name)

        AbreviacionLista.add(item)

    }
    override fun onCreateOptionsMenu(menu: android.view.Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_main_menu, menu)

        val item = menu?.findItem(R.id.action_search)
        val searchView = item?.actionView as SearchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke starts filtering; Filter runs performFiltering on a worker
                // thread and publishResults on the main thread.
                adapter?.filter?.filter(newText)
                return false
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    inner class RecyclerAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        Filterable {
        private var recyclerFilter: RecyclerFilter? = null
        private var listfull: ArrayList<MensajeItemClass>? = null
        private var list: ArrayList<MensajeItemClass>? = null
        private var context: Context? = null

        /**
         * list and listfull start as the same object; filtering later replaces only list, so
         * listfull keeps every item.
         */
        constructor(context: Context, list: ArrayList<MensajeItemClass>) : this() {
            listfull = list
            this.list = list
            this.context = context
        }

        override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
            return ViewHolder(LayoutInflater.from(context).inflate(R.layout.panel_section, parent, false))
        }

        override fun getItemCount(): Int {
            // The count follows list, so it reflects the current filter result.
            return list?.size as Int
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val h = holder as ViewHolder
            val imgUrl = list?.get(position)?.abrev
            val txtVal = list?.get(position)?.name
            // Stored names hold a literal backslash followed by n, and these pairs are turned into
            // real line breaks before display and before being passed as the title.
            var NewtxtVal = txtVal?.replace("\\n", System.getProperty("line.separator"))

            h.txtItemName?.text = NewtxtVal

            val contenido = list?.get(position)?.category

            // The values read at bind time go to Pic as the extras FotoID, contenido and title,
            // and Memory.panel_Search is set before the activity starts.
            holder.itemView.setOnClickListener {
                val picIntent = Intent(holder.itemView.context
                        ,Pic::class.java).putExtra("FotoID",imgUrl).putExtra("contenido", contenido).putExtra("title", NewtxtVal)

                Memory.panel_Search = true
                holder.itemView.context.startActivity(picIntent)
            }

        }

        override fun getFilter(): Filter {
            // The filter is created on first use and reused for later queries.
            if (recyclerFilter == null)
                recyclerFilter = RecyclerFilter()
            return recyclerFilter!!
        }

        inner class RecyclerFilter: Filter() {

            override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
                val filterResults= Filter.FilterResults()
                // The match is a case-insensitive substring test on name: for example, "ab"
                // matches "TABLA". A null or empty query returns listfull itself.
                if (constraint != null && constraint.isNotEmpty()) {
                    var temp = ArrayList<MensajeItemClass>()

                    for (i in 0..listfull!!.size-1) {

                        if(listfull?.get(i)?.name?.toLowerCase()?.contains(constraint.toString().toLowerCase()) as Boolean) {
                            temp.add(listfull!!.get(i))
                        }
                    }

                    filterResults.values = temp
                    filterResults.count = temp.size
                }else{
                    filterResults.values = listfull
                    filterResults.count = listfull!!.size
                }

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
                // The adapter's shown list is replaced with the result, and notifyDataSetChanged
                // redraws every row from it.
                list = results?.values as ArrayList<MensajeItemClass>
                notifyDataSetChanged()
            }
        }

        inner class ViewHolder(view: View): RecyclerView.ViewHolder(view){
            var txtItemName: TextView? = null
            var abrevText: ImageView? = null
            init {
                txtItemName = view.findViewById<TextView>(R.id.item_name)

                // onBindViewHolder sets a click listener on the same itemView, and that listener
                // replaces this one.
                view.setOnClickListener {

                }
            }
        }
    }
}
