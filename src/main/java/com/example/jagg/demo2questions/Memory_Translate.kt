/*
 * Holds the message text for a search that finds no results, one entry per language.
 */
package com.example.jagg.demo2questions

object Memory_Translate {
    var mensaje_No_Opciones_Spanish: String = "Su búsqueda genero 0 resultados !"
    var mensaje_No_Opciones_English: String = "Su búsqueda genero 0 resultados !"
}
