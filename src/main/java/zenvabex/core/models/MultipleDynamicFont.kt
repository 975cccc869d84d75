/*
 * Pairs a nullable Typeface with a nullable type name string.
 */
package zenvabex.core.models

import android.graphics.Typeface

data class MultipleDynamicFont(val typeFace: Typeface?, val typeName: String?)
