/*
 * Builds a searchable, colour-coded list of records read from an XML asset. The asset name comes
 * from the "SearchID" intent extra. parseXML must run before the adapter is created, because
 * processParsing gathers each record's element texts and crea_Objecto_Abreviacion turns them into
 * the MensajeItemClass entries the adapter shows. The adapter keeps the full list, and its filter
 * swaps in a name-matched subset each time the toolbar search text changes. Tapping a row opens a
 * dialog with the record's name as title and its abbreviation as message.
 */
package com.example.jagg.demo2questions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import java.io.IOException
import java.io.InputStream

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Shows the records parsed from the asset that the "SearchID" extra names as a one-column list
 * that the toolbar search box can filter by name.
 */
class Mensajes:AppCompatActivity() {


    /**
     * Filled by parseXML and handed to the adapter as the same list object, so it also serves as
     * the adapter's unfiltered copy.
     */
    private val AbreviacionLista = ArrayList<MensajeItemClass>()
    /**
     * Stays null until onCreate finishes, so the search listener calls it through a safe call.
     */
    private var adapter: RecyclerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_bar)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.CellColor))
        setSupportActionBar(toolbar)
        getSupportActionBar()?.setTitle("Search")
        findViewById<RecyclerView>(R.id.RecyclerViewMain).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.RecyclerViewMain).apply {
            layoutManager =  GridLayoutManager(this@Mensajes, 1, GridLayoutManager.VERTICAL, false)
            val itemDecoration = DividerItemDecoration(this@Mensajes, DividerItemDecoration.VERTICAL)
            itemDecoration.setDrawable(ColorDrawable(Color.BLACK))
            addItemDecoration(itemDecoration)
        }
        // Runs before the adapter is built so the first layout already has every parsed record.
        parseXML()
        adapter = RecyclerAdapter(this, AbreviacionLista)
        findViewById<RecyclerView>(R.id.RecyclerViewMain).adapter = adapter
    }
    /**
     * Walks the pull events in document order, collecting the text of DESCRIPCION, ABREV and
     * AbrevID elements. A STYLE element closes a record: its text is added, the collected values
     * become one item, and the buffer is cleared. Other tags are skipped, and text that comes
     * after the last STYLE is dropped.
     */
    fun processParsing(parser: XmlPullParser){
        var eventType = parser.eventType
        var listaRespuestas = ArrayList<String>()

        while(eventType != XmlPullParser.END_DOCUMENT){
            when(eventType){
                XmlPullParser.START_TAG -> {
                    when (parser.name) {
                        "DESCRIPCION" -> {
                            // nextText moves the parser to the matching end tag, so the following
                            // next() call continues after this element.
                            listaRespuestas.add(parser.nextText())
                        }
                        "ABREV" -> {
                            listaRespuestas.add(parser.nextText())
                        }
                        "STYLE" -> {
                            listaRespuestas.add(parser.nextText())
                            crea_Objecto_Abreviacion(listaRespuestas)
                            listaRespuestas.clear()
                        }
                        "AbrevID" -> {
                            listaRespuestas.add(parser.nextText())
                        }
                    }
                }
            }
            eventType = parser.next()
        }
    }

    /**
     * Any XmlPullParserException is caught and ignored, so records added before a malformed spot
     * are still shown.
     */
    fun parseXML(){
        try {
            val factory:XmlPullParserFactory = XmlPullParserFactory.newInstance()
            val parser:XmlPullParser = factory.newPullParser()
            // The non-null assertion throws if the activity was started without extras, and that
            // exception is not caught here.
            val istream: InputStream = assets.open(intent.extras!!.get("SearchID") as String) //abre y lee
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            // use closes the asset stream after parsing, including when parsing throws.
            istream.use {
                parser.setInput(istream, null)
                processParsing(parser)
            }
        }catch(e: XmlPullParserException){


        }catch(e: IOException){
            System.out.print(e)

        }
    }


    /**
     * Maps values by position: the first is skipped, then name, abbreviation and category. For
     * example, ["7", "Engine fire", "ENG FIRE", "WARNING"] gives name "Engine fire", abbreviation
     * "ENG FIRE" and category "WARNING". Values after the fourth are ignored, and missing ones
     * leave empty strings.
     */
    fun crea_Objecto_Abreviacion(arregloPreguntas: ArrayList<String>) {

        var Indice = 0
        var AbreviacionName = ""
        var AbreviacionAbrev = ""
        var AbreviacionCategory = ""
        for (elemento in arregloPreguntas) {

            when (Indice) {
                0 -> Indice += 1
                1 -> {
                    AbreviacionName = elemento
                    Indice += 1
                }
                2 -> {
                    AbreviacionAbrev = elemento
                    Indice += 1
                }
                3 -> {
                    AbreviacionCategory = elemento
                    Indice += 1
                }
            }
        }

        // The abbreviation is stored in lower case. The name and category keep their case, so
        // category matching in onBindViewHolder is case-sensitive.
        AbreviacionLista.add(
            MensajeItemClass(
                AbreviacionAbrev.toLowerCase(),
                AbreviacionName,
                AbreviacionCategory
            )
        )

    }

    /**
     * Starts with list and listfull pointing at the same records. Filtering reassigns only list,
     * so listfull keeps every record to filter from.
     */
    inner class RecyclerAdapter(private val context: Context, private var list:ArrayList<MensajeItemClass>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
        private var listfull : ArrayList<MensajeItemClass> = list
        private var recyclerFilter:RecyclerFilter? = null


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflatedView =LayoutInflater.from(context).inflate(R.layout.activity_mensajes, parent,
                false)
            return ViewHolder(inflatedView)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


            val viewHolder = holder as ViewHolder
            val Abreviacion = list[position].abrev
            val category = list[position].category
            val Description = list[position].name
            // Turns a literal backslash-n written in the asset text into a real line break for
            // display. The unconverted name is kept in Description for the dialog title.
            val Name = list[position].name?.replace("\\n", System.getProperty("line.separator"))

            viewHolder.txtItemName?.text = Name

            // Only these four category strings set a background colour. Any other category leaves
            // whatever background the view already had.
            when(category){

                "STATUS" ->
                {
                    viewHolder.txtItemName?.setBackgroundColor(Color.parseColor("#ffffff"))
                }
                "WARNING" ->
                {
                    viewHolder.txtItemName?.setBackgroundColor(Color.parseColor("#f50b0b"))
                }
                "CAUTION" ->{
                    viewHolder.txtItemName?.setBackgroundColor(Color.parseColor("#f6f452"))
                }
                "ADVISORY" ->{//52e5f6
                    viewHolder.txtItemName?.setBackgroundColor(Color.parseColor("#52e5f6"))
                }
            }
            // Replaces the empty listener set in the ViewHolder init, so each bound row opens the
            // dialog for its current record.
            holder.itemView.setOnClickListener{

                showMensaje(Description, Abreviacion)

            }

        }

        /**
         * Creates one filter lazily and reuses it for every later query.
         */
        override fun getFilter(): Filter {
            if (recyclerFilter==null){
                recyclerFilter =
                    RecyclerFilter()
            }
            return recyclerFilter as RecyclerFilter
        }

        inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){

            var txtItemName:TextView? = itemView.findViewById<TextView>(R.id.item_name)

            init {
                itemView.setOnClickListener(){
                }
            }

        }

        inner class RecyclerFilter:Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {

                var filterResults = FilterResults()
                // A null or empty query restores the full list. Otherwise it keeps records whose
                // lower-cased name contains the lower-cased query, so "fire" matches "Engine
                // FIRE".
                if (constraint != null && constraint.length>0){
                    val filteredList = ArrayList<MensajeItemClass>()
                    val filterPattern = constraint.toString().toLowerCase()
                    listfull.forEach{
                        if (it.name?.toLowerCase()?.contains(filterPattern) as Boolean){
                            filteredList.add(it)
                        }
                    }
                    filterResults.values=filteredList
                    filterResults.count=filteredList.size
                }else{
                    filterResults.values = listfull
                    filterResults.count = listfull.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Swaps the displayed list and redraws everything. Item count and binding then
                // read the new list.
                list = results?.values as ArrayList<MensajeItemClass>
                notifyDataSetChanged()

            }

        }



    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_main_menu,menu)
        val menuItem = menu?.findItem(R.id.action_search)
        val searchView = menuItem?.actionView as SearchView
        searchView.setOnQueryTextListener(object:SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {

                return false
            }

            // Filters on every keystroke. Returning false lets the SearchView apply its default
            // handling as well.
            override fun onQueryTextChange(newText: String?): Boolean {

                adapter?.filter?.filter(newText)
                return false
            }

        })
        return super.onCreateOptionsMenu(menu)
    }




/**
 * Builds a themed dialog whose only button closes it without any other action.
 */
fun showMensaje(title: String?, message: String?) {
    val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
    builder.setTitle(title)
    builder.setMessage(message)

    // Set a positive button and its click listener on alert dialog
    builder.setPositiveButton("CONTINUE") { _, _ -> }

    // Finally, make the alert dialog using builder
    val dialog: AlertDialog = builder.create()

    // Display the dialog on app interface
    dialog.show()
}
}
