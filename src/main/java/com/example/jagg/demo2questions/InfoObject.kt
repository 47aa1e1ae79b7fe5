package com.example.jagg.demo2questions

/**
 * Plain mutable holder that pairs a title with its info text.
 */
class InfoObject (var Title: String, var Info: String){


}
