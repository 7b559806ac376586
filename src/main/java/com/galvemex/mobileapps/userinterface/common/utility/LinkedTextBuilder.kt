/*
 * Turns a map of link target to link text into HTML anchor strings and parses them into styled
 * text with link spans. One overload places the anchors into a format string's placeholders. The
 * other joins them into a single comma-separated text.
 */
package com.galvemex.mobileapps.userinterface.common.utility

import android.text.Spanned

import androidx.core.text.HtmlCompat

object LinkedTextBuilder {

    fun textToLinkedText(textWLinks: Map<String, String>, unformattedText: String): Spanned {
        val linksFormatString = textToLinksBuilder(textWLinks)
        // Anchors fill the placeholders in the map's iteration order. For example, "See %s" with
        // one entry gives "See " followed by that entry's anchor.
        val html = String.format(unformattedText, *linksFormatString)
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    fun textToLinkedText(textWLinks: Map<String, String>): Spanned {
        // joinToString uses its default separator, ", ".
        val linksFormatString = textToLinksBuilder(textWLinks).joinToString()
        return HtmlCompat.fromHtml(linksFormatString, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    private fun textToLinksBuilder(textWLinks: Map<String, String>): Array<String> {
        val linkFormatStrings = textWLinks.keys.map { link ->
            "<a href=\"$link\">${textWLinks[link]}</a>"
        }
        return Array(linkFormatStrings.size) { index ->
            linkFormatStrings[index]
        }
    }
}
