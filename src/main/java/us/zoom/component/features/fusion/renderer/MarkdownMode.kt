package us.zoom.component.features.fusion.renderer

/**
 * Markdown 渲染模式
 */
enum class MarkdownMode {
    /**
     * 服务端已处理模式
     */
    SERVER_PROCESSED,

    /**
     * 客户端解析模式
     */
    CLIENT_PARSED
}
