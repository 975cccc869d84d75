package manager.attributionagent.model

enum class DeepLinkType {
    ORGANIC,
    MARKETING
}
