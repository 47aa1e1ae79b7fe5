package com.example.jagg.demo2questions.MainFiles

import java.io.Serializable

/**
 * All fields default to empty or false, so Pregunta() yields a blank question.
 */
class Pregunta (var ID:String="",var question:String="",var Answ1:String="",var Answ2:String="",var Answ3:String="",var Answ4:String="",var Correcta:String="",var Contestada:String="",var Explanation:String="",var foto:String="",var audio:String="",var url1:String="",var url2:String="",var posicion:String="",var marcada:Boolean=false,var Opcion:String="") : Serializable
