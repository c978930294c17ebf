// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer): a View that opens a PDF file and
// finds its page count (PdfRenderer, else the /Type /Page objects, also inside Flate streams); it draws no
// pages. A file it cannot open, or a default page outside the document, goes to the onPageError listener.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern STREAM = Pattern.compile("stream\\r?\\n(.*?)endstream", Pattern.DOTALL);
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    static int countPages(File file) throws IOException {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            if (renderer.getPageCount() > 0) return renderer.getPageCount();
        } catch (Exception | LinkageError ignored) {
            // not readable by the platform renderer here: count the page objects below
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) throw new IOException("Not a PDF file: " + file);
        StringBuilder all = new StringBuilder(text);
        Matcher stream = STREAM.matcher(text);
        while (stream.find()) {
            Inflater inflater = new Inflater();
            inflater.setInput(stream.group(1).getBytes(StandardCharsets.ISO_8859_1));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try {
                for (int n; (n = inflater.inflate(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (Exception notFlate) {
                // not a Flate stream
            } finally {
                inflater.end();
            }
            all.append(out.toString(StandardCharsets.ISO_8859_1.name()));
        }
        int count = 0;
        for (Matcher page = PAGE.matcher(all); page.find(); ) count++;
        return count;
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnPageErrorListener onPageErrorListener;

        Configurator(File file) {
            this.file = file;
        }

        /**
         * The password is ignored here, unlike the library, which uses it to open a
         * password-protected document.
         */
        public Configurator password(String password) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * This setting, and the swipe-direction and double-tap settings below, are ignored here;
         * the library applies them to how the view responds to gestures.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageErrorListener = listener;
            return this;
        }

        /**
         * Loading happens at once on the calling thread here. The library opens the document in
         * the background and reports a document that cannot be opened to its onError listener.
         */
        public void load() {
            try {
                pageCount = countPages(file);
                if (defaultPage < 0 || defaultPage >= pageCount) {
                    throw new IOException("Page " + defaultPage + " not in " + pageCount + " pages of " + file);
                }
            } catch (IOException e) {
                if (onPageErrorListener != null) onPageErrorListener.onPageError(defaultPage, e);
            }
            invalidate();
        }
    }
}
