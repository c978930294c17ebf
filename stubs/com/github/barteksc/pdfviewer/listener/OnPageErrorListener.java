// Stand-in for AndroidPdfViewer's OnPageErrorListener (com.github.barteksc.pdfviewer.listener): a page that
// cannot be shown.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
