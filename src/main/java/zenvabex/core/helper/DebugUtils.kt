package zenvabex.core.helper

fun <T : Any> T.log(message: String?, e: Throwable? = null) {
    // Only resolves the receiver's class name; nothing is written out.
    javaClass.simpleName
}
/**
 * A null message is passed on as "".
 */
fun log(tag: String, message: String?) {
    LogHelper.logDebug(tag, message.orEmpty())
}
/**
 * A null throwable or message becomes "null".
 */
fun log(tag: String, e: Throwable?) {
    LogHelper.logDebug(tag, (e?.message).toString())
}
