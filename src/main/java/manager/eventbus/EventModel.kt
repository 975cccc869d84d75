package manager.eventbus

/**
 * An event on the EventBus: its id (a ZenvaBexEvent or ZotloEvent code, or a raw id) and its payload.
 */
class EventModel(val type: Int, val data: Any?)
