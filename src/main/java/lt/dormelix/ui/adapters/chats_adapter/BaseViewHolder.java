/*
 * Shared base for chat message holders. bindData resets and fills the parts that every message
 * layout has, and subclasses call it before their own type-specific setup. It chooses the layout
 * by comparing fromUserId with the current user: own messages get a wider left margin plus edit
 * and delivery icons, while other messages get a wider right margin and no icons. Helpers for
 * margins, answer icons and HTML text are also provided.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.MessengerUtils;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    protected Context mContext;
    @BindView(R.id.time)
    TextView tvTime;
    @BindView(R.id.icon_check)
    ImageView iconCheck;
    @BindView(R.id.icon_edit)
    ImageView iconEdit;
    @BindView(R.id.edited)
    TextView tvEdited;
    @BindView(R.id.container)
    LinearLayout rlContainer;

    private MessengerUtils mMessengerUtils;

    /**
     * Display density, read once in the constructor from the context's display metrics.
     */
    protected float dpRatio;

    BaseViewHolder(View view) {
        super(view);
        mContext = view.getContext();
        dpRatio = mContext.getResources().getDisplayMetrics().density;
        mMessengerUtils = new MessengerUtils(mContext);
    }

    public void bindData(ChatMessage chatMessage, long currentUserId) {
        // Both icons are hidden first because holders are recycled. Only the own-message branch
        // turns them back on.
        iconEdit.setVisibility(View.GONE);
        iconCheck.setVisibility(View.GONE);
        tvEdited.setVisibility(chatMessage.edited ? View.VISIBLE : View.GONE);
        if (chatMessage.fromUserId == currentUserId) {
            // getDimension returns float pixels. Adding 0.5F before the int cast rounds to the
            // nearest pixel, so 7.6 becomes 8.1 and then 8.
            setMargins(rlContainer,
                    (int) (mContext.getResources().getDimension(R.dimen.margin_medium) + 0.5F),
                    0,
                    (int) (mContext.getResources().getDimension(R.dimen.margin_micro) + 0.5F),
                    (int) (mContext.getResources().getDimension(R.dimen.margin_micro) + 0.5F));
            iconEdit.setVisibility(chatMessage.editable ? View.VISIBLE : View.GONE);
            iconCheck.setVisibility(View.VISIBLE);
            // viewed is checked before received, so a message with both flags shows the double
            // check. A message with neither flag shows the grey check.
            if (chatMessage.viewed) {
                iconCheck.setImageResource(R.drawable.ic_two_check);
            } else if (chatMessage.received) {
                iconCheck.setImageResource(R.drawable.ic_one_check);
            } else {
                iconCheck.setImageResource(R.drawable.ic_check_grey);
            }
        } else {
            setMargins(rlContainer,
                    (int) (mContext.getResources().getDimension(R.dimen.margin_micro) + 0.5F),
                    0,
                    (int) (mContext.getResources().getDimension(R.dimen.margin_medium) + 0.5F),
                    (int) (mContext.getResources().getDimension(R.dimen.margin_micro) + 0.5F));
        }
        tvTime.setText(DateUtils.getMessengerTime(chatMessage.createdAt));

    }

    void setMargins(View v, int l, int t, int r, int b) {
        // Margins are applied only when the view's LayoutParams support them; otherwise the call
        // does nothing. requestLayout makes the new margins take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p =
                    (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


    /**
     * Maps an answer marker to a drawable. "#no#" and "#clarify#" get their own icons, and any
     * other string gets the yes icon. A null argument throws NullPointerException from the String
     * switch.
     */
    int getIcon(String textAnswer) {
        switch (textAnswer) {
            case "#no#":
                return (R.drawable.ic_answer_no);
            case "#clarify#":
                return (R.drawable.ic_timer);
        }
        return (R.drawable.ic_answer_yes);

    }

    /**
     * Passes the text through MessengerUtils.getAllText and parses the result as HTML into a
     * Spanned.
     */
    public Spanned getAllText(String text) {
        return Html.fromHtml(mMessengerUtils.getAllText(text));
    }
}
