/*
 * A results screen that lists the questions of the questionnaires held in the shared Memory
 * object. It lets the user switch between all, right, wrong and pinned questions, search them by
 * text, and either jump back to one question or rebuild the main questionnaire from one group.
 * Each of the four buttons points Memory.cuestionario_Manejable at one of Memory's questionnaires,
 * rebuilds PreguntasLista from it through crea_Objecto_Pregunta, and installs a new
 * RecyclerAdapter. The adapter keeps the full list plus a filtered view, and the search box in the
 * options menu feeds its filter. Opcion, set by the Right, Wrong and Pin buttons, decides in
 * showDialog which group Crea_Nuevo_Cuestionario copies into cuestionario_Main before MainActivity
 * is started.
 */
package com.example.jagg.demo2questions

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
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
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.example.jagg.demo2questions.MainFiles.Cuestionario
import com.example.jagg.demo2questions.MainFiles.Pregunta
import com.example.jagg.demo2questions.MainFiles.Pregunta_Methods

class QuestionsResume : AppCompatActivity() {

    private lateinit var AllButton: Button
    private lateinit var RightButton: Button
    private lateinit var WrongButton: Button
    private lateinit var  CrearTest: Button
    private lateinit var PinButton: Button
    private lateinit var Recycler_Main: RecyclerView
    private var adapter: RecyclerAdapter? = null
    /**
     * Holds "1", "2" or "3" to pick the correct, incorrect or pinned group when the create-test
     * dialog is confirmed. It is only changed when the chosen group is non-empty, and the All
     * button leaves it alone while hiding CrearTest. The parameter of Print_Buttons has the same
     * name and shadows this field, so highlighting a button never changes it.
     */
    private var Opcion: String = "1"

    //variables globales para almacenar info de la clase Cuestionario en un ArrayList
    private var PreguntasLista = ArrayList<QuestionItemClass>()


    /**
     * No button is highlighted at start because Print_Buttons is not called here. The first list
     * comes from whatever Memory.cuestionario_Manejable points to when the screen opens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_questions_resume)

        //inicializamos las variables
        AllButton = findViewById(R.id.AllButton)
        RightButton = findViewById(R.id.RightButton)
        WrongButton = findViewById(R.id.WrongButton)
        PinButton = findViewById(R.id.PinButton)
        CrearTest = findViewById(R.id.createTestButton)
        Recycler_Main = findViewById(R.id.RecyclerViewSearch)

        // The create-test button stays hidden until Right, Wrong or Pin selects a group that has
        // at least one question.
        CrearTest.visibility=View.GONE

        CrearTest.setOnClickListener{
            showDialog(this)
        }


        // The All view offers no create-test action, so the button is hidden and the list is
        // rebuilt from cuestionario_Main itself.
        AllButton.setOnClickListener {
            Print_Buttons(Opcion = "All")
            CrearTest.visibility=View.GONE
            Memory.cuestionario_Manejable=Memory.cuestionario_Main
            Memory.cantidad_a_Contestar = Memory.cuestionario_Manejable.Cantidad()
            crea_Objecto_Pregunta(Quest = Memory.cuestionario_Manejable)

            adapter = RecyclerAdapter(this, PreguntasLista)
            Recycler_Main.adapter = adapter
        }


        // When the group is empty, a toast is shown but the list is still switched to it, so the
        // recycler ends up empty.
        RightButton.setOnClickListener {
            if (Memory.cuestionario_Correctas.Cantidad()==0) {
                Show_Toast(Memory_Translate.mensaje_No_Opciones_English)
                CrearTest.visibility=View.GONE
            }
            else{
                CrearTest.text = "Crear examen basado en las preguntas Correctas ?"
                Opcion="1"
                CrearTest.visibility=View.VISIBLE
            }

            Print_Buttons(Opcion = "Right")
            Memory.cuestionario_Manejable=Memory.cuestionario_Correctas
            Memory.cantidad_a_Contestar = Memory.cuestionario_Manejable.Cantidad()
            crea_Objecto_Pregunta(Quest = Memory.cuestionario_Manejable)

            adapter = RecyclerAdapter(this, PreguntasLista)
            Recycler_Main.adapter = adapter
        }

        WrongButton.setOnClickListener {
            if (Memory.cuestionario_Incorrectas.Cantidad()==0) {
                Show_Toast(Memory_Translate.mensaje_No_Opciones_English)
                CrearTest.visibility=View.GONE
            }
            else{
                CrearTest.text = "Crear examen basado en las preguntas Incorrectas ?"
                Opcion="2"
                CrearTest.visibility=View.VISIBLE
            }
            Print_Buttons(Opcion = "Wrong")
            Memory.cuestionario_Manejable=Memory.cuestionario_Incorrectas
            Memory.cantidad_a_Contestar = Memory.cuestionario_Manejable.Cantidad()
            crea_Objecto_Pregunta(Quest = Memory.cuestionario_Manejable)

            adapter = RecyclerAdapter(this, PreguntasLista)
            Recycler_Main.adapter = adapter
        }

        // The pinned questionnaire is rebuilt from cuestionario_Main first, so the count checked
        // below reflects pins made since the last visit.
        PinButton.setOnClickListener {
            Genera_Pin_Cuestionario()
            if (Memory.cuestionario_Marcadas.Cantidad()==0) {
                Show_Toast(Memory_Translate.mensaje_No_Opciones_English)
                CrearTest.visibility=View.GONE
            }
            else{
                CrearTest.text = "Crear examen basado en las preguntas Marcadas"
                Opcion="3"
                CrearTest.visibility=View.VISIBLE
            }
            Print_Buttons(Opcion = "Pin")
            Memory.cuestionario_Manejable=Memory.cuestionario_Marcadas
            Memory.cantidad_a_Contestar = Memory.cuestionario_Manejable.Cantidad()
            crea_Objecto_Pregunta(Quest = Memory.cuestionario_Manejable)

            adapter = RecyclerAdapter(this, PreguntasLista)
            Recycler_Main.adapter = adapter
        }


        // Setup the toolbar and the recycler view
        val toolbar = findViewById<Toolbar>(R.id.toolbar_Resume)
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.CellColor))
        setSupportActionBar(toolbar);
        supportActionBar?.setTitle("Search")

        // A one-column vertical grid lays out rows like a plain vertical list, and black dividers
        // separate the rows.
        Recycler_Main.setHasFixedSize(true)
        Recycler_Main.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ColorDrawable(Color.BLACK))

        Recycler_Main.addItemDecoration(dividerItemDecoration)

        // Populate our ArrayList with cuestionario  records
        crea_Objecto_Pregunta(Quest = Memory.cuestionario_Manejable)

        // Set an adapter on the RecyclerView
        adapter = RecyclerAdapter(this, PreguntasLista)
        Recycler_Main.adapter = adapter

    }

    /**
     * Asks for confirmation before the main questionnaire is overwritten. On SI, Opcion is mapped
     * to a group name for Crea_Nuevo_Cuestionario and MainActivity is started, and this activity
     * is not finished here. NO, and any other Opcion value, do nothing.
     */
    private fun showDialog(mContext: Context) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext, R.style.MyDialogTheme)

        builder.setTitle("IMPORTANTE")
        builder.setMessage(
            "Toda el progreso se perder\u00e1, Continuar ?"
        )

        //listener for action to be applied to buttons
        val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Example: after Wrong with a non-empty group, Opcion is "2", so "Incorrecta"
                    // is passed on and the incorrect questions become the new main questionnaire.
                    when(Opcion){
                        "1"-> {
                            Crea_Nuevo_Cuestionario("Correcta")
                            val miIntent =
                                Intent(
                                    this@QuestionsResume,
                                    MainActivity::class.java
                                )
                            startActivity(miIntent)
                        }
                        "2"-> {
                            Crea_Nuevo_Cuestionario("Incorrecta")
                            val miIntent =
                                Intent(
                                    this@QuestionsResume,
                                    MainActivity::class.java
                                )
                            startActivity(miIntent)
                        }
                        "3"-> {
                            Crea_Nuevo_Cuestionario("Marcada")
                            val miIntent =
                                Intent(
                                    this@QuestionsResume,
                                    MainActivity::class.java
                                )
                            startActivity(miIntent)
                        }

                        else->{
                            //no realizar ninguna accion
                        }
                    }

                }

                DialogInterface.BUTTON_NEGATIVE -> {//no realizar ninguna accion
                }
            }
        }
        builder.setPositiveButton(
            "SI",
            dialogClickListener
        )
        builder.setNegativeButton(
            "NO",
            dialogClickListener
        )
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }



    //PARA MOSTRAR MENSAJES TEMPORALES EN PANTALLA
    fun Show_Toast(Mensaje:String) {
        // The toast uses the application context and is centred with no offset, so it does not
        // depend on this activity's window.
        val toast = Toast.makeText(applicationContext, Mensaje, Toast.LENGTH_LONG)
        val gravity = Gravity.CENTER
        val xOffset = 0
        val yOffset = 0
        toast.setGravity(gravity, xOffset, yOffset)
        toast.show()

    }


    // ACTUALIZAMOS EL CUESTIONARIO DE PREGUNTAS MARCADAS
    fun Genera_Pin_Cuestionario(){

        //se resetea la copia del cuestionario con las preguntas marcadas para elminar preguntas marcadas que tuvieron que ser eliminadas porque fueron desmarcadas
        Memory.cuestionario_Marcadas.ResetQuestionary()

        // Rebuilds the pinned questionnaire in cuestionario_Main order. When Cantidad() is 0 the
        // range 0..-1 is empty and no question is inserted.
        for (a in 0..Memory.cuestionario_Main.Cantidad()-1){
            val pregunta = Memory.cuestionario_Main.ReturnQuestion(a)
            if (pregunta.marcada) {
                Memory.cuestionario_Marcadas.InsertQuestion(pregunta)
            }
        }
    }


    /**
     * Tints the chosen button with the darker colour and the other three with the lighter one,
     * using SCREEN blending on their backgrounds. A value other than the four names leaves every
     * button unchanged.
     */
    fun Print_Buttons(Opcion:String){
        val col_selected: Int=Color.argb(255,49, 49, 86)
        val col_unselected=Color.argb(255, 91, 120, 135)

        when(Opcion){
            "All"->{
                AllButton.background.setColorFilter(col_selected, PorterDuff.Mode.SCREEN)
                RightButton.background.setColorFilter(col_unselected, PorterDuff.Mode.SCREEN)
                WrongButton.background.setColorFilter(col_unselected, PorterDuff.Mode.SCREEN)
                PinButton.background.setColorFilter(col_unselected, PorterDuff.Mode.SCREEN)
            }
            "Right"->{
                RightButton.background.setColorFilter(col_selected,PorterDuff.Mode.SCREEN)
                AllButton.background.setColorFilter(col_unselected,PorterDuff.Mode.SCREEN)
                WrongButton.background.setColorFilter(col_unselected,PorterDuff.Mode.SCREEN)
                PinButton.background.setColorFilter(col_unselected, PorterDuff.Mode.SCREEN)
            }
            "Wrong"->{
                WrongButton.background.setColorFilter(col_selected,PorterDuff.Mode.SCREEN)
                RightButton.background.setColorFilter(col_unselected,PorterDuff.Mode.SCREEN)
                AllButton.background.setColorFilter(col_unselected,PorterDuff.Mode.SCREEN)
                PinButton.background.setColorFilter(col_unselected, PorterDuff.Mode.SCREEN)
            }
            "Pin"->{
                PinButton.background.setColorFilter(col_selected, PorterDuff.Mode.SCREEN)
                RightButton.background.setColorFilter(col_unselected,PorterDuff.Mode.SCREEN)
                WrongButton.background.setColorFilter(col_unselected,PorterDuff.Mode.SCREEN)
                AllButton.background.setColorFilter(col_unselected,PorterDuff.Mode.SCREEN)
            }
        }
    }


    /**
     * cuestionario_Main is emptied before the source is chosen. An unknown Tipo keeps the fresh
     * empty Cuestionario as the source, so cuestionario_Main ends up empty.
     */
    fun Crea_Nuevo_Cuestionario(Tipo:String){
        var cuest_temp= Cuestionario()
        Memory.cuestionario_Main.ResetQuestionary()

        when(Tipo){
            "Correcta"->{
                cuest_temp=Memory.cuestionario_Correctas
            }
            "Incorrecta"->{
                cuest_temp=Memory.cuestionario_Incorrectas
            }

            "Marcada"->{
                cuest_temp=Memory.cuestionario_Marcadas
            }
        }

        //creamos un nuevo cuestionario con las preguntas resetadas y renumeradas segun posicion (MARCADAS CORRECTAS INCORRECTAS)
        for (a in 0..cuest_temp.Cantidad()-1) {
            // Each copied question goes through Resetea_Pregunta and is renumbered from 1 in
            // source order. For example, three incorrect questions at positions "4", "9" and "12"
            // become "1", "2" and "3".
            var pregunta_temp= Pregunta_Methods.Resetea_Pregunta(pregunta = cuest_temp.ReturnQuestion(a))
            pregunta_temp.posicion = (a+1).toString()

            Memory.cuestionario_Main.InsertQuestion(pregunta_temp)

        }

        //restauramos el memory para este cuestionario que ya fue actualizado
        Memory.Reset()
        // The count is read from cuestionario_Manejable after Memory.Reset(), so it reflects
        // whatever that call leaves there.
        Memory.cantidad_a_Contestar = Memory.cuestionario_Manejable.Cantidad()

    }




    //*************************************************************************************************************************************************************************
    // funcion completa para crear nuestro ARrayList<Objecto_Pregunta> con los valores de las preguntas contestadas y otros  items de la llase Pregunta
    fun crea_Objecto_Pregunta(Quest: Cuestionario){
        var pregunta: Pregunta
        var correctas: String
        var pin_marcado: Boolean
        var pos_pregunta:String
        var pregunta_Texto: String

        // A new list is filled each time, so a filter still running over the previous adapter's
        // list never sees it change; every caller then builds a new adapter on this one.
        PreguntasLista = ArrayList()
        for (a in 0..Quest.Cantidad()-1) {
            pregunta= Quest.ReturnQuestion(a)

            correctas=pregunta.contestada
            pos_pregunta=pregunta.posicion
            pin_marcado=pregunta.marcada
            pregunta_Texto = "${pregunta.ID} : ${pregunta.question}"

            PreguntasLista.add(QuestionItemClass(pregunta_Texto, correctas,pin_marcado, pos_pregunta))
        }
    }
    //*************************************************************************************************************************************************************************




inner class RecyclerAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>, Filterable {
    /**
     * Used only to inflate row layouts, and left null when the no-argument constructor is used
     * alone.
     */
    private var context: Context? = null

    /**
     * The rows currently shown. It starts as the full list and is replaced by each filter result.
     */
    var list: ArrayList<QuestionItemClass>? = null
    private var recyclerFilter: RecyclerFilter? = null
    /**
     * The unfiltered source every search runs against, so clearing the query brings all rows back.
     */
    private var listfull:ArrayList<QuestionItemClass>? =null
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var PreguntaText: TextView? = null
        var Image: ImageView? = null
        var ImagePin: ImageView?= null

        /**
         * The empty click listener set here is replaced in onBindViewHolder for each bound row.
         */
        init {
            itemView.setOnClickListener(View.OnClickListener {
            })

            PreguntaText = itemView.findViewById<TextView>(R.id.questionText)
            Image = itemView.findViewById<ImageView>(R.id.rightImage)
            ImagePin = itemView.findViewById<ImageView>(R.id.pinImage)

        }
    }

    /**
     * Both list and listfull point to the same ArrayList. Filtering never changes it and puts
     * matches in a new list instead.
     */
    constructor(context:Context, list:ArrayList<QuestionItemClass>) : this() {
        this.listfull=list
        this.list=list
        this.context=context
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.question_row, parent, false)
        return ViewHolder(view)
    }

    /**
     * Counts the filtered rows, not the full list.
     */
    override fun getItemCount(): Int {
        return list?.size as Int
    }

    /**
     * Because row views are recycled, every branch sets both images explicitly, so a reused row
     * never keeps the previous row's icons. A blank answer clears the result image, "Correcta"
     * shows the right icon, and any other non-empty value shows the wrong icon.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as ViewHolder

        if (viewHolder.PreguntaText != null) {
            viewHolder.PreguntaText!!.text = list?.get(position)?.pregunta
        }

        if (list?.get(position)?.correcta!="") {
            if (list?.get(position)?.correcta == "Correcta") {
                viewHolder.Image?.findViewById<ImageView>(R.id.rightImage)
                    ?.setImageResource(R.drawable.rightpic)
            } else {
                viewHolder.Image?.findViewById<ImageView>(R.id.rightImage)
                    ?.setImageResource(R.drawable.wrongpic)
            }
        }
        else{
            viewHolder.Image?.findViewById<ImageView>(R.id.rightImage)
                ?.setImageResource(0)
        }

        // The pin icon is shown only when marcada is true, and a null item also clears it.
        if (list?.get(position)?.marcada==true) {viewHolder.ImagePin?.setImageResource(R.drawable.ic_pin)}
        else{viewHolder.ImagePin?.setImageResource(0)}

        // Tapping a row highlights it, turns its 1-based position into a 0-based index (for
        // example "5" becomes 4), points cuestionario_Manejable back at cuestionario_Main and
        // closes the screen.
        holder.itemView.setOnClickListener(View.OnClickListener {
            holder.itemView.setBackgroundColor(Color.parseColor("#597886"))
            Memory.posicion=list?.get(position)?.posicion?.toInt()!!-1

            Memory.cuestionario_Manejable=Memory.cuestionario_Main
            Memory.cantidad_a_Contestar = Memory.cuestionario_Manejable.Cantidad()

            finish()

        })


    }

    /**
     * Each adapter creates one filter the first time one is needed and reuses it afterwards.
     */
    override fun getFilter(): Filter {
        if (recyclerFilter == null){
            recyclerFilter = RecyclerFilter()
        }
        return recyclerFilter as RecyclerFilter
    }
    inner class RecyclerFilter: Filter() {
        /**
         * Matching is a case-insensitive substring test on the row text, which includes the ID.
         * For example, "water" matches "3 : What is WATER". A null or empty query returns listfull
         * unchanged. Filter runs this method on a worker thread.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()

            if (constraint!= null && constraint.isNotEmpty()){
                val filter = ArrayList<QuestionItemClass>()

                for (i in 0..(listfull?.size?.minus(1) as Int)){
                    if(listfull?.get(i)?.pregunta?.toLowerCase()?.contains(constraint.toString().toLowerCase()) as Boolean){
                        filter.add(listfull?.get(i) as QuestionItemClass)
                    }
                }
                results.values = filter
                results.count = filter.size
            }else{
                results.values = listfull
                results.count = listfull?.size as Int
            }
            return results
        }

        /**
         * Filter calls this on the main thread, where the shown list is swapped and every row is
         * redrawn.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            list = results?.values as ArrayList<QuestionItemClass>
            notifyDataSetChanged()
        }

    }

    /**
     * The secondary constructor delegates here, and this constructor leaves all fields null.
     */
    constructor() {}

}

/**
 * Every change to the search text filters whichever adapter is installed at that moment. A new
 * adapter installed by a button shows its full list until the query text changes again.
 */
override fun onCreateOptionsMenu(menu: Menu?): Boolean {

    menuInflater.inflate(R.menu.activity_main_menu, menu)
    val searchItem: MenuItem? = menu?.findItem(R.id.action_search)
    val searchView : SearchView = searchItem?.actionView as SearchView
    searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
        // Returning false lets SearchView apply its default submit handling, since filtering
        // already happens as the text changes.
        override fun onQueryTextSubmit(query: String?): Boolean {
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            adapter?.filter?.filter(newText)
            return false
        }

    })
    return super.onCreateOptionsMenu(menu)
}


//***************************************************************************************************************************************************************************************
//**************************************************************************************************************************************************************************************
//EVENTOS PRINCIPALES
    override fun onPause() {
        super.onPause()
    }

    /**
     * Like a row click, this points cuestionario_Manejable back at cuestionario_Main, but
     * Memory.posicion is left untouched. finish() is called directly instead of the default back
     * handling.
     */
    override fun onBackPressed() {
        Memory.cuestionario_Manejable=Memory.cuestionario_Main
        Memory.cantidad_a_Contestar = Memory.cuestionario_Manejable.Cantidad()
        finish()
    }
//***************************************************************************************************************************************************************************************
//**************************************************************************************************************************************************************************************
}
