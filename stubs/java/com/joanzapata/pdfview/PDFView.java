// Stand-in for com.joanzapata.pdfview.PDFView (android-pdfview, not served here). Pages are drawn with
// android.graphics.pdf.PdfRenderer; where the file cannot be opened that way, a plain placeholder page
// with the file name is shown instead.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.joanzapata.pdfview.listener.OnLoadCompleteListener;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows one page of a PDF file at a time, fitted to the view; a horizontal fling turns pages when
 * swipe is on. Opening and rendering run off the main thread.
 */
public class PDFView extends View {
    private static final String TAG = "PDFView";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector mGestureDetector;
    private ExecutorService mExecutor;

    private File mFile;
    private volatile PdfRenderer mRenderer;
    private ParcelFileDescriptor mDescriptor;
    private int mPageCount;
    /** Current page, from 0. */
    private int mCurrentPage;
    private Bitmap mPageBitmap;
    private boolean mSwipeEnabled = true;
    private boolean mShowMinimap;
    private boolean mPlaceholder;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In this stub the only gesture is a fling that turns pages; unlike the library's view,
        // there is no pinch or double-tap zoom and no dragging within a page.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return mSwipeEnabled;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (!mSwipeEnabled || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                jumpTo(mCurrentPage + 1 + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    /** Starts the configuration of a load from a local file. */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Shows a page, numbered from 1; out-of-range numbers are clamped. */
    public void jumpTo(int page) {
        if (mRenderer == null || mPageCount == 0) {
            return;
        }
        int index = Math.max(0, Math.min(mPageCount - 1, page - 1));
        if (index == mCurrentPage && mPageBitmap != null) {
            return;
        }
        mCurrentPage = index;
        executor().execute(() -> {
            Bitmap bitmap = renderPage(index);
            mMainHandler.post(() -> {
                mPageBitmap = bitmap;
                invalidate();
            });
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPageBitmap != null) {
            float scale = Math.min((float) getWidth() / mPageBitmap.getWidth(),
                    (float) getHeight() / mPageBitmap.getHeight());
            float w = mPageBitmap.getWidth() * scale;
            float h = mPageBitmap.getHeight() * scale;
            float left = (getWidth() - w) / 2f;
            float top = (getHeight() - h) / 2f;
            canvas.drawBitmap(mPageBitmap, null, new RectF(left, top, left + w, top + h), mPaint);
            if (mShowMinimap && mPageCount > 0) {
                // Here the minimap option only prints the page number near the bottom, where the
                // library draws a small overview of the page showing the visible area while
                // zoomed.
                drawLabel(canvas, (mCurrentPage + 1) + " / " + mPageCount, getHeight() - mPaint.getTextSize());
            }
        } else if (mPlaceholder) {
            drawPlaceholder(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycle();
    }

    /** Closes the document. */
    public void recycle() {
        ExecutorService executor = mExecutor;
        mExecutor = null;
        if (executor != null) {
            executor.execute(this::closeDocument);
            executor.shutdown();
        }
    }

    private ExecutorService executor() {
        if (mExecutor == null) {
            mExecutor = Executors.newSingleThreadExecutor();
        }
        return mExecutor;
    }

    private void load(File file, int defaultPage, OnLoadCompleteListener listener) {
        mFile = file;
        mPageBitmap = null;
        mPlaceholder = false;
        executor().execute(() -> {
            closeDocument();
            int pages;
            int index;
            Bitmap bitmap;
            try {
                mDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                mRenderer = new PdfRenderer(mDescriptor);
                pages = mRenderer.getPageCount();
                index = Math.max(0, Math.min(pages - 1, defaultPage - 1));
                bitmap = pages > 0 ? renderPage(index) : null;
            } catch (Exception | LinkageError e) {
                Log.e(TAG, "Cannot open " + file, e);
                closeDocument();
                pages = 0;
                index = 0;
                bitmap = null;
            }
            int pageCount = pages;
            int pageIndex = index;
            Bitmap pageBitmap = bitmap;
            mMainHandler.post(() -> {
                mPageCount = pageCount;
                mCurrentPage = pageIndex;
                mPageBitmap = pageBitmap;
                mPlaceholder = pageBitmap == null;
                invalidate();
                if (listener != null) {
                    listener.loadComplete(pageCount);
                }
            });
        });
    }

    /** Renders a page on white at about the view's width. Runs on the executor. */
    private Bitmap renderPage(int index) {
        PdfRenderer.Page page = mRenderer.openPage(index);
        try {
            int targetWidth = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            float scale = (float) targetWidth / page.getWidth();
            Bitmap bitmap = Bitmap.createBitmap(targetWidth, Math.max(1, Math.round(page.getHeight() * scale)),
                    Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            page.close();
        }
    }

    private void closeDocument() {
        if (mRenderer != null) {
            mRenderer.close();
            mRenderer = null;
        }
        if (mDescriptor != null) {
            try {
                mDescriptor.close();
            } catch (Exception e) {
                Log.w(TAG, "close", e);
            }
            mDescriptor = null;
        }
    }

    private void drawPlaceholder(Canvas canvas) {
        float margin = getWidth() * 0.1f;
        float pageWidth = getWidth() - 2 * margin;
        float pageHeight = Math.min(getHeight() - 2 * margin, pageWidth * 1.414f);
        float top = (getHeight() - pageHeight) / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(margin, top, margin + pageWidth, top + pageHeight, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRect(margin, top, margin + pageWidth, top + pageHeight, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        drawLabel(canvas, mFile != null ? mFile.getName() : "PDF", top + pageHeight / 2f);
    }

    private void drawLabel(Canvas canvas, String text, float y) {
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, getWidth() / 2f, y, mPaint);
    }

    /** Options of one load, ended by {@link #load()}. */
    public class Configurator {
        private final File mFileToLoad;
        private int mDefaultPage = 1;
        private boolean mMinimap;
        private boolean mSwipe = true;
        private OnLoadCompleteListener mOnLoad;

        private Configurator(File file) {
            mFileToLoad = file;
        }

        /** The page shown first, numbered from 1. */
        public Configurator defaultPage(int defaultPage) {
            mDefaultPage = defaultPage;
            return this;
        }

        /** Shows the page number over the page. */
        public Configurator showMinimap(boolean showMinimap) {
            mMinimap = showMinimap;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            mSwipe = enableSwipe;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            mOnLoad = onLoadCompleteListener;
            return this;
        }

        public void load() {
            mShowMinimap = mMinimap;
            mSwipeEnabled = mSwipe;
            PDFView.this.load(mFileToLoad, mDefaultPage, mOnLoad);
        }
    }
}
