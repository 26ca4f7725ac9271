/*
 * Binds FilesPreviewActivity's annotated fields to views in its layout and routes the select and
 * cancel buttons to onSelectClick and onCancelClick. The constructor finds each view under the
 * source root and keeps the clickable ones in view7f0800d3 and view7f0800c2. unbind then nulls the
 * activity's fields and detaches those listeners.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.joanzapata.pdfview.PDFView;

import lt.dormelix.R;

public class FilesPreviewActivity_ViewBinding implements Unbinder {
  private FilesPreviewActivity target;

  private View view7f0800d3;

  private View view7f0800c2;

  /**
   * Uses the activity window's decor view as the root, so setContentView must already have run.
   */
  public FilesPreviewActivity_ViewBinding(FilesPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilesPreviewActivity_ViewBinding(final FilesPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mPdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'mPdfView'", PDFView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    // but_select is fetched once and serves as the typed mButtonSelect field, as the click source
    // and as the view remembered for unbind.
    view = Utils.findRequiredView(source, R.id.but_select, "field 'mButtonSelect' and method 'onSelectClick'");
    target.mButtonSelect = Utils.castView(view, R.id.but_select, "field 'mButtonSelect'", Button.class);
    view7f0800d3 = view;
    // The debouncing listener drops repeated taps that arrive before the first is handled, which
    // helps keep a double tap from finishing with a result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick();
      }
    });
    // but_cancel has no field in the activity, so it is looked up only to attach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.but_cancel, "method 'onCancelClick'");
    view7f0800c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    FilesPreviewActivity target = this.target;
    // Calling unbind a second time throws here instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mProgress = null;
    target.mPdfView = null;
    target.mImageView = null;
    target.mButtonSelect = null;

    // Listeners are removed so the buttons stop holding anonymous listeners that refer to the
    // activity.
    view7f0800d3.setOnClickListener(null);
    view7f0800d3 = null;
    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
  }
}
