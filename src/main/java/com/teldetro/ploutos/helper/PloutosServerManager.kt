package com.teldetro.ploutos.helper

object PloutosServerManager {
    var debugMode = false
        private set

    fun setDebuggable(debuggable: Boolean) {
        debugMode = debuggable
    }
}
