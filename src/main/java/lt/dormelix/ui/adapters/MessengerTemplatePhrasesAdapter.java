/*
 * Shows template phrases in a RecyclerView, where each row is either a plain phrase that reports
 * its text when tapped or a settings phrase that shows a check mark and reports the phrase object
 * and its position. Each entry's getViewType tells RecyclerView the row kind, and
 * onCreateViewHolder and onBindViewHolder use it to pick the matching holder; both kinds inflate
 * the same item layout. setData replaces the list, updateDataInPosition swaps one entry and
 * makeNotSelectedData unselects a settings phrase, and each of them then redraws every row. A
 * listener only reaches rows bound after it is set.
 */
package lt.dormelix.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.TemplatePhrase;
import lt.dormelix.ui.utils.SpanUtils;

public class MessengerTemplatePhrasesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These ids come back from the data holders' getViewType and drive both switches below, so
     * they must stay distinct.
     */
    private static final int ITEM_TEMPLATE = 0;
    private static final int ITEM_TEMPLATE_SETTINGS = 1;

    /**
     * Holds its own list, but the TemplatePhrase objects inside are shared with the caller, so
     * makeNotSelectedData changes the caller's objects too.
     */
    private ArrayList<BaseDataHolder> mData = new ArrayList<>();
    private OnTemplatePhraseClickListener mClickListener;
    private OnSettingsTemplatePhraseClickListener mSettingsClickListener;

    /**
     * Copies the entries into the adapter's own list, so later changes to the passed list are not
     * seen; data must not be null, since addAll rejects null.
     */
    public void setData(ArrayList<BaseDataHolder> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The overload is chosen by the listener's static type; a bare null argument does not compile
     * because both overloads match, so cast it to pick one.
     */
    public void setClickListener(OnTemplatePhraseClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setClickListener(OnSettingsTemplatePhraseClickListener clickListener) {
        mSettingsClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM_TEMPLATE_SETTINGS:
                return new SettingsTemplatePhraseViewHolder(inflater.inflate(R.layout.item_template_phrases, parent, false));
            case ITEM_TEMPLATE:
                return new TemplatePhraseViewHolder(inflater.inflate(R.layout.item_template_phrases, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case ITEM_TEMPLATE: {
                TemplatePhraseViewHolder viewHolder = (TemplatePhraseViewHolder) holder;
                // The cast holds because the holder's view type came from this same entry's
                // getViewType, which only TemplatePhraseDataHolder answers with ITEM_TEMPLATE.
                final TemplatePhrase model = ((TemplatePhraseDataHolder) mData.get(position)).mData;

                // Selected phrases are shown in bold through SpanUtils; others get the raw text.
                if (model.isSelected) {
                    viewHolder.text.setText(SpanUtils.makeBoldText(model.phrase));
                } else {
                    viewHolder.text.setText(model.phrase);
                }
                // Plain rows never show the check mark, whatever the selection state.
                viewHolder.check.setVisibility(View.GONE);

                // The listener is checked at bind time. Rows bound before setClickListener get no
                // handler until they are bound again.
                if (mClickListener != null) {
                    viewHolder.container.setOnClickListener(v -> {
                        // The lambda reads the field at click time, so the latest listener set is
                        // the one called, and a listener replaced by null is skipped.
                        if (mClickListener != null) {
                            mClickListener.onTemplatePhraseClick(model.phrase);
                        }
                    });
                }

                break;
            } case ITEM_TEMPLATE_SETTINGS: {
                SettingsTemplatePhraseViewHolder viewHolder = (SettingsTemplatePhraseViewHolder) holder;
                final TemplatePhrase model = ((SettingsTemplatePhraseDataHolder) mData.get(position)).mData;

                if (model.isSelected) {
                    viewHolder.text.setText(SpanUtils.makeBoldText(model.phrase));
                } else {
                    viewHolder.text.setText(model.phrase);
                }

                // Example: a selected main phrase shows the check with check_grey, a selected
                // other phrase shows check, and an unselected phrase hides the icon.
                viewHolder.check.setVisibility(model.isSelected ? View.VISIBLE : View.GONE);
                viewHolder.check.setImageResource(model.isMainPhrase ? R.drawable.check_grey : R.drawable.check);

                if (mSettingsClickListener != null) {
                    viewHolder.container.setOnClickListener(v -> {
                        if (mSettingsClickListener != null) {
                            // Passes the position the row had when it was bound, as captured by
                            // this lambda.
                            mSettingsClickListener.onSelectTemplatePhraseClick(model, position);
                        }
                    });
                }
            }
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
     * Remove then add at the same index keeps every other entry in place: [A, B, C] with D at 1
     * becomes [A, D, C]. position must be within 0 to size-1, or remove throws.
     */
    public void updateDataInPosition(BaseDataHolder dataHolder, int position) {
        mData.remove(position);
        mData.add(position, dataHolder);
        notifyDataSetChanged();
    }

    /**
     * Only settings entries are checked, and only the first whose phrase equals the argument is
     * changed; plain entries with the same text keep their flag.
     */
    public void makeNotSelectedData(String phrase) {

        // An empty list returns without a redraw; otherwise the redraw below runs even when
        // nothing matched.
        if (mData.isEmpty()) return;

        for (BaseDataHolder data : mData) {
            if (data instanceof MessengerTemplatePhrasesAdapter.SettingsTemplatePhraseDataHolder) {
                MessengerTemplatePhrasesAdapter.SettingsTemplatePhraseDataHolder dataHolder = (MessengerTemplatePhrasesAdapter.SettingsTemplatePhraseDataHolder) data;
                if (dataHolder.mData.phrase.equals(phrase)) {
                    dataHolder.mData.isSelected = false;
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Wraps a phrase for a plain row; the outer adapter reads mData directly even though it is
     * private.
     */
    public static class TemplatePhraseDataHolder extends BaseDataHolder {

        private TemplatePhrase mData;

        public TemplatePhraseDataHolder(TemplatePhrase data) {
            mData = data;
        }

        @Override
        public int getViewType() {
            return ITEM_TEMPLATE;
        }
    }

    /**
     * Same wrapper as above, but its view type selects the settings row with the check mark.
     */
    public static class SettingsTemplatePhraseDataHolder extends BaseDataHolder {

        private TemplatePhrase mData;

        public SettingsTemplatePhraseDataHolder(TemplatePhrase data) {
            mData = data;
        }

        @Override
        public int getViewType() {
            return ITEM_TEMPLATE_SETTINGS;
        }
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view, and they are package-private
     * so the binding class can assign them.
     */
    static class TemplatePhraseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        RelativeLayout container;
        @BindView(R.id.body_text)
        TextView text;
        @BindView(R.id.check)
        ImageView check;

        public TemplatePhraseViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    static class SettingsTemplatePhraseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        RelativeLayout container;
        @BindView(R.id.body_text)
        TextView text;
        @BindView(R.id.check)
        ImageView check;

        public SettingsTemplatePhraseViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTemplatePhraseClickListener {
        void onTemplatePhraseClick(String phrase);
    }

    /**
     * Receives the phrase object itself, so a handler can change its flags and pass it back
     * through updateDataInPosition.
     */
    public interface OnSettingsTemplatePhraseClickListener {
        void onSelectTemplatePhraseClick(TemplatePhrase phrase, int position);
    }
}
