package com.teldetro.ploutos.model

data class RegisterResponse(
    val success: Boolean? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null
)
