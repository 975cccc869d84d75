/*
 * Registers custom fonts with React Native's font manager. A font comes from a bundled font
 * resource when its name matches one, otherwise from a file cached in the app's external
 * ZenvaBexFonts folder, and otherwise by download. setTypeFaceForReact drives the flow: it stores
 * the context and loads the resource fonts. controlLocalfonts then splits the server list, and
 * compareWithLocal checks what remains against the list saved in Paper under LOCAL_FONTS. The
 * object's lists keep their contents between calls.
 */
package zenvabex.core.react

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.facebook.react.views.text.ReactFontManager
import com.github.kittinunf.fuel.Fuel
import zenvabex.core.helper.LogHelper
import zenvabex.core.models.CustomFont
import zenvabex.core.models.MultipleDynamicFont
import io.paperdb.Paper
import java.io.File
import java.lang.reflect.Field

@SuppressLint("StaticFieldLeak")
object MultipleCustomFontHelper {
    /**
     * Set by setTypeFaceForReact; while it is null, getExternalFilesDir is skipped and fontFile
     * resolves against the working directory.
     */
    var context: Context? = null
    /**
     * Server fonts that matched a bundled resource font by name.
     */
    private val clearFontsFromClient = ArrayList<CustomFont>()
    /**
     * Every server font passed in; after the removeAll it holds only those without a bundled
     * match.
     */
    private val clearFontsFromServerSide = ArrayList<CustomFont>()
    /**
     * Fonts loaded from resources, appended to on each retrieveFontNames call.
     */
    private val typeFaces = ArrayList<MultipleDynamicFont>()
    val fontUrl = "https://www.1001fonts.com/download/font/alex-brush.regular.ttf"

    /**
     * Registers each server font that has a same-named resource typeface, using the first match; a
     * match whose typeface is null still counts as bundled but is not registered.
     */
    private fun controlLocalfonts(fontArray: ArrayList<CustomFont>, typeFaces: ArrayList<MultipleDynamicFont>) {

        fontArray.forEach {
            clearFontsFromServerSide.add(it)

            for (dynamicFont in typeFaces) {
                if (it.name == dynamicFont.typeName) {
                    clearFontsFromClient.add(it)
                    dynamicFont.typeFace?.let { typeface ->
                        setFontToReact(dynamicFont.typeName, typeface.style, typeface)
                    }
                    break
                }
            }
        }

        // clear is the same list object as clearFontsFromServerSide, and removeAll drops every
        // element equal to a bundled match.
        val clear = clearFontsFromServerSide
        clear.removeAll(clearFontsFromClient)

        compareWithLocal(clear)
    }

    /**
     * With no saved list, every font downloads; otherwise a font loads from its cached file when a
     * saved entry of the same name is at least as new, and it downloads when the saved entry is
     * older or absent, or when the file fails to load.
     */
    private fun compareWithLocal(clear: ArrayList<CustomFont>) {
        var clientNotContainsList = ArrayList<CustomFont>()
        val localFont : ArrayList<CustomFont>? = Paper.book().read("LOCAL_FONTS")
        if (localFont == null || localFont.isEmpty()) {
            downloadFonts(clear)
        } else {
            for (serverFont in clear) {
                var clientContains = false
                for (clientFont in localFont) {
                    if (clientFont.name == serverFont.name) {
                        // Example: a saved updatedAt of 5 against a server value of 7 means a
                        // re-download, while 7 against 7 means the cached file is loaded.
                        if (clientFont.updatedAt < serverFont.updatedAt) {
                            // an outdated local copy does not count as present
                            clientContains = false
                            // continue keeps scanning, so a later saved entry with the same name
                            // can still set clientContains.
                            continue
                        } else {
                            clientContains = true
                            try {
                                val externalFilesDir: File? = context?.getExternalFilesDir("ZenvaBexFonts")
                                val font = fontFile(externalFilesDir, serverFont.name)
                                    ?: throw IllegalArgumentException("Invalid font name")
                                val typeface = Typeface.createFromFile(font)
                                setFontToReact(serverFont.name, typeface.style, typeface)
                            } catch (e: Exception) {
                                clientNotContainsList.add(serverFont)
                                // clientContains stays true so that the font is not added to the
                                // download list a second time below.
                                clientContains = true
                            }
                        }
                    }
                }
                if (!clientContains) {
                    clientNotContainsList.add(serverFont)
                }
            }

            downloadFonts(clientNotContainsList)
        }
        // The saved list becomes the server fonts without bundled matches and is written without
        // waiting for download results; a cached file that later fails to load is fetched again.
        Paper.book().write("LOCAL_FONTS", clear)
    }

    @SuppressLint("StaticFieldLeak")
    private fun downloadFonts(clear: ArrayList<CustomFont>) {
        val externalFilesDir: File? = context?.getExternalFilesDir("ZenvaBexFonts")
        clear.forEach {
            val target = fontFile(externalFilesDir, it.name)
            if (target == null) {
                LogHelper.logError("FontException", "Invalid font name")
                return@forEach
            }
            Fuel.download(it.url)
                .fileDestination { response, url ->
                    target
                }
                .requestProgress { _, _ ->
                }
                .response { result ->
                    try {
                        val typeface = Typeface.createFromFile(target)
                        setFontToReact(it.name, typeface.style, typeface)
                    } catch (e: Exception) {
                        LogHelper.logError("FontException", "Font file not found")
                    }
                }
        }
    }

    /**
     * Returns dir/name.ttf only when its canonical path lies inside the canonical dir; for
     * example, a name of "../x" resolves to the parent folder and yields null.
     */
    private fun fontFile(dir: File?, name: String): File? {
        val file = File(dir, "$name.ttf")
        val base = (dir ?: File("")).canonicalFile
        val resolved = file.canonicalFile
        // The separator stops a sibling such as "ZenvaBexFonts2" from matching the base.
        return if (resolved.path.startsWith(base.path + File.separator)) file else null
    }

    /**
     * Loads the font resources given by the fields and adds them to the list of [MultipleDynamicFont]s
     * @param fields the font fields by R
     * @return the list of [MultipleDynamicFont]s
     */
    private fun retrieveFontNames(fields: Array<Field>, context: Context): ArrayList<MultipleDynamicFont> {
        for (field in fields) {
            try {
                LogHelper.logDebug("TAG", field.name)
                // getInt(null) reads a static int field, used as a font resource id; any failure
                // is printed and that field is skipped.
                val typeface = ResourcesCompat.getFont(context, field.getInt(null))
                typeFaces.add(MultipleDynamicFont(typeface, field.name))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return typeFaces
    }

    internal fun setFontToReact(fontFamilyName: String, fontStyle: Int, fontTypeFace: Typeface) {
        // fontStyle is not used; every font is registered under Typeface.NORMAL for its family
        // name.
        ReactFontManager.getInstance().setTypeface(fontFamilyName, Typeface.NORMAL, fontTypeFace)
    }

    fun setTypeFaceForReact(context: Context, fontFields: Array<Field>, fonts: ArrayList<CustomFont>) {
        // The context must be stored before the font checks, which use it to find the external
        // files folder.
        MultipleCustomFontHelper.context = context
        val typefaces = retrieveFontNames(fontFields, context)
        controlLocalfonts(fonts, typefaces)
    }
}
