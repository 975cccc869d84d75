/*
 * Adds a DEEP_LINK_RESPONSE event code to EventModel, taken from the hashCode of that string.
 */
package manager.attributionagent

import manager.eventbus.EventModel

val EventModel.DEEP_LINK_RESPONSE: Int
    get() = "DEEP_LINK_RESPONSE".hashCode()
