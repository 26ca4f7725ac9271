/*
 * Feeds a RecyclerView with the messages of one forum theme, each row being a ForumMessage or a
 * loading placeholder. Callers fill mData with setData, or page it with addData, which appends at
 * the end, and with addUpData and addProgressUp, which insert at index 1 so that index 0 keeps its
 * row. Each ThemeDataHolder's viewType selects the row kind. Title rows and reply rows share one
 * layout and the private setData bind helper, which fills a CommentBlock and sends taps to the
 * single OnThemeClickListener. The public setData should come first, because binding reads the
 * user id and search text it stores.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.ForumMessage;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.widgets.CommentBlock;

public class ForumThemeDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids. ITEM_THEME_TITLE is public so callers can build a title row with the
     * two-argument ThemeDataHolder constructor.
     */
    private static final int ITEM_PROGRESS = 2;
    public static final int ITEM_THEME_TITLE = 0;
    private static final int ITEM_THEME = 1;
    private ArrayList<ThemeDataHolder> mData = new ArrayList<>();
    private OnThemeClickListener mClickListener;
    /**
     * Text passed to SpanUtils when message bodies are bound. It is set only by setData.
     */
    private String mSearchedText;
    /**
     * Compared with each author's id to decide whether that message's menu is shown.
     */
    private int mUserID;

    /**
     * Drops a trailing loading row before appending the new page. Example: [title, m1, progress]
     * plus [a, b] gives [title, m1, a, b]. If the last row is not a loading row, the new rows are
     * simply appended.
     */
    public void addData(ArrayList<ThemeDataHolder> data) {
        if (!mData.isEmpty()) {
            if (mData.get(mData.size() - 1).getViewType() == ITEM_PROGRESS) {
                mData.remove(mData.size() - 1);
            }
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Mirrors addData at index 1, under the head row. Example: [title, progress, m1] plus [a, b]
     * gives [title, a, b, m1]. When the list is non-empty, index 1 is read, so it must exist.
     */
    public void addUpData(ArrayList<ThemeDataHolder> data) {
        if (!mData.isEmpty()) {
            if (mData.get(1).getViewType() == ITEM_PROGRESS) {
                mData.remove(1);
            }
        }
        mData.addAll(1, data);
        notifyDataSetChanged();
    }

    /**
     * Puts a loading row just under the head row. addUpData removes it later. Does nothing while
     * the list is empty.
     */
    public void addProgressUp(){
        if(!mData.isEmpty()) {
            mData.add(1, new ThemeDataHolder(null));
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces every row and refreshes the whole list. It also stores the user id and search text
     * that the following binds use.
     */
    public void setData(ArrayList<ThemeDataHolder> data, String searchedText, int userID) {
        mUserID = userID;
        mSearchedText = searchedText;
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * If the replaced row was a title row, the new holder is forced to the title type. A holder
     * built with the one-argument constructor would otherwise become a plain ITEM_THEME row and
     * lose its heading. Only this one position is refreshed.
     */
    public void updateItem(ThemeDataHolder data, int position) {
        if (mData.get(position).getViewType() == ITEM_THEME_TITLE) data.viewType = ITEM_THEME_TITLE;
        mData.remove(position);
        mData.add(position, data);
        notifyItemChanged(position);
    }

    public void setClickListener(OnThemeClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Title and reply rows inflate the same item_review layout into ThemeItemViewHolder and differ
     * only in how they are bound. A view type outside the three ids returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_THEME:
                View view = inflater.inflate(R.layout.item_review, parent, false);
                holder = new ThemeItemViewHolder(view);
                break;
            case ITEM_PROGRESS:
                View viewProgress = inflater.inflate(R.layout.item_progress_pagination, parent, false);
                holder = new ProgressItemViewHolder(viewProgress);
                break;
            case ITEM_THEME_TITLE:
                View viewReview = inflater.inflate(R.layout.item_review, parent, false);
                holder = new ThemeItemViewHolder(viewReview);
                break;
        }
        return holder;
    }

    /**
     * The position captured by the click lambdas is the bind-time index, and it is the value the
     * listener receives.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case ITEM_THEME:
                ForumMessage theme = mData.get(position).mTheme;
                ThemeItemViewHolder themeHolder = ((ThemeItemViewHolder) holder);
                // Reply rows hide the CommentBlock title area. Title rows turn it on below, after
                // the shared bind.
                themeHolder.mCommentBlock.needTitle(false);
                themeHolder.mMakeQuote.setText(context.getString(R.string.forum_quote));
                themeHolder.mMakeQuote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_quote, 0, 0, 0);
                setData(themeHolder, theme, position, context);
                themeHolder.mCommentBlock.setOnMenuClickListener(v -> {
                    if (mClickListener != null) {
                        mClickListener.onMenuClick(theme, position);
                    }
                });
                break;
            case ITEM_PROGRESS:
                break;
            case ITEM_THEME_TITLE:
                ForumMessage themeTitle = mData.get(position).mTheme;
                ThemeItemViewHolder themeTitleHolder = ((ThemeItemViewHolder) holder);
                themeTitleHolder.mMakeQuote.setText(context.getString(R.string.forum_quote));
                themeTitleHolder.mMakeQuote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_quote, 0, 0, 0);
                setData(themeTitleHolder, themeTitle, position, context);
                themeTitleHolder.mCommentBlock.needTitle(true);
                // The decoded title is stored back into the ForumMessage, so onMenuTitleClick
                // receives the decoded text.
                themeTitle.title = StringsUtil.decodedAll(themeTitle.title);
                themeTitleHolder.mCommentBlock.setTitle(themeTitle.title);
                themeTitleHolder.mCommentBlock.setOnMenuClickListener(v -> {
                    if (mClickListener != null) {
                        mClickListener.onMenuTitleClick(themeTitle, position);
                    }
                });
                break;
        }
    }

    /**
     * Fills one CommentBlock from a message and wires its taps. Every optional section (menu,
     * documents, quote, translation) is explicitly shown or hidden, so a reused row keeps nothing
     * from the message it showed before.
     */
    private void setData(ThemeItemViewHolder holder, ForumMessage message, int position, Context context) {
        CommentBlock.OnLanguageClickListener languageClickListener = () -> {
            if (mClickListener != null) {
                mClickListener.onTranslateOnLanguageClick(message, position);
            }
        };
        // Passes whether the author's status equals 1 to setMessageIcon.
        holder.mCommentBlock.setMessageIcon(message.userAccount.status == 1);
        // The edit menu appears only on messages written by the user whose id was passed to
        // setData.
        if (mUserID == message.userAccount.id) {
            holder.mCommentBlock.showMenu();
        } else {
            holder.mCommentBlock.hideMenu();
        }
        holder.mCommentBlock.setCompanyName(message.userAccount.company.name);
        // A flag value of 0 means no flag resource is set.
        if (message.userAccount.company.countryObject.flag != 0) {
            holder.mCommentBlock.setFlagResource(message.userAccount.company.countryObject.flag);
        }
        holder.mCommentBlock.setUserName(message.userAccount.name);
        holder.mCommentBlock.setDate(DateUtils.getDateForPatern(message.updateDate, "dd.MM.yyyy"));
        holder.mCommentBlock.setTime(DateUtils.getDateForPatern(message.updateDate, "HH:mm"));
        // A non-zero photo loads the BIG photo URL built from the user id. Otherwise a default
        // avatar is made from the user's name.
        if (message.userAccount.picture.photo != 0) {
            holder.mCommentBlock.setImageAvatar(PhotoLoadHelper.getManagerPhotoUrl(message.userAccount.id, PhotoLoadHelper.Size.BIG));
        } else {
            holder.mCommentBlock.setManagerDefaultAvatar(message.userAccount.name);
        }
        // Documents are cleared on both branches, so the list always starts empty before this
        // message's files are added.
        if (message.files != null && !message.files.isEmpty()) {
            holder.mCommentBlock.clearDocuments();
            for (FileResponse file : message.files) {
                String fileText;
                // Uses the file name as the label, falling back to the file field when the name is
                // null or empty.
                if (file.name != null && !file.name.isEmpty()) {
                    fileText = file.name;
                } else {
                    fileText = file.file;
                }
                holder.mCommentBlock.addDocument(fileText, v -> {
                    if (mClickListener != null) {
                        mClickListener.onFileClick(file);
                    }
                });
            }
        } else {
            holder.mCommentBlock.clearDocuments();
        }
        // The notes go through decodedAll and then decodeRapidoPlEs, and the result is saved back
        // into the message. The search text is then painted into the decoded text.
        message.notes = StringsUtil.decodedAll(message.notes);
        message.notes = StringsUtil.decodeRapidoPlEs(message.notes);
        holder.mCommentBlock.setComment(SpanUtils.paintPartOfText(message.notes, mSearchedText));
        // quote is dereferenced directly, so it must be non-null. The non-empty branch trims it,
        // runs it through codeEnter and parses it as HTML. API N and above use
        // FROM_HTML_MODE_LEGACY; older versions use the single-argument fromHtml.
        if (!message.quote.isEmpty()) {
            holder.mCommentBlock.hideQuote();
            message.quote = StringsUtil.decodedAll(message.quote);
            message.quote = StringsUtil.decodeRapidoPlEs(message.quote);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.mCommentBlock.setQuote(Html.fromHtml(StringsUtil.codeEnter(message.quote.trim()), Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.mCommentBlock.setQuote(Html.fromHtml(StringsUtil.codeEnter(message.quote.trim())));
            }
        } else {
            holder.mCommentBlock.hideQuote();
        }
        // Translation appears only when a translation text exists and needTranslate is set. The
        // translate button turns orange when it shows and grey when it is hidden.
        if (message.translate != null && message.needTranslate) {
            holder.mTranslate.setTextColor(ContextCompat.getColor(context, R.color.orange));
            holder.mTranslate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_translate_orange, 0, 0, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.mCommentBlock.setTranslation(Html.fromHtml(message.translate.trim(), Html.FROM_HTML_MODE_LEGACY), languageClickListener);
            } else {
                holder.mCommentBlock.setTranslation(Html.fromHtml(message.translate.trim()), languageClickListener);
            }
        } else {
            holder.mCommentBlock.hideTranslation();
            holder.mTranslate.setTextColor(ContextCompat.getColor(context, R.color.grey));
            holder.mTranslate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_translate, 0, 0, 0);
        }
        // Listeners are attached only if one is set at bind time. Setting a listener later reaches
        // already bound rows only after they are bound again.
        if (mClickListener != null) {
            holder.mMakeQuote.setOnClickListener(v -> mClickListener.onQuoteClick(message));
            holder.mCommentBlock.setOnCompanyClickListener(v -> mClickListener.onCompanyClick(message.userAccount.company.id));
            holder.mCommentBlock.setOnNameClickListener(v -> mClickListener.onUserClick(message.userAccount.id));
            holder.mTranslate.setOnClickListener(v -> mClickListener.onTranslateClick(message, position));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getViewType();
    }

    /**
     * Pairs a message with its row type. The one-argument constructor picks ITEM_PROGRESS for null
     * and ITEM_THEME otherwise. viewType is public so updateItem can overwrite it.
     */
    public static class ThemeDataHolder {
        public int viewType;
        public ForumMessage mTheme;

        public ThemeDataHolder(ForumMessage theme) {
            mTheme = theme;
            if (theme == null) {
                viewType = ITEM_PROGRESS;
            } else {
                viewType = ITEM_THEME;
            }
        }

        public ThemeDataHolder(ForumMessage theme, int type) {
            mTheme = theme;
            viewType = type;
        }

        public int getViewType() {
            return viewType;
        }
    }

    /**
     * The progress row has no bound views. Binding it only calls ButterKnife.bind.
     */
    static class ProgressItemViewHolder extends RecyclerView.ViewHolder {

        ProgressItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * The fields are package-private so that the matching ViewBinding class can assign and clear
     * them.
     */
    static class ThemeItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_item)
        CommentBlock mCommentBlock;
        @BindView(R.id.container)
        LinearLayout container;
        @BindView(R.id.make_comment)
        TextView mMakeQuote;
        @BindView(R.id.translate)
        TextView mTranslate;
        @BindView(R.id.divider)
        View divider;

        ThemeItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Callbacks for taps inside message rows. Position-taking methods receive the index captured
     * when the row was bound.
     */
    public interface OnThemeClickListener {
        void onMenuClick(ForumMessage theme, int position);

        void onUserClick(long id);

        void onCompanyClick(long id);

        void onQuoteClick(ForumMessage theme);

        void onFileClick(FileResponse file);

        void onTranslateClick(ForumMessage theme, int position);

        void onTranslateOnLanguageClick(ForumMessage theme, int position);

        void onMenuTitleClick(ForumMessage theme, int position);
    }
}
