/*
 * Compound comment card that inflates widget_comment into itself and binds the child views through
 * ButterKnife. Its setters either forward to the embedded UserBlock (avatar, names, date, rating,
 * menu) or fill its own views for the body text, attached documents, quote, title and translation
 * link. init must finish before any setter runs, since every setter reads a bound field. Click
 * listeners set on the block go to inner views, not to the block itself.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.ui.utils.SpanUtils;

public class CommentBlock extends LinearLayout {

    @BindView(R.id.user_block)
    UserBlock mUserBlock;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.quote)
    CardView mQuote;
    @BindView(R.id.comment)
    TextView mComment;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.container_documents)
    LinearLayout mDocuments;
    @BindView(R.id.translation)
    TextView mTranslation;
    @BindView(R.id.quote_container)
    LinearLayout mQuoteContainer;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.feedbacks_types_container)
    LinearLayout mFeedbacksTypesContainer;

    public CommentBlock(Context context) {
        super(context);
        init(null);
    }

    public CommentBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CommentBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_comment, this);

        // Binding fills the @BindView fields from the layout just inflated, so it has to follow
        // inflate.
        ButterKnife.bind(this);
    }

    public void setImageAvatar(String url) {
        mUserBlock.setImageAvatar(url);
    }

    public void setManagerDefaultAvatar(String avatar) {
        mUserBlock.setUserDefaultAvatar(avatar);
    }

    public void setCompanyName(String companyName) {
        mUserBlock.setCompanyName(companyName);
    }

    public void setUserName(String userName) {
        mUserBlock.setUserName(userName);
    }

    public void setDate(String date) {
        mUserBlock.setDate(date);
    }

    public void setRating(float rating, int reviewsCount) {
        mUserBlock.setRating(rating, reviewsCount);
    }

    /**
     * A null comment is ignored and the previous text stays. Java picks this overload whenever the
     * argument's static type is String, so such calls never reach the HTML path below.
     */
    public void setComment(String comment) {
        if (comment != null) {
            mContent.setText(comment);
        }
    }

    public void setFlagResource(int id) {
        mUserBlock.setFlagResource(id);
    }

    public void setCommentStyle(int resId) {
        mContent.setTextAppearance(getContext(), resId);
    }

    public void setTime(String time) {
        mUserBlock.setTime(time);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes to the inner container, so the block's own view receives none.
        mContainer.setOnClickListener(l);
    }

    public void clearDocuments() {
        // The list is hidden and emptied; addDocument makes it visible again.
        mDocuments.setVisibility(GONE);
        mDocuments.removeAllViews();
    }

    public void addDocument(String fileName, OnClickListener listener) {
        // A null name adds nothing and leaves the visibility unchanged.
        if (fileName == null) {
            return;
        }

        AttachedFileName attachedFileName = new AttachedFileName(getContext());
        attachedFileName.setTitle(SpanUtils.getUnderlinedText(fileName));
        attachedFileName.setOnClickListener(listener);
        mDocuments.addView(attachedFileName);
        mDocuments.setVisibility(VISIBLE);
    }

    public void setQuote(Spanned quote) {
        mQuote.setVisibility(VISIBLE);
        mQuoteContainer.setVisibility(VISIBLE);
        // Both the quote card and its container are shown; hideQuote reverses both.
        mComment.setText(quote);
    }

    public void hideQuote() {
        mQuote.setVisibility(GONE);
        mQuoteContainer.setVisibility(GONE);
    }

    public void setComment(CharSequence comment) {
        String commentString = null;

        if (comment != null) {
            try {
                // Line breaks become <br> so that Html.fromHtml keeps them. \r\n is replaced first
                // so it yields one break: "a\r\nb" becomes "a<br>b", not two breaks.
                commentString = ((String) comment)
                    .replaceAll("\r\n", "<br>")
                    .replaceAll("\r", "<br>")
                    .replaceAll("\n", "<br>");
            } catch (ClassCastException e) {/* not a String: shown as is below */}

            // A runtime String is parsed as HTML. Any other CharSequence, such as a Spanned, keeps
            // its spans and is set unchanged.
            if (commentString != null) {
                mContent.setText(Html.fromHtml(commentString));
            } else {
                mContent.setText(comment);
            }
        }

        // This runs even when comment is null, acting on whatever text the view already holds.
        // LinkMovementMethod makes the link spans respond to taps.
        Linkify.addLinks(mContent, Linkify.WEB_URLS);
        mContent.setLinksClickable(true);
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setTranslation(Spanned text, OnLanguageClickListener listener) {
        mTranslation.setVisibility(VISIBLE);

        SpannableString ss = new SpannableString(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                listener.onClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setUnderlineText(true);
                ds.setColor(Color.BLUE);
            }
        };
        // Only the first three characters become the blue underlined link that calls
        // listener.onClick. setSpan throws if the text is shorter than three characters.
        ss.setSpan(clickableSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTranslation.setMovementMethod(LinkMovementMethod.getInstance());

        mTranslation.setText(ss);
    }

    public void setMessageIcon(boolean visible) {
        mUserBlock.setMessageIcon(visible);
    }

    public void setOnCompanyClickListener(OnClickListener listener) {
        mUserBlock.setOnCompanyClickListener(listener);
    }

    public void needTitle(boolean visible) {
        // true shows the title, and false removes it from the layout with GONE.
        mTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setOnNameClickListener(OnClickListener onClickListener) {
        mUserBlock.setOnNameClickListener(onClickListener);
    }

    /**
     * Callback for taps on the clickable start of the translation text.
     */
    public interface OnLanguageClickListener {
        void onClick();
    }

    public void hideTranslation() {
        mTranslation.setVisibility(GONE);
    }

    public void showMenu() {
        mUserBlock.showMenu();
    }

    public void hideMenu() {
        mUserBlock.hideMenu();
    }

    public void setOnMenuClickListener(OnClickListener onClickListener) {
        mUserBlock.setOnMenuClickListener(onClickListener);
    }

    /**
     * Returns the bound container itself, so any changes callers make to it appear in this block.
     */
    public LinearLayout getFeedbacksTypesContainer() {
        return mFeedbacksTypesContainer;
    }
}
