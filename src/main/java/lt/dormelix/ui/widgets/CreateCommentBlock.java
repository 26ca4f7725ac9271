/*
 * Builds a comment input bar from widget_make_comment_block: a message field, send, attach, smiles
 * and left-image buttons, a column of file cards, a column of quote cards and an optional offer
 * block. The host supplies click listeners and an OnDeleteClickCallback. File cards report their
 * index and stay in place until the host calls deleteFile. Quote cards remove themselves before
 * they report. getFileNames, hasDocuments and hasQuotes read state straight from the containers'
 * children.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.entities.ChatRecord;

public class CreateCommentBlock
    extends LinearLayout
{
    @BindView(R.id.but_review)
    ImageView mImageReview;

    @BindView(R.id.but_smiles)
    ImageView mImageSmiles;

    @BindView(R.id.but_attach_file)
    ImageView mButtonAttach;

    @BindView(R.id.but_send)
    ImageView mButtonSend;

    @BindView(R.id.message)
    EditText mMessage;

    @BindView(R.id.message_content)
    public LinearLayout messageContent;

    @BindView(R.id.container_add_comment)
    LinearLayout mContainerAddComment;

    @BindView(R.id.files_container)
    LinearLayout mFilesContainer;

    @BindView(R.id.quotes_container)
    LinearLayout mQuotesContainer;

    @BindView(R.id.offer)
    OfferSearchBlock mOffer;

    @BindView(R.id.offer_container)
    RelativeLayout mOfferContainer;

    @BindView(R.id.delete_button)
    LinearLayout mDeleteButton;

    /**
     * Receives delete taps from file and quote cards. It must be set before any card's delete
     * button is tapped, because both card listeners call it directly.
     */
    private OnDeleteClickCallback mDeleteClickCallback;

    public CreateCommentBlock(Context context)
    {
        super(context);

        init(null);
        }

    public CreateCommentBlock(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        init(attrs);
        }

    public CreateCommentBlock(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        init(attrs);
        }

    /**
     * Every constructor ends here. Inflation must come before ButterKnife.bind because the bound
     * ids live in the inflated layout. attrs is not read.
     */
    private void init(AttributeSet attrs)
    {
        View.inflate(getContext(), R.layout.widget_make_comment_block, this);

        ButterKnife.bind(this);

        mMessage.setVerticalScrollBarEnabled(false);
        // While the field has focus, a touch asks the parent not to intercept, so a drag scrolls
        // the text rather than the surrounding container. Returning false lets the EditText still
        // process the event.
        mMessage.setOnTouchListener((view, event) ->
        {
            if (mMessage.hasFocus())
            {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK)
                {
                    // Lifting the finger hands interception back to the parent; the EditText
                    // still handles the event.
                    case MotionEvent.ACTION_UP:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    }
                }
            return false;
            });
        }

    public void setOfferVisibility(boolean visible) { mOfferContainer.setVisibility(visible ? VISIBLE : GONE); }

    public void setupOffer(ChatRecord chatRecord)
    {
        mOffer.setupWithoutAllFooter();
        mOffer.setupOfferBlock(chatRecord);
        }

    public void setDeleteOfferButtonClickListener(OnClickListener listener) { mDeleteButton.setOnClickListener(listener); }

    /**
     * Switches the send button between an orange icon and a grey one. In the grey state the button
     * is also disabled and not clickable, so the listener from setSendClickListener does not fire.
     */
    public void changeIcon(boolean enable)
    {
        if (enable)
        {
            mButtonSend.setClickable(true);
            mButtonSend.setEnabled(true);
            mButtonSend.setImageResource(R.drawable.enter_orange);
            }
        else
        {
            mButtonSend.setClickable(false);
            mButtonSend.setEnabled(false);
            mButtonSend.setImageResource(R.drawable.enter_grey);
            }
        }

    public LinearLayout getMessageContainer() { return messageContent; }

    public EditText getMessage() { return mMessage; }

    /**
     * Clears the typed text and all file cards but keeps quote cards; deleteAllQuotes removes
     * those.
     */
    public void clearInput()
    {
        mMessage.setText("");
        mFilesContainer.removeAllViews();
        }

    /**
     * Adds a file card titled file_name at the end of the files column. Its delete tap reports the
     * card's index, read at tap time so earlier removals are counted, together with true. Removal
     * is left to the host through deleteFile.
     */
    public void attachFiles(String file_name)
    {
        AttachedCardFile attachedCardFile = new AttachedCardFile(getContext());
        attachedCardFile.setTitle(file_name);
        attachedCardFile.setDeleteButtonVisible(true);

        mFilesContainer.addView(attachedCardFile);

        attachedCardFile.setDeleteButtonOnClickListener(view -> { mDeleteClickCallback.onClicked(mFilesContainer.indexOfChild(attachedCardFile), true); });
        }

    /**
     * Removes one file card, using the same index the delete callback reported.
     */
    public void deleteFile(int position) { mFilesContainer.removeViews(position, 1); }

    /**
     * Adds a quote card. An empty title hides the title, and text containing a bold tag goes
     * through setTextWithQuote instead of plain setText.
     */
    public void attachQuote(String title, String text)
    {
        AttachedCardFile attachedCardFile = new AttachedCardFile(getContext());
        attachedCardFile.setTitleVisibility(!title.isEmpty());
        attachedCardFile.setImage(R.drawable.ic_quote);
        attachedCardFile.setTileText(title);
        if (text.contains("<b>")) attachedCardFile.setTextWithQuote(text);
        else attachedCardFile.setText(text);
        attachedCardFile.setTextStyle(R.style.TextBlackNormalBold);
        attachedCardFile.setDeleteButtonVisible(true);
        mQuotesContainer.addView(attachedCardFile);

        // The index must be read before removeView: once removed, the card is no longer a child
        // and indexOfChild returns -1. The callback then gets false to mark a quote.
        attachedCardFile.setDeleteButtonOnClickListener(view ->
            {
            int position = mQuotesContainer.indexOfChild(attachedCardFile);
            mQuotesContainer.removeView(attachedCardFile);
            mDeleteClickCallback.onClicked(position, false);
            });
        }

    /**
     * Maps each file card's position, counting from 0, to its title. The result is empty when no
     * files are attached.
     */
    public SparseArray<String> getFileNames()
    {
        SparseArray<String> files = new SparseArray<>();

        if (hasDocuments())
            for (int i = 0; i < mFilesContainer.getChildCount(); i++)
                files.put(i, ((AttachedCardFile) mFilesContainer.getChildAt(i)).getTitle());

        return files;
        }

    public boolean hasDocuments()
    {
        return mFilesContainer.getChildCount() > 0;
        }

    public boolean hasQuotes()
    {
        return mQuotesContainer.getChildCount() > 0;
        }

    public void deleteAllFiles()
    {
        if (hasDocuments()) mFilesContainer.removeAllViews();
        }

    public void deleteAllQuotes()
    {
        if (hasQuotes()) mQuotesContainer.removeAllViews();
        }

    public void setDeleteClickCallbackListener(OnDeleteClickCallback deleteClickCallback) { mDeleteClickCallback = deleteClickCallback; }

    public void setSendClickListener(OnClickListener clickListener) { mButtonSend.setOnClickListener(clickListener); }

    public void setAttachClickListener(OnClickListener clickListener) { mButtonAttach.setOnClickListener(clickListener); }

    public void setLeftImage(int drawable)
    {
        mImageReview.setVisibility(VISIBLE);
        mImageReview.setImageResource(drawable);
        }

    public void setSmilesImage(int drawable)
    {
        mImageSmiles.setVisibility(VISIBLE);
        mImageSmiles.setImageResource(drawable);
        }

    public void setSmilesClickListener(OnClickListener clickListener) { mImageSmiles.setOnClickListener(clickListener); }

    public void setLeftImageClickListener(OnClickListener clickListener) { mImageReview.setOnClickListener(clickListener); }

    public String getText() { return mMessage.getText().toString(); }

    public void setHint(String hint) { mMessage.setHint(hint); }

    /**
     * Null is ignored; otherwise the text is replaced and the cursor is placed after the last
     * character.
     */
    public void setInputText(String text)
    {
        if (text != null)
        {
            mMessage.setText(text);
            mMessage.setSelection(text.length());
            }
        }

    public void setAttachmentIconVisibility(boolean visible) { mButtonAttach.setVisibility(visible ? VISIBLE : GONE); }

    public void setSentIconVisibility(Boolean visible) { mButtonSend.setVisibility(visible ? VISIBLE : GONE); }

    /**
     * Works like the String overload but keeps spans and also moves focus to the field.
     */
    public void setInputText(Spanned text)
    {
        mMessage.setText(text);
        mMessage.setSelection(text.length());
        mMessage.requestFocus();
        }

    /**
     * position is the card's index within its own column; fileFromContainer is true for file cards
     * and false for quote cards.
     */
    public interface OnDeleteClickCallback
    {
        void onClicked(int position, boolean fileFromContainer);
        }
    }
