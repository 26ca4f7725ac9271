/*
 * Shows one smile set as an image grid. newInstance stores the set as JSON in the arguments, and
 * onCreateView parses it back and fills the grid from its image links. A tap turns the tapped
 * smile's name into a code and passes it, with its link, to a callback.
 */
package lt.dormelix.ui.fragments.messenger.smiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import lt.dormelix.R;
import lt.dormelix.entities.ChatSmiles;
import lt.dormelix.ui.adapters.ImageAdapter;
import lt.dormelix.ui.fragments.BaseFragment;
import lt.dormelix.ui.view.fragments_views.SmilesCallback;

public class TabSmilesFragment extends BaseFragment {

    public static String EXTRA_CHAT_SMILES = "TabSmilesFragment.EXTRA_CHAT_SMILES";

    @BindView(R.id.grid_view)
    GridView mGridView;

    private SmilesCallback mSmileCallback;
    private ImageAdapter mImageAdapter;

    public static TabSmilesFragment newInstance(ChatSmiles chatSmiles) {
        Bundle args = new Bundle();
        TabSmilesFragment fragment = new TabSmilesFragment();
        // A JSON string fits in the Bundle and is kept when the system recreates the fragment from
        // its arguments.
        args.putString(EXTRA_CHAT_SMILES, new Gson().toJson(chatSmiles));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_smiles_tab, container, false);
        ButterKnife.bind(this, view);
        final ChatSmiles chatSmiles = new Gson().fromJson(getArguments().getString(EXTRA_CHAT_SMILES), ChatSmiles.class);
        mImageAdapter = new ImageAdapter(getContext());
        mImageAdapter.addData(chatSmiles.smilesLinks);
        mGridView.setAdapter(mImageAdapter);
        mGridView.setOnItemClickListener((parent, v, position, id) -> {
            // Position indexes both lists, and the grid was filled from smilesLinks, so smiles
            // must line up with it entry by entry; a name "happy" gives ":happy:".
            String smileCode = ":" + chatSmiles.smiles.get(position) + ":";
            SmilesCallback callback = mSmileCallback;
            // A fragment recreated from its arguments has no callback set, so the parent fragment
            // is used when it implements SmilesCallback; with neither, the tap is ignored.
            if (callback == null && getParentFragment() instanceof SmilesCallback) {
                callback = (SmilesCallback) getParentFragment();
            }
            if (callback == null) {
                return;
            }
            callback.onSmilesClick(smileCode, chatSmiles.smilesLinks.get(position));
        });
        return view;
    }

    public void setSmileCallback(SmilesCallback smileCallback) {
        this.mSmileCallback = smileCallback;
    }
}
