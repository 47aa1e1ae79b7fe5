/*
 * Holds the app's fixed help texts. GeneraInfo maps a quiz data file name to a title and a
 * description. llenaMenu builds the question-and-answer list that HelpActivity shows through
 * HelpAdapter. Both functions create new InfoObject values on every call and keep no state between
 * calls.
 */
package com.example.jagg.demo2questions

/**
 * A Kotlin object is a single shared instance, so callers use Info.GeneraInfo(...) and
 * Info.llenaMenu() directly, without constructing anything.
 */
object Info {
    /** -------------------------------------------
     * Información de los cuadros en TITULO e INFO
    ---------------------------------------------*/



    fun GeneraInfo(Nombre: String) : InfoObject { // Crea el objeto a enviar
        // Starts with blank title and info and fills both only when a branch matches. An unlisted
        // name such as "jeppimg.xml" comes back with the blank values it was created with.
        val InfoObject = InfoObject("","")

        // Matching uses exact, case-sensitive string equality, and there is no else branch. A name
        // must be spelled exactly as listed, for example "senales.xml" without ñ, or the result
        // stays blank.
        when (Nombre){
            "ops.xml", "emergencies.xml", "aerodinamics.xml", "balance.xml", "performance.xml",
            "weather.xml", "navigation.xml", "full.xml", "regulations.xml" -> {
                // Nine topic file names share this one title and description. For example,
                // "weather.xml" and "full.xml" produce identical results.
                InfoObject.title = "AIRLINE TRANSPORT PILOT"
                // This shared description covers general theory topics, which is why one text
                // serves every file name in this branch.
                InfoObject.info = "El examen de ATP cuenta con un compendio extraído de la publicación ATP knowledge TEST 2019 (ACTUALIZADO) en temas como aerodinámica, meteorología, operaciones y teoría general de aviación, estos temas forma parte de la teoría básica necesaria que cualquier piloto debe de tener y entender, cuenta con imágenes de alta definición y explicaciones detalladas de cada uno de los conceptos básicos, ya sea si eres principiante en el mundo de la aviación o cuentas con experiencia  esta es una herramienta muy útil para repasar conceptos básicos y generales de aviación. "
            }
            "rtari.xml" ->    {
                // Matches the FileName that FirstMenu's RTARI button passes to selection_Menu.
                InfoObject.title = "INFORMACION DEL ATC RTARI TEST"
                InfoObject.info = "El examen RTARI ATC cuenta con una base de datos de audios extraídos de comunicaciones de tráfico aéreo en tiempo real el cual sin una conexión a internet permite el estudio y mejoramiento del entendimiento de las comunicaciones técnicas del idioma Ingles, ya sea para mantenerse actualizado y practicar o si se encuentra próximo a presentar un examen RTARI, esta sección  ayuda mucho a perfeccionar el oído y el entendimiento del idioma técnico Ingles." }
            "definiciones.xml" -> {
                // Applies only to "definiciones.xml"; the text describes a test on the definitions
                // and abbreviations section.
                InfoObject.title = "DEFINICIONES JEPPESEN"
                InfoObject.info = "El examen de Definiciones esta basado en la sección  principal de Jeppesen Introduction Abreviaciones y Definiciones, incluye cada uno de los contenidos de esta sección con referencias, imágenes y explicaciones." }

            "aproximacion.xml" -> {
                // Applies only to "aproximacion.xml"; the text lists the chart types that test
                // covers.
                InfoObject.title = "CARTAS DE APROXIMACION"
                InfoObject.info = "El examen de CARTAS DE APROXIMACION permite el repaso y estudio de la simbología de las cartas de aproximación, cuenta  con una base de datos de imágenes de alta definición de extractos de cartas de aproximación de todo tipo ( ILS, VOR, RNAV, VISUAL, ASR ) lo cual permite repasar cada uno de los componentes de una carta de aproximación así como definiciones y conceptos básicos para el entendimiento de la misma, ya sea si eres principiante en el mundo de la aviación o cuentas con experiencia  esta es una herramienta muy útil para repasar conceptos de navegación. " }
            "startsid.xml" -> {
                // Applies only to "startsid.xml", which groups arrival, departure and
                // terminal-area charts under one key.
                InfoObject.title = "CARTAS DE LLEGADA Y SALIDA"
                InfoObject.info = "El examen de CARTAS DE LLEGADA Y SALIDA permite el repaso y estudio de la simbología de las cartas de llegada, salidas y área terminal, cuenta con imágenes de alta definición y explicaciones de conceptos generales necesarios para la correcta interpretación de este tipo de cartas, ya sea si eres principiante en el mundo de la aviación o cuentas con experiencia  esta es una herramienta muy útil para repasar conceptos básicos y generales de aviación." }
            "ruta.xml"  -> {
                // Applies only to "ruta.xml"; the text says it covers both digital and printed
                // charts.
                InfoObject.title = "CARTAS EN RUTA"
                InfoObject.info = "El examen de CARTAS DE EN RUTA permite el repaso y estudio de la simbología de las cartas de en ruta tanto digitales como impresas, cuenta con una base de datos de imágenes de alta resolución así como explicaciones claras de las definiciones y conceptos básicos para entender la codificación de una carta de en ruta, ya sea si eres principiante en el mundo de la aviación o cuentas con experiencia esta es una herramienta muy útil para repasar conceptos de navegación." }
            "jeppall.xml" -> {
                // "jeppall.xml" is the combined test. Its text lists the sections that the
                // separate keys definiciones, ruta, aproximacion, aeropuerto, senales and startsid
                // cover one at a time.
                InfoObject.title = "EXAMEN COMPLETO JEPPESEN"
                InfoObject.info = "El examen completo Jepesen incluye un compendio de cada unas de las secciones de estudio Jeppesen: Definiciones, Ruta Aproximación, Aeropuerto, Señales, Cartas de llegada, Cartas de Salida, Cartas de Terminal"
            }
            "senales.xml" ->{
                // The key is written without ñ while the title uses Ñ, so callers must pass the
                // key's spelling.
                InfoObject.title = "JEPPESEN SEÑALES DE AEROPUERTO Y TIERRA"
                InfoObject.info = "El examen de SEÑALES se divide en dos aspectos importantes: señales de aeropuerto y señales de tierra. La primera incluye imágenes de alta definición y explicaciones sobre todas y cada una de las señalizaciones del entorno de aeropuerto. La segunda incluye todas las señales de tierra tanto de personal de operaciones como de emergencia las cuales son necesarias en un entorno cotidiano de aviación para operar de forma segura,  ya sea si eres principiante en el mundo de la aviación o cuentas con experiencia  esta es una herramienta muy útil para repasar conceptos generales, formas  de operación y señalización  en tierra para aeronaves. "
            }
            "aeropuerto.xml" ->{
                // Applies only to "aeropuerto.xml", the last recognized name; every other name
                // skips the when.
                InfoObject.title = "CARTAS DE AEROPUERTO"
                InfoObject.info = "El examen de CARTAS DE AEROPUERTO permite el repaso y estudio de la simbología de las cartas de aeropuerto, cuenta con imágenes de alta definición y explicaciones de conceptos generales necesarios para la correcta interpretación de este tipo de cartas, ya sea si eres principiante en el mundo de la aviación o cuentas con experiencia  esta es una herramienta muy útil para repasar conceptos básicos. "
            }
        }
    // Returns the same object whether or not a branch matched, so callers cannot tell an unknown
    // name apart except by its unchanged fields.
    return  InfoObject
    }

    /** -------------------------------------------
     *   Menu 2 --> llenado de objetos a usar
     ---------------------------------------------*/

    fun llenaMenu() : ArrayList<InfoObject> {

        // Entries appear in the help screen in the order they are added here, because HelpAdapter
        // reads items by position.
        val listaContenido = arrayListOf<InfoObject>()

        // Each entry pairs a question with its answer, and the answer is shown only in the dialog
        // opened by tapping the row.
        listaContenido.add(InfoObject("De donde es obtenida la información de las respuestas del cuestionario RTARI ?",
                "La sección RTARI ATC es un extracto de audios reales de CTA idioma ingles y presentado  en formato de pregunta y respuesta con contenido original por parte de los creadores de PPtest APP."))

        // Answers where the navigation chart quiz answers come from.
        listaContenido.add(InfoObject("De donde es obtenida la información de las respuestas de los cuestionarios de cartas Jeppesen de navegación ?",
                "La sección cartas Jeppesen incluye imágenes de cartas reales de navegación y en ruta propiedad de Jeppesen y son solo para entrenamiento la información de las respuestas son obtenidas del compendio Jeppesen Introduction."))

        // Answers where the general theory quiz content comes from.
        listaContenido.add(InfoObject("De donde es obtenida la información de las respuestas de los cuestionarios ATP ?",
                "El contenido de la sección ATP es extraído de la sección original publicada ATP 2019 cuenta con las preguntas principales e imágenes las cuales son recurrentes en exámenes de aviación de compañías a nivel mundial. "))

        // Tells the user that leaving with the device home button keeps quiz progress, and that
        // reopening the app returns to it.
        listaContenido.add(InfoObject("Necesito usar otra aplicación sin perder el progreso que debo hacer ?",
                "PPtest ofrece la opción de guardar el progreso en caso de ser necesario solo presiona el botón HOME de tu dispositivo y opera cualquier otra aplicación de manera normal en caso de querer regresar a tu cuestionario activo solo presiona el icono de PPtest de nueva cuenta."))

        // States that images and audio are bundled with the app, so no connection is needed.
        listaContenido.add(InfoObject("Necesito tener una conexión a internet para usar las imágenes y audios de PPtest ?",
                "No es necesario ya que toda la información se encuentra comprimida dentro de la APP por lo que no es necesario el tener una conexión de internet activa. "))

        // Tells the user to report a doubtful question by quoting its identifier.
        listaContenido.add(InfoObject("Creo que el contenido o la explicación de una pregunta de PPtest esta mal ?",
                "PPtest ofrece en su mayoría contenido original desarrollado por pilotos profesionales dentro del entorno de la aviación mas sin embargo en caso de creer que alguna pregunta tiene contenido erróneo puedes mandarnos un email a administrador@soporte.example con el #IDENTIFICADOR de la pregunta y tu observación para ser clarificada en breve."))

        // Explains that new content arrives through app updates.
        listaContenido.add(InfoObject("Cada cuando se modifica el contenido de PPtest ?",
                "El contenido de PPtest será modificado cada que haya una nueva versión de las preguntas o más contenido sea agregado, para usuarios que ya hayan pagado este servicio simplemente actualiza tu APP dentro de la APP store de Apple para obtener el nuevo contenido."))

        // Five numbered steps sit inside one string, so the dialog shows them as a single
        // paragraph with inline numbers rather than as a list.
        listaContenido.add(InfoObject("Cómo puedo crear un examen basado en las preguntas que tuve correctas, incorrectas o marcadas ?",
            " 1. Para crear un examen basado en tus preguntas correctas-incorrectas debes de tener por lo menos una pregunta contestada. 2. Selecciona en el menu lateral la opción Resumen General. 3. Selecciona el icono correcta - incorrecta - marcadas. 4. En la parte inferior aparece la opción Crear Examen. 5. Recuerda que una vez creado NO puedes regresar al examen anterior."))

        // Returns a new list of eight entries on every call, so HelpAdapter's getItemCount reports
        // 8.
        return listaContenido

    }


}
