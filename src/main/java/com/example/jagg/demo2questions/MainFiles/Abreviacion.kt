/*
 * Holds fourteen mutable string fields, each defaulting to empty, in a Serializable class so an
 * instance can go through Java serialization.
 */
package com.example.jagg.demo2questions.MainFiles

import java.io.Serializable

class Abreviacion(var ID:String="",var Abrev:String="",var Descripcion:String="", var Categoria:String="", var Name1:String ="", var Name2:String = "",var Correcta:String = "",var Contestada:String = "",var Explanation:String = "",var foto:String = "",var Exp:String = "",var ext1:String = "",var ext2:String = "",var ext3:String = ""):Serializable
{

}
