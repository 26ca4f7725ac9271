// Stand-in for com.joanzapata.pdfview.listener.OnLoadCompleteListener (android-pdfview, not served here).
package com.joanzapata.pdfview.listener;

/**
 * Told on the main thread when a document has been opened.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
