/*
 * Shows SelectType options as checkbox rows, and each option's select flag is the only record of
 * its checked state. addAll replaces the options. setSelectedPositions marks the options whose
 * titles match a saved list, and getSelectedPositions reads the flags back into that same list.
 * When the adapter was filled with isADR true and the ADR row is checked, checkADR adds nine class
 * radio blocks under that row and keeps the chosen class as the option's index.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.SelectType;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.widgets.RadioButtonBlock;

public class CheckBoxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean mIsAdrCode;
    private ArrayList<SelectType> options = new ArrayList<>();
    /**
     * Not created here: it is the list handed to setSelectedPositions, so that call must come
     * before getSelectedPositions.
     */
    private ArrayList<SelectType> mSelectedPositions;

    public CheckBoxRecyclerAdapter() {
    }

    public ArrayList<SelectType> getSelectedPositions() {
        // Clears and refills the caller's own list in place, so the returned reference is the one
        // passed to setSelectedPositions.
        mSelectedPositions.clear();
        for (SelectType type : options) {
            if (type.select) mSelectedPositions.add(type);
        }
        return mSelectedPositions;
    }

    public void setSelectedPositions(ArrayList<SelectType> mSelectedPositions) {
        this.mSelectedPositions = mSelectedPositions;
        for (SelectType type : options) {
            type.select = false;
            // Matching is by title only: every option whose title equals any saved title is
            // selected, and the rest stay false from the reset above.
            for (SelectType selectedType : mSelectedPositions) {
                if (type.getTitle().equals(selectedType.getTitle())) {
                    type.select = true;
                    // A previously saved ADR class takes precedence over the option's own index.
                    if (type.getTitle().equals(StringsUtil.getStringFromResource(R.string.load_type_adr))) {
                        type.setIndex(selectedType.getIndex());
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public void addAll(ArrayList<SelectType> typeList, boolean isADR) {
        mIsAdrCode = isADR;
        options.clear();
        options.addAll(typeList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.check_box_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectType type = options.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The listener is removed before setChecked, so the programmatic update does not run a
        // listener left over from this holder's previous position.
        viewHolder.mCheckBox.setOnCheckedChangeListener(null);
        viewHolder.mCheckBox.setChecked(type.select);
        // Emptied so that checkADR builds the class blocks for this row instead of reusing blocks
        // created for another position.
        viewHolder.adrContainer.removeAllViews();
        checkADR(position, holder.itemView.getContext(), viewHolder);
        // Captures the bind-time position. A toggle writes the flag and reruns checkADR, which
        // then only shows or hides the blocks already built.
        viewHolder.mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            options.get(position).select = isChecked;
            checkADR(position, holder.itemView.getContext(), viewHolder);
        });

        // Tapping anywhere on the row flips the checkbox, and that fires the listener above.
        viewHolder.rbContainer.setOnClickListener(view -> viewHolder.mCheckBox.setChecked(!viewHolder.mCheckBox.isChecked()));
        viewHolder.title.setText(type.getTitle().trim());
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    private void checkADR(int position, Context context, ViewHolder holder) {
        // All three conditions must hold: the title equals the ADR string, the option is selected,
        // and the adapter was filled with isADR true.
        if (options.get(position).getTitle().equals(context.getString(R.string.load_type_adr))
                && options.get(position).select && mIsAdrCode) {
            holder.adrContainer.setVisibility(View.VISIBLE);
            // The class blocks are built once per bind; later checkbox toggles only toggle the
            // container's visibility.
            if (holder.adrContainer.getChildCount() == 0) {
                // Creates classes 1 through 9, so child slot k holds class k + 1.
                for (int i = 1; i < 10; i++) {
                    RadioButtonBlock adrBlock = new RadioButtonBlock(context);
                    adrBlock.setLabel(context.getString(R.string.offer_adr_class, i));
                    int adrId = i;
                    // Unchecks the previously selected class when another one is picked
                    adrBlock.setRadioButtonOnCheckedChangeListener((buttonView, isChecked) -> {
                        // Picking the class that is already stored does nothing. With stored index
                        // 3 and a pick of 5, j is 2, the class 3 block is unchecked and re-added
                        // at slot 2, and then the index becomes 5.
                        if (options.get(position).getIndex() != adrId) {
                            // Converts the 1-based class to a child slot, e.g. index 3 is child 2;
                            // an unset index of 0 has no slot to uncheck.
                            int j = options.get(position).getIndex() - 1;
                            RadioButtonBlock block = (RadioButtonBlock) holder.adrContainer.getChildAt(j);
                            if (block != null) {
                                block.setChecked(false);
                                holder.adrContainer.removeViews(j, 1);
                                holder.adrContainer.addView(block, j);
                            }
                            // Stored only after the old slot has been found, because j is derived
                            // from the previous index.
                            options.get(position).setIndex(adrId);
                        }
                    });

                    // The saved class was copied into the option by setSelectedPositions.
                    int selectedId = options.get(position).getIndex();

                    // An index outside 1 to 9 leaves every block unchecked.
                    if (i == selectedId) adrBlock.setChecked(true);
                    holder.adrContainer.addView(adrBlock);
                }
            }
        } else {
            holder.adrContainer.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rbRow)
        LinearLayout rbContainer;
        @BindView(R.id.check_box)
        CheckBox mCheckBox;
        @BindView(R.id.adr_container)
        LinearLayout adrContainer;
        @BindView(R.id.title)
        TextView title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
