/*
 * Turns loaded markdown text into rendered output. Markwon parses it and sets it on the fragment's
 * markdown view, which must be non-null at that moment.
 */
package com.velrodex.app.module.article

import com.velrodex.app.util.FileUrlReader
import io.noties.markwon.Markwon

internal class ArticleMarkdownCallback(
    private val markWon: Markwon,
    private val observer: ArticleObserver
) : FileUrlReader.MarkdownCallback by FileUrlReader.MarkdownCallback({ s ->
    val markDown = markWon.toMarkdown(s)
    markWon.setParsedMarkdown(observer.fragment.articleView!!.getMarkdownView(), markDown)
})
