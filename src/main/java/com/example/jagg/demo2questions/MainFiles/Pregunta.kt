/*
 * Holds one quiz question as mutable strings: the text, four answers, the correct one, the answer
 * state, an explanation and media.
 */
package com.example.jagg.demo2questions.MainFiles

import java.io.Serializable

/**
 * Every field has a default, so Pregunta() gives a blank question.
 */
class Pregunta (var ID:String="",var question:String="",var answ1:String="",var answ2:String="",var answ3:String="",var answ4:String="",var correcta:String="",var contestada:String="",var explanation:String="",var foto:String="",var audio:String="",var url1:String="",var url2:String="",var posicion:String="",var marcada:Boolean=false,var opcion:String="") : Serializable
