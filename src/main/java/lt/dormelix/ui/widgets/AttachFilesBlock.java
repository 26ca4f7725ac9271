/*
 * Form block for attaching files, made of a header, a required marker, an attach trigger, an error
 * indicator and a list of AttachedFileName rows. attachFiles adds a row whose delete button
 * reports its current position to the callback set through setDeleteClickCallbackListener, and
 * deleteFile removes a row by that position. getFileNames reads the rows back in display order.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class AttachFilesBlock extends LinearLayout {

    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.header_text)
    TextView headerText;
    @BindView(R.id.required)
    TextView requiredTV;
    @BindView(R.id.attach_header_text)
    TextView attachHeader;
    @BindView(R.id.files_container)
    LinearLayout filesContainer;
    @BindView(R.id.error_button)
    LinearLayout errorButton;

    /**
     * Receives the child index of the row whose delete button was pressed.
     */
    public interface onDeleteClickCallback {
        public void onClicked(int index);
    }

    /**
     * Stays null until setDeleteClickCallbackListener is called, and the delete handler in
     * attachFiles calls it without a check, so it must be set before any delete button is pressed.
     */
    private onDeleteClickCallback mDeleteClickCallback;

    public AttachFilesBlock(Context context) {
        super(context);
        init(null);
    }

    public AttachFilesBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AttachFilesBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_attach_files_block, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            // Attributes are read into locals and the TypedArray is recycled before the setters
            // run. Both booleans default to false, which hides the required marker and the attach
            // header.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AttachFilesBlock, 0, 0);
            CharSequence header = a.getText(R.styleable.AttachFilesBlock_attachFilesBlockHeader);
            boolean required = a.getBoolean(R.styleable.AttachFilesBlock_attachFilesBlockRequired, false);
            boolean attachButtonVisible = a.getBoolean(R.styleable.AttachFilesBlock_attachFilesBlockButtonVisible, false);
            a.recycle();
            setHeader(header);
            setAttachButtonVisible(attachButtonVisible);
            setRequiredVisible(required);
        }
    }

    public void setRequired(boolean required) {
        if (required)
            requiredTV.setVisibility(View.VISIBLE);
        else
            requiredTV.setVisibility(View.GONE);
    }

    /**
     * The header is set as the hint of headerText, not as its text.
     */
    public void setHeader(CharSequence headerText) {
        this.headerText.setHint(headerText);
    }

    public void setRequiredVisible(boolean required) {
        if (required)
            requiredTV.setVisibility(View.VISIBLE);
        else
            requiredTV.setVisibility(View.GONE);
    }

    /**
     * Only the header and the required marker get this listener; the attach container uses
     * setAttachButtonOnClickListener.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        headerText.setOnClickListener(onClickListener);
        requiredTV.setOnClickListener(onClickListener);
    }

    public void attachFiles(String fileName) {
        AttachedFileName attachedFileName = new AttachedFileName(getContext());
        attachedFileName.setText(fileName);
        attachedFileName.setDeleteButtonVisible(true);
        filesContainer.addView(attachedFileName);

        // The position is looked up at click time rather than when the row is added, so it stays
        // correct after other rows are removed: with rows A, B and C, deleting A makes C report 1.
        attachedFileName.setDeleteButtonOnClickListener(view -> {
            final int position = filesContainer.indexOfChild(attachedFileName);
            mDeleteClickCallback.onClicked(position);
        });

    }

    /**
     * Keys are child positions 0 to n-1 and values come from each row's getText, and with no rows
     * an empty array is returned.
     */
    public SparseArray<String> getFileNames() {
        SparseArray<String> strings = new SparseArray<>();
        if (hasDocuments()) {
            final int childCnt = filesContainer.getChildCount();
            for (int c = 0; c < childCnt; c++) {
                strings.put(c, ((AttachedFileName) filesContainer.getChildAt(c)).getText());
            }
        }
        return strings;
    }

    /**
     * Removes exactly one row at position, and the positions of later rows shift down by one.
     */
    public void deleteFile(int position) {
        filesContainer.removeViews(position, 1);
    }

    public boolean hasDocuments() {
        return filesContainer.getChildCount() > 0;
    }

    /**
     * The error indicator is set INVISIBLE, which keeps its space, and only when there were rows
     * to remove.
     */
    public void deleteAllFiles() {
        if (hasDocuments()) {
            filesContainer.removeAllViews();
            errorButton.setVisibility(INVISIBLE);
        }
    }

    public void setAttachButtonVisible(boolean visible) {
        if (visible)
            attachHeader.setVisibility(View.VISIBLE);
        else
            attachHeader.setVisibility(View.GONE);
    }

    /**
     * GONE, unlike the INVISIBLE used elsewhere here, also frees the indicator's layout space.
     */
    public void goneErrorState() {
        errorButton.setVisibility(GONE);
    }

    public void setAttachButtonOnClickListener(OnClickListener onClickListener) {
        attachHeader.setOnClickListener(onClickListener);
        container.setOnClickListener(onClickListener);
    }

    /**
     * Applies to the inner container only; the block itself keeps its own clickable state.
     */
    @Override
    public void setClickable(boolean clickable) {
        container.setFocusable(clickable);
        container.setClickable(clickable);
    }

    public void setDeleteClickCallbackListener(onDeleteClickCallback onDeleteClickCallback) {
        mDeleteClickCallback = onDeleteClickCallback;
    }

    public void setErrorState(boolean isError) {
        if (isError)
            errorButton.setVisibility(VISIBLE);
        else
            errorButton.setVisibility(INVISIBLE);
    }
}
