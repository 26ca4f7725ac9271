/*
 * Shows a local PDF or image file full screen and lets the user confirm it or cancel. Confirming
 * returns the file's path to the caller. A caller builds the launch intent with buildIntent.
 * onCreate binds the views and sets up the toolbar, then setupView reads the extras, picks a
 * viewer by the path and hides the progress bar once the content loads. Confirming puts the same
 * path back under EXTRA_PATH with RESULT_OK. Cancel, up navigation and unsupported paths finish
 * without setting a result.
 */
package lt.dormelix.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.joanzapata.pdfview.PDFView;

import java.io.File;

import lt.dormelix.R;
import lt.dormelix.ui.utils.ConstantsUtils;

public class FilesPreviewActivity extends AppCompatActivity {

    public static final String EXTRA_PATH = "FilesPreviewActivity_extra_path";
    public static final String EXTRA_BUTTON_ACTION = "FilesPreviewActivity_extra_button_action";

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.progress) ProgressBar mProgress;
    @BindView(R.id.pdf_view) PDFView mPdfView;
    @BindView(R.id.image_view) ImageView mImageView;
    @BindView(R.id.but_select) Button mButtonSelect;

    private String mPath;

    /**
     * Builds the intent that opens this screen. buttonActionText is added only when non-null, so
     * otherwise the select button keeps its layout text. A null path still goes in, and setupView
     * then closes the screen.
     */
    public static Intent buildIntent(final Context context,
                                     final String buttonActionText,
                                     final String path) {
        Intent intent = new Intent(context, FilesPreviewActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        if (buttonActionText != null)
            intent.putExtra(EXTRA_BUTTON_ACTION, buttonActionText);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_files_preview);
        ButterKnife.bind(this);
        setupToolbar();
        setupView();
    }

    private void setupView() {
        mPath = getIntent().getStringExtra(EXTRA_PATH);
        // A missing or empty path can't be shown, so the user gets a toast and the activity closes
        // before any viewer is set up.
        if (mPath == null || mPath.isEmpty()) {
            Toast.makeText(this, R.string.attach_file_not_found, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        String buttonActionText = getIntent().getStringExtra(EXTRA_BUTTON_ACTION);
        if (buttonActionText != null) {
            mButtonSelect.setText(buttonActionText);
        }
        File file = new File(mPath);
        // The spinner is shown before a viewer is chosen. Only the PDF onLoad callback and the
        // image onResourceReady callback hide it.
        mProgress.setVisibility(View.VISIBLE);
        if (ConstantsUtils.isPdfFile(mPath)) {
            mPdfView.setVisibility(View.VISIBLE);

            // Opens at page 1 with swiping between pages. The page count passed to onLoad is not
            // used; it only signals that the spinner can go.
            mPdfView.fromFile(file).defaultPage(1).showMinimap(false).enableSwipe(true).
                    onLoad(nbOfPages -> mProgress.setVisibility(View.GONE)).load();
        } else if (ConstantsUtils.isImageFile(mPath)) {
            mImageView.setVisibility(View.VISIBLE);

            Glide.with(this).
                    load(file).
                    listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e,
                                                    Object model,
                                                    Target<Drawable> target,
                                                    boolean isFirstResource) {
                            // Returning false lets Glide carry on with its usual failure handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            mProgress.setVisibility(View.GONE);
                            // Returning false leaves it to Glide to put the drawable into
                            // mImageView.
                            return false;
                        }
                    }).
                    into(mImageView);
        } else {
            // The path is neither a PDF nor an image, so the screen closes without setResult and
            // the caller sees RESULT_CANCELED.
            finish();
        }
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.files_preview));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @OnClick(R.id.but_cancel)
    public void onCancelClick() {
        finish();
    }

    @OnClick(R.id.but_select)
    public void onSelectClick() {
        // Returns the path read in setupView, so the caller gets back the same string it passed
        // in.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PATH, mPath);
        setResult(RESULT_OK, intent);
        finish();
    }
}
