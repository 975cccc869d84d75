package com.teldetro.ploutos.model

enum class PloutosPlatform(val value: String) {
    ANDROID("android")
}
